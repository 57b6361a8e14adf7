/*
 * Reshapes a widening column of land on use: after the server-side check and the one-second
 * per-player check, it calls lightning at the player's coordinates and shifts a center point along
 * staffDir. It then rewrites disks cell by cell from layer 4 to 127, choosing each new block by
 * what the cell holds. Layers go upward, so a block written on one layer is what the next layer
 * reads beneath it.
 */
package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfUtterDestruction extends BaseSimpleStaff {
	
	public StaffOfUtterDestruction () {
		
		this.func_77655_b("staffofutterdestruction");
		this.func_111206_d("staffmod:StaffOfUtterDestruction");
		this.func_77656_e(8);
		
	}


	
	public ItemStack func_77659_a (ItemStack stack, World theWorld, EntityPlayer player) {
		
		System.out.println("transformTheWorld");
				
		// The action runs only on the server side: the client's call returns at once.
		if (theWorld.field_72995_K) {
			return stack;			
		}
		

		
		Date now = new Date();
		// Ignores a player's uses less than 1000 ms after their last accepted one. lastUse only
		// moves forward when a use goes through.
		if ( (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime()) < 1000) { // only if at least 1 second has passed
			return stack;					
		}
		lastUse.put(player, now);
		
		
		int x = player.func_82114_b().field_71574_a;
		int y = player.func_82114_b().field_71572_b;
		int z = player.func_82114_b().field_71573_c;
		
		double d_x = x;
		double d_y = y;
		double d_z = z;
		
		Vec3 staffDir = player.func_70040_Z();
			
		lightning(theWorld,d_x,d_y,d_z);
		
		int rad = 10;
		

		
		System.out.println("staffDir  x "+ staffDir.field_72450_a + " staffDir y " + staffDir.field_72448_b + " staffDir z " + staffDir.field_72449_c );
		

		// count starts at 3 so that the first layer already reaches 4: rad becomes 11 at ypos 4,
		// 12 at ypos 8, and 41 for ypos 124 to 127.
		int count = 3;

		// Shifts the center 8 times (rad - 2, with rad still 10) by the x and z parts of staffDir;
		// a direction of (1, y, 0) moves it 8 blocks along x, and the y part is ignored.
		for (int i = 0; i< rad-2; i++) { //extend reach
			d_x = d_x + staffDir.field_72450_a;
			d_z = d_z + staffDir.field_72449_c;
		}
	
		
		
		for( int ypos =4; ypos < 128; ypos++) {
			
			// the radius widens by one every four layers
			count++;
			if( count == 4) {
				rad++;
				count = 0;
			}
			
			int dist = rad*rad;
			
			for( int xpos = -rad; xpos < rad; xpos++) {
				for( int zpos = -rad; zpos < rad; zpos++) {
					int cur = xpos*xpos+zpos*zpos;
					if( cur < dist) {
						int realxpos = (int)d_x+xpos;
						int realzpos = (int)d_z+zpos;
						
						// cur now holds the whole-number distance from the center: xpos 3, zpos 4
						// gives 25 and then 5, while xpos 4, zpos 0 gives 4, which passes the cur
						// % 4 ring test below.
						cur = (int)Math.sqrt(cur);
						
						Block b = theWorld.func_147439_a(realxpos, ypos, realzpos);
						
						if(ypos == 4 ) {
							theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150353_l);
						}
						else {						
							// A field_150350_a cell gets field_150480_ab only when something other
							// than field_150350_a lies under it, so floating gaps stay as they
							// are.
							if ( b == Blocks.field_150350_a) {
								if (theWorld.func_147439_a(realxpos, ypos - 1, realzpos) != Blocks.field_150350_a) {
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150480_ab);
								}
							}
							else if (b == Blocks.field_150343_Z) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150346_d);
							}
							else if (b == Blocks.field_150353_l || b == Blocks.field_150356_k || b == Blocks.field_150358_i || b == Blocks.field_150355_j) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150347_e);
							}
							else if ( cur % 4  == 0)
							{
								// field_150335_W is placed only on rings at distances 0, 4, 8 and
								// so on, and only when the cell itself, the cell above and all
								// four side neighbours are not field_150350_a.
								Block b1 = theWorld.func_147439_a(realxpos, ypos+1, realzpos);
								Block b2 = theWorld.func_147439_a(realxpos+1, ypos, realzpos);
								Block b3 = theWorld.func_147439_a(realxpos-1, ypos, realzpos);
								Block b4 = theWorld.func_147439_a(realxpos, ypos, realzpos+1);
								Block b5 = theWorld.func_147439_a(realxpos, ypos, realzpos-1);
								
								if (b1 != Blocks.field_150350_a && b2 != Blocks.field_150350_a && b3 != Blocks.field_150350_a && b4 != Blocks.field_150350_a && b5 != Blocks.field_150350_a && b != Blocks.field_150350_a) {
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150335_W);									
								}
							}
						}
					}
					}
				}												
			}
				
			
		setDamage(player, stack, 1);
	
		return stack;
	}
}
