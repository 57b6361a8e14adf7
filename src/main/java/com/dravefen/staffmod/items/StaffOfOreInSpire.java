/*
 * Builds random columns of blocks a few blocks ahead of the player, on the server only and at most
 * once per 1000 ms per player. func_77659_a snaps the look direction to one of eight horizontal
 * steps and picks random half-widths. It then refills the instance arrays oreYStart, oreexists and
 * ores, and calls oreLayer once per height from the lowest surface found up to y 199. oreLayer
 * reads those arrays, so it only works after func_77659_a has reallocated them for the current
 * radii.
 */
package com.dravefen.staffmod.items;

import java.util.Date;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfOreInSpire extends BaseSimpleStaff {
	
	/**
	 * For each column, the y of the topmost block that is not field_150350_a, or 4 if none was
	 * found; indexed [x+xRad][z+zRad].
	 */
	private int[][] oreYStart;
	/**
	 * For each column, whether it still grows; oreLayer clears it at random and nothing sets it
	 * back during a use.
	 */
	private boolean[][] oreexists;
	/**
	 * Block for each band of 10 heights above a column's start, looked up as ores[height / 10].
	 */
	private Block[] ores;
	
	public StaffOfOreInSpire() {
		this.func_77655_b("staffoforeinspire");
		this.func_111206_d("staffmod:StaffOfOreInSpire");
		this.func_77656_e(8);
	}
	
	/**
	 * Only columns that are still growing and whose start is below yPos get ores[(yPos - start) /
	 * 10]. Each placement then ends that column for good with chance 1 in 20, so columns run about
	 * 20 blocks on average. yPos stays below 200 and starts are at least 4, so the index is at
	 * most 195 / 10 = 19, inside the 20 entries.
	 */
	private void oreLayer(World theWorld, Random r, int xPos, int yPos, int zPos, int xRad, int zRad) {
		for (int x = -xRad; x < xRad; x++) {
			for (int z = -zRad; z < zRad; z++) {
				if(oreexists[x+xRad][z+zRad]) {
					if (oreYStart[x+xRad][z+zRad] < yPos) {
						int realxpos = x + xPos;
						int realzpos = z + zPos;
						int height = yPos - oreYStart[x+xRad][z+zRad];
						theWorld.func_147449_b(realxpos, yPos, realzpos, ores[height / 10]);
						if(r.nextInt(20)==10) {
							oreexists[x+xRad][z+zRad] = false;
						}
					}
				}
			}
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {
		//act on the server side only
		if (theWorld.field_72995_K) {return stack;}
		Date now = new Date();
		if (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime() < 1000) {return stack;}
		lastUse.put(player, now);
		
		Random r = new Random();

		double dx = player.func_82114_b().field_71574_a;
		double dy = player.func_82114_b().field_71572_b;
		double dz = player.func_82114_b().field_71573_c;
		
		System.out.println("dx "+dx+" dy "+dy+" dz "+dz);
		
		Vec3 staffDir = player.func_70040_Z();
		lightning(theWorld,dx, dy, dz);

		// restrict direction to 45 degrees
		if (staffDir.field_72450_a < -0.25) {
			staffDir.field_72450_a = -1;
		} else if (staffDir.field_72450_a < 0.25) {
			staffDir.field_72450_a = 0;
		} else {
			staffDir.field_72450_a = 1;
		}
		if (staffDir.field_72449_c < -0.25) {
			staffDir.field_72449_c = -1;
		} else if (staffDir.field_72449_c < 0.25) {
			staffDir.field_72449_c = 0;
		} else {
			staffDir.field_72449_c = 1;
		}
		// Looking nearly straight up or down leaves both components at 0, so x is forced to 1 to
		// keep the centre moving.
		if (staffDir.field_72450_a==0 && staffDir.field_72449_c==0) {
			staffDir.field_72450_a = 1;
		}
		
		
		// Half-widths range from 2 to 6, and the patch spans 2*xRad by 2*zRad columns.
		int xRad = 2+r.nextInt(5);
		int zRad = 2+r.nextInt(5);
		// Starts above the scan's top, so if every scanned column is field_150350_a it stays 201
		// and the build loop does not run.
		int minY = 201;
		
		// move the centre ahead of the player
		for (int i=0;i<Math.max(xRad, zRad)+3;i++) {
			dx=dx+staffDir.field_72450_a;
			dz=dz+staffDir.field_72449_c;
		}
		
		oreexists = new boolean[xRad*2][zRad*2];
		oreYStart = new int[xRad*2][zRad*2];
		ores = new Block[20];
		
		// pick some ores
		for (int i=0;i<ores.length;i++) {
			Block toPlace;
			// Entry i draws from 0 to i, so entry 0 is always case 0 and only entries 6 and up can
			// reach the default; low bands favour the early cases.
			switch(r.nextInt(i+1)){ 
				case 0:
					toPlace = Blocks.field_150365_q; 
					break; 
				case 1: 
					toPlace = Blocks.field_150366_p;
					break; 
				case 2: 
					toPlace = Blocks.field_150450_ax; 
					break; 
				case 3:
					toPlace = Blocks.field_150369_x; 
					break; 
				case 4: 
					toPlace = Blocks.field_150352_o;
					break; 
				case 5: 
					toPlace = Blocks.field_150412_bA; 
					break; 
				default: 
					toPlace = Blocks.field_150482_ag; 
			}
			ores[i] = toPlace;
		}
			
		// how high the ore exists?
		for (int x = -xRad; x < xRad; x++) {
			for (int z = -zRad; z < zRad; z++) {
				oreexists[x+xRad][z+zRad] = true;
				oreYStart[x+xRad][z+zRad] = 4;
				int y=200;
				// Scans down from y 200 and stops at the first block that is not field_150350_a; a
				// column with no such block keeps 4.
				while(y > 4) {
					if (theWorld.func_147439_a(x+(int)Math.floor(dx), y, z+(int)Math.floor(dz)) == Blocks.field_150350_a) {
						y--;
					} else {
						oreYStart[x+xRad][z+zRad] = y;
						if (y<minY) {
							minY = y;
						}
						break;
					}
				}
			}
		}
		
		// build from minimum upwards
		for (int y=minY;y<200;y++) {
			oreLayer(theWorld, r, (int)Math.floor(dx), y, (int)Math.floor(dz), xRad, zRad);
		}
		
		// drain the staff
		setDamage(player, stack, 1);
		return stack;
	}
	
}
