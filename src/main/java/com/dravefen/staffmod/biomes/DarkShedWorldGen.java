/*
 * Builds a walled hut with a pitched roof and a loot chest around a chosen point. func_76484_a is
 * the entry point. It lays a 10x10 layer of field_150343_Z at yPos and fills each column downward
 * until it reaches a block that is not field_150350_a. It sets field_150350_a up to y 129, except
 * where one of four listed blocks already stands. It then calls spawnWalls, spawnRoof and
 * spawnChest in that order, all drawing from the same Random. spawnWalls runs spawnShedWall for
 * every column on each side, and that method may leave a door gap, a window or an inner column, or
 * call mobSpawner.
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

public class DarkShedWorldGen extends WorldGenerator
{
	public DarkShedWorldGen()
	{
		super();		
	}
	
	public DarkShedWorldGen(boolean notify)
	{
		super(notify);
	}	
	/**
	 * Writes one wall column from yPos+1 to yPos+4, plus blocks one step along and one step
	 * against the direction. direction 1 to 4 gives (xDir,zDir) of (1,0), (0,1), (-1,0) and
	 * (0,-1), with lDir metadata 4, 2, 5 and 3. Any other value falls back to direction 1's
	 * values. A door column leaves yPos+1 and yPos+2 unwritten and always gets a solid block at
	 * yPos+3.
	 */
	private void spawnShedWall(World theWorld,Random random,int xPos,int yPos,int zPos,int direction,Block blockToUse,boolean isdoor)
	{	
		boolean hadwindow = false;
		// lower wall, left open for a door
		if (!isdoor)
		{
			theWorld.func_147449_b(xPos, yPos + 1, zPos,blockToUse);
			theWorld.func_147449_b(xPos, yPos + 2, zPos,blockToUse);		
		}
		// About 7% of non-door columns get field_150429_aA with metadata 5 at yPos+3 instead of
		// wall. Such a column is marked hadwindow, which rules out the inner extras below.
		if (random.nextDouble() > 0.07 || isdoor)
		{
			theWorld.func_147449_b(xPos, yPos + 3, zPos,blockToUse);
		}
		else
		{
			theWorld.func_147465_d(xPos, yPos + 3, zPos,Blocks.field_150429_aA, 5, 2);
			hadwindow = true;
		}	
		theWorld.func_147449_b(xPos, yPos + 4, zPos,blockToUse);		
		int xDir = 1;
		int zDir = 0;
		int lDir = 4;
		if (direction == 2)
		{
			xDir = 0;zDir = 1;lDir = 2;
		}
		if (direction == 3)
		{
			xDir = -1;zDir = 0;lDir = 5;
		}
		if (direction == 4)
		{
			xDir = 0;zDir = -1;lDir = 3;
		}
		// The yPos+5 block written here is overwritten with field_150343_Z at the end of the
		// method, so only the last write at that spot remains.
		theWorld.func_147449_b(xPos + (xDir), yPos + 4, zPos + (zDir),blockToUse);
		theWorld.func_147449_b(xPos + (xDir), yPos + 5, zPos + (zDir),blockToUse);
		// A single roll picks one outcome. Above 0.8 (about 20%), four field_150468_ap blocks with
		// lDir metadata go on the inner side. Below 0.05 (5%), a spawner is placed. Otherwise only
		// the inner yPos+4 block is written.
		double roll = random.nextDouble();
		if (!hadwindow && roll  > 0.8)
		{			
			theWorld.func_147465_d(xPos-xDir, yPos + 1, zPos-zDir,Blocks.field_150468_ap,lDir,2);
			theWorld.func_147465_d(xPos-xDir, yPos + 2, zPos-zDir,Blocks.field_150468_ap,lDir,2);
			theWorld.func_147465_d(xPos-xDir, yPos + 3, zPos-zDir,Blocks.field_150468_ap,lDir,2);
			theWorld.func_147465_d(xPos-xDir, yPos + 4, zPos-zDir,Blocks.field_150468_ap,lDir,2);	
		}
		else if (!hadwindow && roll  < 0.05)
		{
			theWorld.func_147449_b(xPos - (xDir), yPos + 4, zPos - (zDir),blockToUse);
			// nextInt(3) gives 0, 1 or 2, which map to Zombie, Skeleton or Creeper with equal
			// odds.
			int mobRoll = random.nextInt(3);
			String mobName = "Zombie";
			if (mobRoll == 1)
			{
				mobName = "Skeleton";
			}
			if (mobRoll == 2)
			{
				mobName = "Creeper";
			}
			mobSpawner(theWorld,xPos-xDir,yPos+1,zPos-zDir,mobName);
		}
		else
			theWorld.func_147449_b(xPos - (xDir), yPos + 4, zPos - (zDir),blockToUse);
		theWorld.func_147449_b(xPos + (xDir), yPos + 5, zPos + (zDir), Blocks.field_150343_Z );
	}
	/**
	 * Places field_150474_ac with metadata 51, then casts what func_147438_o returns at the same
	 * coordinates to TileEntityMobSpawner. That position must hold such an entity, or the cast
	 * throws. The mob name is passed to func_98272_a, and the entity is handed back through
	 * func_147455_a.
	 */
	private void mobSpawner(World theWorld,int x,int y,int z,String mobName)
	{
		theWorld.func_147465_d(x, y, z,Blocks.field_150474_ac,51,2);		
		TileEntityMobSpawner ms = (TileEntityMobSpawner)theWorld.func_147438_o(x, y, z);
		ms.func_145881_a().func_98272_a(mobName);
		theWorld.func_147455_a(x, y, z, ms);		
	}	
	/**
	 * The minZ and maxZ sides use directions 4 and 2, and the minX and maxX sides use 3 and 1. As
	 * a result +dir points out of the hut and -dir points in, so inner extras land inside. Each
	 * column rolls its own 5% door chance, so a side may get several doors or none.
	 */
	private void spawnWalls(World theWorld,Random random,int minX,int maxX,int yPos,int minZ,int maxZ)
	{	
		boolean hasdoor = false;
		for (int x = minX; x <maxX;x++)
		{		
			hasdoor = false;
			if (random.nextDouble() < 0.05)
			{
				hasdoor = true;
			}			
			spawnShedWall(theWorld,random,x,yPos,minZ,4,StuffInitialiser.castlewallrock,hasdoor);
			hasdoor = false;
			if (random.nextDouble() < 0.05)
			{
				hasdoor = true;
			}
			spawnShedWall(theWorld,random,x,yPos,maxZ,2,StuffInitialiser.castlewallrock,hasdoor);
		}
		for (int z = minZ; z <maxZ;z++)
		{
			hasdoor = false;
			if (random.nextDouble() < 0.05)
			{
				hasdoor = true;
			}			
			spawnShedWall(theWorld,random,minX,yPos,z,3,StuffInitialiser.castlewallrock,hasdoor);
			hasdoor = false;
			if (random.nextDouble() < 0.05)
			{
				hasdoor = true;
			}			
			spawnShedWall(theWorld,random,maxX,yPos,z,1,StuffInitialiser.castlewallrock,hasdoor);
		}
	}
	/**
	 * For each slot index below func_70302_i_(), there is a 40% chance of a fresh stack drawn from
	 * 11 choices. Cases 3 and 9 give a count of 5 plus nextInt(20), which is 5 to 24.
	 */
	private void spawnChest(World theWorld,Random random,int x, int y,int z)
	{
		theWorld.func_147449_b(x, y, z, Blocks.field_150486_ae );
		TileEntityChest cs = (TileEntityChest)theWorld.func_147438_o(x, y, z);		
		ItemStack theStack = new ItemStack(Items.field_151048_u);
		for (int pos = 0; pos < cs.func_70302_i_();pos++)
		{
			if (random.nextDouble() < 0.4)
			{
				switch (random.nextInt(11))
				{					
					case 0 : theStack = new ItemStack(Items.field_151048_u);break;
					case 1 : theStack = new ItemStack(Items.field_151046_w);break;
					case 2 : theStack = new ItemStack(Items.field_151033_d);break;
					case 3 : theStack = new ItemStack(Blocks.field_150335_W,5 + random.nextInt(20));break;
					case 4 : theStack = new ItemStack(Items.field_151175_af);break;
					case 5 : theStack = new ItemStack(Items.field_151163_ad);break;
					case 6 : theStack = new ItemStack(Items.field_151161_ac);break;
					case 7 : theStack = new ItemStack(Items.field_151173_ae);break;
					case 8 : theStack = new ItemStack(Items.field_151031_f);break;
					case 9 : theStack = new ItemStack(Items.field_151032_g,5+random.nextInt(20));break;
					case 10 : theStack = new ItemStack(Items.field_151012_L);break;
				}				
				cs.func_70299_a(pos, theStack);
			}			
		}
		theWorld.func_147455_a( x, y, z, cs);	
	}
	/**
	 * Draws rectangular rings starting 6 above yPos, shrinking each bound by one after every ring
	 * and rising a level on a coin flip. The loop stops once the bounds cross. With bounds -5..5
	 * it draws rings of width 11, 9, 7, 5, 3 and 1, which is six rings, so the peak sits between
	 * yPos+6 and yPos+11.
	 */
	private void spawnRoof(World theWorld,Random random,int minX,int maxX,int yPos,int minZ,int maxZ)
	{
		yPos += 6;
		while (maxZ >= minZ && maxX >= minX)
		{
			for (int x = minX; x < maxX + 1;x++)
			{
				theWorld.func_147449_b(x, yPos, minZ,Blocks.field_150385_bj);
				theWorld.func_147449_b(x, yPos, maxZ,Blocks.field_150385_bj);
			}
			for (int z = minZ; z < maxZ + 1;z++)
			{
				theWorld.func_147449_b(minX, yPos, z,Blocks.field_150385_bj);
				theWorld.func_147449_b(maxX, yPos, z,Blocks.field_150385_bj);
			}
			minZ++;maxZ--;minX++;maxX--;
			if (random.nextBoolean())
			{
				yPos++;
			}
		}
	}	
    public boolean func_76484_a(World theWorld, Random random,int xPos, int yPos, int zPos)
    {    	
		System.out.print("DarkPitWorldGen My Mod..! xPos " + xPos + " yPos" + yPos + " zPos" + zPos  + " \n");
    	// create a room, 
    	int xSize = 5;
    	int zSize = 5;

    	// The floor loops stop before maxX and maxZ. So the cleared area spans minX..maxX-1, for
    	// example xPos-5..xPos+4.
    	int minX = xPos - (xSize);
    	int maxX = xPos + (xSize);
    	int minZ = zPos - (zSize);
    	int maxZ = zPos + (zSize);
    	// create the cleared area of the room
    	for (int x = xPos - xSize; x < xPos + (xSize);x++)
    	{
    		for (int z = zPos - zSize; z < zPos + (zSize);z++)
    		{
    			theWorld.func_147449_b(x, yPos,z,Blocks.field_150343_Z);
    			// fill down to the ground below the floor
    			for (int y = yPos - 1; y > 3;y--)
    			{
    				if ( theWorld.func_147439_a(x, y,z) == Blocks.field_150350_a )
    				{
    					theWorld.func_147449_b(x, y,z,Blocks.field_150343_Z);
    				}
    				else
    				{
    					// The first non-field_150350_a block is also overwritten, and setting y to
    					// 0 ends the downward fill there. Without a hit, the fill stops above y 4.
    					theWorld.func_147449_b(x, y,z,Blocks.field_150343_Z);
    					y = 0;
    				}    			
    			}
    			for (int y = yPos + 1; y < 130;y++)
    			{
    				if ( theWorld.func_147439_a(x, y,z) != Blocks.field_150350_a
    					&& theWorld.func_147439_a(x, y,z) != Blocks.field_150385_bj
    					&& theWorld.func_147439_a(x, y,z) != StuffInitialiser.castlerock
    					&& theWorld.func_147439_a(x, y,z) != StuffInitialiser.castlewallrock)
    				{
    					theWorld.func_147449_b(x, y,z,Blocks.field_150350_a);
    				}    			
    			}
    		}
    	}
    	spawnWalls(theWorld,random,minX,maxX,yPos,minZ,maxZ);
    	spawnRoof(theWorld,random,minX,maxX,yPos,minZ,maxZ);
    	// add a chest
    	spawnChest(theWorld,random,minX+2,yPos+1,minZ+2);
        // Returns false in every case.
        return false;
    }
}
