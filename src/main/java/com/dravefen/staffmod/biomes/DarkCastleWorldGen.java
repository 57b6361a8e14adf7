/*
 * Generates a walled compound around a centre point given to func_76484_a. That method levels a
 * square footprint, then calls spawnMoat (sometimes), spawnWalls, spawnTowers and, when room is
 * left, spawnKeep, in that order. spawnWall builds one wall column and may add spawners through
 * mobSpawner, and spawnKeep stacks levels that may hold chests filled by spawnChest. The only
 * state is the World and the single Random, which every helper draws from in turn, so changing the
 * order or number of draws changes the whole layout a given seed yields.
 */
package com.dravefen.staffmod.biomes;

import com.dravefen.staffmod.StuffInitialiser;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class DarkCastleWorldGen extends WorldGenerator {
	
	public DarkCastleWorldGen() {
		
	}

	/**
	 * The notify flag is handed straight to WorldGenerator; the no-argument constructor uses that
	 * class's default.
	 */
	public DarkCastleWorldGen(boolean notify) {
		super(notify);
	}
	
	/**
	 * Builds one wall column at (xPos, zPos) rising from yPos+1, with direction 1–4 choosing the
	 * outward side: 1 is +x, 2 is +z, 3 is −x, 4 is −z. Heights +1 to +4 are solid except a 5%
	 * chance of func_147465_d with field_150429_aA at +3. The outward neighbour gets a two-block
	 * parapet at +4 and +5, and the inward neighbour gets one feature chosen from d.
	 */
	private void spawnWall(World theWorld, Random r, int xPos, int yPos, int zPos, int direction, Block blockToUse) {
		boolean hadwindow = false;
		theWorld.func_147449_b(xPos, yPos+1, zPos, blockToUse);
		theWorld.func_147449_b(xPos, yPos+2, zPos, blockToUse);
		if(r.nextDouble() > 0.05) {
			theWorld.func_147449_b(xPos, yPos+3, zPos, blockToUse);
		} else {
			theWorld.func_147465_d(xPos, yPos+3, zPos, Blocks.field_150429_aA, 5, 2);
			hadwindow=true;
		}
		
		theWorld.func_147449_b(xPos, yPos+4, zPos, blockToUse);
		
		int xDir = 1;
		int zDir = 0;
		// lDir is the metadata for field_150468_ap on the inward side, mapped per direction as
		// 1→4, 2→2, 3→5, 4→3.
		int lDir = 4;
		
		if(direction==2) {xDir=0; zDir=1; lDir=2; }
		if(direction==3) {xDir=-1; zDir=0; lDir=5;}
		if(direction==4) {xDir=0; zDir=-1; lDir=3;}

		theWorld.func_147449_b(xPos+xDir, yPos+4, zPos+zDir, blockToUse);
		theWorld.func_147449_b(xPos+xDir, yPos+5, zPos+zDir, blockToUse);
		
		double d = r.nextDouble();
		// With a window at +3 every branch below fails except the final else, so that column only
		// gets the inward block at +4. Without one, d above 0.8 (20%) fills inward heights +1 to
		// +4 with field_150468_ap.
		if(!hadwindow && d>0.8) {
			theWorld.func_147465_d(xPos-(xDir), yPos+1, zPos-(zDir), Blocks.field_150468_ap, lDir, 2);
			theWorld.func_147465_d(xPos-(xDir), yPos+2, zPos-(zDir), Blocks.field_150468_ap, lDir, 2);
			theWorld.func_147465_d(xPos-(xDir), yPos+3, zPos-(zDir), Blocks.field_150468_ap, lDir, 2);
			theWorld.func_147465_d(xPos-(xDir), yPos+4, zPos-(zDir), Blocks.field_150468_ap, lDir, 2);
		} else if(!hadwindow && d<0.075) {
			theWorld.func_147449_b(xPos-(xDir), yPos+4, zPos-(zDir), blockToUse);
			// mobRoll is 50 to 55. Rolls 50 and 55 stay "Zombie", and 53 also stays "Zombie" when
			// yPos is 80 or lower. For example, roll 53 at yPos 64 gives a Zombie spawner.
			int mobRoll = 50 + r.nextInt(6);
			// 50 = Zombie
			// 51 = Skeleton
			// 52 = Spider
			// 53 = Blaze
			// 54 = Creeper
			String mobName = "Zombie";if(mobRoll==51) {	mobName = "Skeleton"; }
													if(mobRoll==52) {	mobName = "Spider"; }
													if(mobRoll==53 && yPos >80) {	mobName = "Blaze"; }
													if(mobRoll==54) {	mobName = "Creeper"; }
			mobSpawner(theWorld, xPos - xDir, yPos+1, zPos - zDir, mobName);
		}  else if(!hadwindow && d>0.15 && d<0.22) {
			theWorld.func_147449_b(xPos-(xDir), yPos+4, zPos-(zDir), blockToUse);
			mobSpawner(theWorld, xPos, yPos+5, zPos, "Skeleton");
		} else {
			theWorld.func_147449_b(xPos-(xDir), yPos+4, zPos-(zDir), blockToUse);
		}
		boolean cren=false;
		// Walls along z (directions 1 and 3) step by z, so parity of zPos picks every second
		// column for the +6 block. The other walls use xPos. Java's % gives 0 for even values,
		// negatives included.
		if(direction==1 || direction ==3) {
			if(zPos%2==0) { cren = true; };
		} else {
			if(xPos%2==0) { cren =true; };
		}
		if(cren) {
			theWorld.func_147449_b(xPos+xDir, yPos+6, zPos+zDir, blockToUse);
		}
		
	}
	
	/**
	 * Writes field_150474_ac with metadata 51 and then casts what func_147438_o returns at the
	 * same spot. If that is not a TileEntityMobSpawner the cast throws, and if it is null the next
	 * line throws. The entity name is set on the func_145881_a object, and the entity is handed
	 * back through func_147455_a.
	 */
	private void mobSpawner(World theWorld,int x,int y,int z, String mobName) {
		theWorld.func_147465_d(x, y, z, Blocks.field_150474_ac, 51, 2);
		TileEntityMobSpawner ms = (TileEntityMobSpawner) theWorld.func_147438_o(x, y, z);
		ms.func_145881_a().func_98272_a(mobName);
		theWorld.func_147455_a(x, y, z, ms);
	}
	
	/**
	 * The x loops run minX..maxX−1 on the minZ and maxZ rows, and the z loops run minZ..maxZ−1 on
	 * the minX and maxX columns. Each side is given the direction number that points away from the
	 * enclosed area.
	 */
	private void spawnWalls(World theWorld,Random r, int minX,int maxX,int yPos,int minZ,int maxZ) {
		for(int x=minX;x<maxX;x++) {
			spawnWall(theWorld, r, x, yPos, minZ,4, StuffInitialiser.castlewallrock);
			spawnWall(theWorld, r, x, yPos, maxZ,2, StuffInitialiser.castlewallrock);
		}
		for(int z=minZ;z<maxZ;z++) {
			spawnWall(theWorld, r, minX, yPos, z,3, StuffInitialiser.castlewallrock);
			spawnWall(theWorld, r, maxX, yPos, z,1, StuffInitialiser.castlewallrock);
		}
	}
	
	/**
	 * Draws a ring one block outside the wall line at the floor height yPos. For example, minX=0
	 * and maxX=12 cover x from −1 to 12 on rows minZ−1 and maxZ+1.
	 */
	private void spawnMoat(World theWorld,Random r, int minX,int maxX,int yPos,int minZ,int maxZ) {
		for(int x=minX-1;x<maxX+1;x++) {
			theWorld.func_147449_b(x,yPos,minZ-1,Blocks.field_150353_l);
			theWorld.func_147449_b(x,yPos,maxZ+1,Blocks.field_150353_l);
		}
		for(int z=minZ-1;z<maxZ+1;z++) {
			theWorld.func_147449_b(minX-1,yPos,z,Blocks.field_150353_l);
			theWorld.func_147449_b(maxX+1,yPos,z,Blocks.field_150353_l);
		}		
	}

	/**
	 * Builds four corner towers from one 16-offset ring, mirrored per corner. Top-right adds
	 * offsets to (maxX, maxZ), top-left negates x and uses minX, and the bottom pair negate z and
	 * use minZ. Each tower draws its own height, so the four heights differ.
	 */
	private void spawnTowers(World theWorld,Random r, int minX,int maxX,int yPos,int minZ,int maxZ) {
		int towerWallTopRight [][] = { { -2,  1 }, { -2,  2 }, { -2, 3 }, { -1, 3 }, { 0, 3 }, { 1, 3 }, { 2, 3 }, { 2, 3 },  { 3,  3 }, { 3,  2 }, 
									   {  3,  1 }, {  3,  0 }, {  3, -1 }, {  3, -2 }, { 2, -2 }, { 1, -2 }
									   };

		int towerWallTopLeft [][] = { { 2,  1 }, { 2,  2 }, { 2, 3 }, { 1, 3 }, { 0, 3 }, { -1, 3 }, { -2, 3 }, { -2, 3 },  { -3,  3 }, { -3,  2 }, 
									   {  -3,  1 }, {  -3,  0 }, {  -3, -1 }, {  -3, -2 }, { -2, -2 }, { -1, -2 }
									   };

		
		int towerWallBottomRight [][] = { { -2,  -1 }, { -2,  -2 }, { -2, -3 }, { -1, -3 }, { 0, -3 }, { 1, -3 }, { 2, -3 }, { 2, -3 },  { 3,  -3 }, { 3,  -2 }, 
										   {  3,   -1 }, {  3,  0 }, {  3, 1 }, {  3, 2 }, { 2, 2 }, { 1, 2 }
										   };

		int towerWallBottomLeft[][] = { {  2,  -1 }, {  2,  -2 }, {  2, -3 }, {  1, -3 }, {  0, -3 }, { -1, -3 }, { -2, -3 }, { -2, -3 },  { -3,  -3 }, { -3,  -2 }, 
										   { -3,  -1 }, { -3,  0 }, { -3, 1 }, { -3, 2 }, { -2, 2 }, { -1, 2 }
										};

		
		
		// Height is 5 to 34 layers, filling y from yPos to maxY−1. For example, nextInt giving 10
		// with yPos 70 yields layers 70..84.
		int  maxY=yPos + 5 +r.nextInt(30);
		for(int y=yPos;y<maxY;y++) {
			for( int i=0;i<towerWallTopRight.length;i++){
				// Entry 0 is always solid, because the inner-face column set after this loop is placed
				// against it. Every other ring block has a 2% chance per layer of using the
				// alternate block.
				if((r.nextDouble()>0.02)||i==0)
				  theWorld.func_147449_b( (maxX+towerWallTopRight[i][0]), y, (maxZ+towerWallTopRight[i][1]), StuffInitialiser.castlerock);
				else
					theWorld.func_147465_d( (maxX+towerWallTopRight[i][0]), y, (maxZ+towerWallTopRight[i][1]), Blocks.field_150429_aA, 5, 2);
			}
			// The inner-face column sits one block inward in x from offset 0: x of maxX−1 with
			// metadata 5 here, and minX+1 with metadata 4 on the left towers.
			theWorld.func_147465_d( (maxX+towerWallTopRight[0][0]+1), y, (maxZ+towerWallTopRight[0][1]), Blocks.field_150468_ap, 5, 2);
		}

		// Six blocks at maxY−2, two below the ring's top layer, form a floor inside the ring. The
		// Skeleton spawner goes on that floor at maxY−1.
		theWorld.func_147449_b( maxX,   maxY-2, maxZ+1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, maxZ,   StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, maxZ+1, StuffInitialiser.castlewallrock  );
		theWorld.func_147449_b( maxX+2, maxY-2, maxZ+1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, maxZ+2, StuffInitialiser.castlewallrock);
		theWorld.func_147449_b( maxX+2, maxY-2, maxZ+2, StuffInitialiser.castlewallrock );
		mobSpawner( theWorld, maxX + 1, maxY-1, maxZ + 1, "Skeleton");
		
		
		
		// Same as the first tower, mirrored in x about minX, with the draws continuing from the
		// same Random.
		maxY=yPos + 5 +r.nextInt(30);
		for(int y=yPos;y<maxY;y++) {
			for( int i=0;i<towerWallTopLeft.length;i++){
				if((r.nextDouble()>0.02)||i==0)
				  theWorld.func_147449_b( (minX+towerWallTopLeft[i][0]), y, (maxZ+towerWallTopLeft[i][1]), StuffInitialiser.castlerock);
				else
					theWorld.func_147465_d( (minX+towerWallTopLeft[i][0]), y, (maxZ+towerWallTopLeft[i][1]), Blocks.field_150429_aA, 5, 2);
			}
			theWorld.func_147465_d( (minX+towerWallTopLeft[0][0]-1), y, (maxZ+towerWallTopLeft[0][1]), Blocks.field_150468_ap, 4, 2);
		}
		theWorld.func_147449_b( minX,   maxY-2, maxZ+1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-1, maxY-2, maxZ,   StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-1, maxY-2, maxZ+1, StuffInitialiser.castlewallrock);
		theWorld.func_147449_b( minX-2, maxY-2, maxZ+1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-1, maxY-2, maxZ+2, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-2, maxY-2, maxZ+2, StuffInitialiser.castlewallrock );
		mobSpawner( theWorld, minX - 1, maxY-1, maxZ + 1, "Skeleton");
		
		
		
		// Same as the first tower, mirrored in z about minZ.
		maxY=yPos + 5 +r.nextInt(30);
		for(int y=yPos;y<maxY;y++) {
			for( int i=0;i<towerWallBottomRight.length;i++){
				if((r.nextDouble()>0.02)||i==0)
				  theWorld.func_147449_b( (maxX+towerWallBottomRight[i][0]), y, (minZ+towerWallBottomRight[i][1]), StuffInitialiser.castlerock);
				else
					theWorld.func_147465_d( (maxX+towerWallBottomRight[i][0]), y, (minZ+towerWallBottomRight[i][1]), Blocks.field_150429_aA, 5, 2);
			}
			theWorld.func_147465_d( (maxX+towerWallBottomRight[0][0]+1), y, (minZ+towerWallBottomRight[0][1]), Blocks.field_150468_ap, 5, 2);
		}

		theWorld.func_147449_b( maxX,   maxY-2, minZ-1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, minZ,   StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, minZ-1, StuffInitialiser.castlewallrock  );
		theWorld.func_147449_b( maxX+2, maxY-2, minZ-1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( maxX+1, maxY-2, minZ-2, StuffInitialiser.castlewallrock);
		theWorld.func_147449_b( maxX+2, maxY-2, minZ-2, StuffInitialiser.castlewallrock );
		mobSpawner( theWorld, maxX + 1, maxY-1, minZ - 1, "Skeleton");
		
		
		
		// Same as the first tower, mirrored in both x and z at the (minX, minZ) corner.
		maxY=yPos + 5 +r.nextInt(30);
		for(int y=yPos;y<maxY;y++) {
			for( int i=0;i<towerWallBottomLeft.length;i++){
				if((r.nextDouble()>0.02)||i==0)
				  theWorld.func_147449_b( (minX+towerWallBottomLeft[i][0]), y, (minZ+towerWallBottomLeft[i][1]), StuffInitialiser.castlerock);
				else
					theWorld.func_147465_d( (minX+towerWallBottomLeft[i][0]), y, (minZ+towerWallBottomLeft[i][1]), Blocks.field_150429_aA, 5, 2);
			}
			theWorld.func_147465_d( (minX+towerWallBottomLeft[0][0]-1), y, (minZ+towerWallBottomLeft[0][1]), Blocks.field_150468_ap, 4, 2);
		}
		theWorld.func_147449_b( minX-1, maxY-2, minZ,   StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX,   maxY-2, minZ-1, StuffInitialiser.castlewallrock);
		theWorld.func_147449_b( minX-1, maxY-2, minZ-1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-2, maxY-2, minZ-1, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-1, maxY-2, minZ-2, StuffInitialiser.castlewallrock );
		theWorld.func_147449_b( minX-2, maxY-2, minZ-2, StuffInitialiser.castlewallrock );
		mobSpawner( theWorld, minX - 1, maxY-1, minZ - 1, "Skeleton");
				
		
		
		
		
	}
	
	/**
	 * The cast has the same requirement as in mobSpawner. Each slot up to func_70302_i_ has a 15%
	 * chance of a stack. The stack starts as 10–19 wormwood staves and is replaced by cases 0–5,
	 * so cases 6 and 7 keep the staves (2 in 8). Case 0 gives 10–29 items and cases 1–5 give 5–14.
	 */
	private void spawnChest(World theWorld,Random r, int x, int y, int z) {
		theWorld.func_147449_b(x,y,z,Blocks.field_150486_ae);
		TileEntityChest cs = (TileEntityChest) theWorld.func_147438_o(x, y, z);
		
		for (int pos = 0; pos < cs.func_70302_i_(); pos++) {
			if (r.nextDouble() < 0.15) {
				ItemStack theStack = new ItemStack(StuffInitialiser.wormwoodStaveItem,10 + r.nextInt(10));
				
	            switch (r.nextInt(8)) 
	            {
	                case 0:
	                    theStack = new ItemStack(Items.field_151137_ax, 10 + r.nextInt(20));
	                    break;
	                case 1:
	                    theStack = new ItemStack(Items.field_151043_k, 5 + r.nextInt(10));
	                    break;
	                case 2:
	                    theStack = new ItemStack(Items.field_151042_j, 5 + r.nextInt(10));
	                    break;
	                case 3:
	                    theStack = new ItemStack(Blocks.field_150335_W, 5 + r.nextInt(10));
	                    break;
	                case 4:
	                    theStack = new ItemStack(Items.field_151133_ar, 5 + r.nextInt(10));
	                    break;
	                case 5:
	                    theStack = new ItemStack(Blocks.field_150359_w, 5 + r.nextInt(10));
	                    break;
	                case 6:
	                    
	                    break;
	                case 7:
	                	
	                    break;
	            }
				cs.func_70299_a(pos,theStack);
			}
		}
		theWorld.func_147455_a(x, y, z, cs);
	}
	
	
	/**
	 * Stacks 2 to 11 levels, each 4 blocks tall, with castlerock walls built by spawnWall and a
	 * darkstaffwood floor inset two blocks from the walls. Level i puts a chest above each floor
	 * cell with i% chance, so level 0 never has chests.
	 */
	private void spawnKeep(World theWorld,Random r, int minX,int maxX,int yPos,int minZ,int maxZ) {
		int numLevels = 2+r.nextInt(10);
		for(int i=0;i<numLevels;i++){
			
			for(int x=minX;x<maxX;x++) {
				spawnWall(theWorld, r, x, yPos, minZ,4, StuffInitialiser.castlerock);
				spawnWall(theWorld, r, x, yPos, maxZ,2, StuffInitialiser.castlerock);
			}
			for(int z=minZ;z<maxZ;z++) {
				spawnWall(theWorld, r, minX, yPos, z,3, StuffInitialiser.castlerock);
				spawnWall(theWorld, r, maxX, yPos, z,1, StuffInitialiser.castlerock);
			}
			for(int x=minX+2;x<maxX-1;x++) {
				for(int z=minZ+2;z<maxZ-1;z++) {
					theWorld.func_147449_b(x,yPos,z,StuffInitialiser.darkstaffwood);
					if(r.nextInt(100)<i)
						spawnChest(theWorld,r,x,yPos+1,z);					
				}
			}
			// Only the ground level gets the opening. It is two columns wide and two high at the
			// midpoint, e.g. minZ=10 and maxZ=20 clear z 15 and 16.
			if(i==0) {
				//Doorway
				if(r.nextBoolean()) {
					int zPos = minZ + (maxZ-minZ)/2;
					theWorld.func_147449_b(minX,yPos+1,zPos,Blocks.field_150350_a);
					theWorld.func_147449_b(minX,yPos+2,zPos,Blocks.field_150350_a);
					theWorld.func_147449_b(minX,yPos+1,zPos+1,Blocks.field_150350_a);
					theWorld.func_147449_b(minX,yPos+2,zPos+1,Blocks.field_150350_a);						
				} else {
					int xPos = minX + (maxX-minX)/2;
					theWorld.func_147449_b(xPos,yPos+1,minZ,Blocks.field_150350_a);
					theWorld.func_147449_b(xPos,yPos+2,minZ,Blocks.field_150350_a);
					theWorld.func_147449_b(xPos+1,yPos+1,minZ,Blocks.field_150350_a);
					theWorld.func_147449_b(xPos+1,yPos+2,minZ,Blocks.field_150350_a);						
				}
			}
			yPos+=4;
		}
		// Roof starts 3 above the last level: start + 4·numLevels + 3.
		yPos+=3;
		// Each pass draws a ring of field_150385_bj, shrinks it by one on every side and rises by
		// one half the time. For example, x 10..14 gives rings 10–14, 11–13 and 12–12, then stops
		// once minX passes maxX.
		while(maxZ>=minZ && maxX>=minX) {
			
			for(int x=minX;x<(maxX+1);x++) {
				theWorld.func_147449_b(x,yPos, minZ,Blocks.field_150385_bj);
				theWorld.func_147449_b(x,yPos, maxZ,Blocks.field_150385_bj);
			}
			for(int z=minZ;z<(maxZ+1);z++) {
				theWorld.func_147449_b(minX,yPos, z,Blocks.field_150385_bj);
				theWorld.func_147449_b(maxX,yPos, z,Blocks.field_150385_bj);
			}
			minZ=minZ+1;
			maxZ=maxZ-1;
			minX=minX+1;
			maxX=maxX-1;
			if(r.nextBoolean())
				yPos=yPos+1;
		}
		
	}
	
	/**
	 * Half-sizes are 6 to 18, so the square spans 12 to 36 blocks per side. The fill loops use <,
	 * which leaves the maxX column and maxZ row out of the floor.
	 */
	public boolean func_76484_a(World theWorld, Random r, int xPos, int yPos, int zPos) {
		System.out.print("DarkCastleWorldGen My Mod..! xPos "+xPos+" yPos"+yPos+" zPos"+zPos+" \n");
		int xSize = 6 + r.nextInt(13);
		int zSize = 6 + r.nextInt(13);
		
		int minX = xPos - xSize;
		int maxX = xPos + xSize;
		int minZ = zPos - zSize;
		int maxZ = zPos + zSize;
		
		for(int x=xPos-xSize; x<xPos+xSize; x++) {
			for(int z=zPos-zSize; z<zPos+zSize; z++) {
				theWorld.func_147449_b(x, yPos, z, Blocks.field_150343_Z);
				// Fills downward from yPos−1 while func_147439_a returns field_150350_a. The first
				// other block is also replaced, and setting y to 0 ends the loop. The loop never
				// goes below y=4.
				for(int y=yPos-1; y>3;y--) {
					
					if(theWorld.func_147439_a(x, y,z ) == Blocks.field_150350_a) {
						theWorld.func_147449_b(x, y, z, Blocks.field_150343_Z);
					} else {
						theWorld.func_147449_b(x, y, z, Blocks.field_150343_Z);
						y=0;
					}				
				}
				// Up to y=129, anything except field_150350_a, field_150385_bj, castlerock and
				// castlewallrock is replaced. Those four are what this generator itself writes, so
				// they stay where sites overlap.
				for(int y=yPos+1; y<130;y++) {
					
					if(theWorld.func_147439_a(x, y,z ) != Blocks.field_150350_a && 
					   theWorld.func_147439_a(x, y,z ) != Blocks.field_150385_bj && 
					   theWorld.func_147439_a(x, y,z ) != StuffInitialiser.castlerock && 
					   theWorld.func_147439_a(x, y,z ) != StuffInitialiser.castlewallrock) {
						theWorld.func_147449_b(x, y, z, Blocks.field_150350_a);
					}
				}
			}
		}
		// One draw in five (value 3 of 0–4) adds the moat.
		if(r.nextInt(5)==3)
			spawnMoat(theWorld,r,minX,maxX,yPos,minZ,maxZ);
		spawnWalls(theWorld, r,minX, maxX, yPos, minZ, maxZ);
		
		//Doorway
		if(r.nextBoolean()) {
			int zPos2 = minZ + (maxZ-minZ)/2;
			theWorld.func_147449_b(minX,yPos+1,zPos2,Blocks.field_150411_aY);
			theWorld.func_147449_b(minX,yPos+2,zPos2,Blocks.field_150411_aY);
			theWorld.func_147449_b(minX,yPos+1,zPos2+1,Blocks.field_150411_aY);
			theWorld.func_147449_b(minX,yPos+2,zPos2+1,Blocks.field_150411_aY);						
		} else {
			int xPos2 = minX + (maxX-minX)/2;
			theWorld.func_147449_b(xPos2,yPos+1,minZ,Blocks.field_150411_aY);
			theWorld.func_147449_b(xPos2,yPos+2,minZ,Blocks.field_150411_aY);
			theWorld.func_147449_b(xPos2+1,yPos+1,minZ,Blocks.field_150411_aY);
			theWorld.func_147449_b(xPos2+1,yPos+2,minZ,Blocks.field_150411_aY);						
		}
		
		spawnTowers(theWorld, r,minX, maxX, yPos, minZ, maxZ);
		// The keep is inset 4–6 blocks and built only if at least 4 blocks of span remain on both
		// axes. For example, xSize 6 gives a span of 12, and cspace 6 leaves 0, so no keep is
		// built.
		int cspace=4 + r.nextInt(3);
		minX=minX+cspace;
		maxX=maxX-cspace;
		minZ=minZ+cspace;
		maxZ=maxZ-cspace;
		 if ((maxX - minX)>=4 && (maxZ - minZ)>=4)
		 {
			 spawnKeep(theWorld, r,minX, maxX, yPos, minZ, maxZ);
		 }
		
		// Returns false on every call, whatever was built.
		return false;
	}

}
