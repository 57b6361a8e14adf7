/*
 * Turns the area around the player into a decorated one on use. After the server-side and
 * one-second checks it calls lightning at the player's coordinates. It then scans a disk of radius
 * 30 from layer 4 to 177 and swaps each recognised block for another, chosen by height parity, by
 * whether the cell above or below is field_150350_a, or at random. ppos and staffDir are only
 * printed. Blocks placed above a cell (field_150328_O, field_150428_aP) match none of the tests
 * when the next layer reaches them.
 */
package com.dravefen.staffmod.items;

import com.dravefen.staffmod.StuffInitialiser;

import java.util.Date;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfWonder extends BaseSimpleStaff {
	/**
	 * Static, so every StaffOfWonder shares it. Each layer touches the cells with x² + z² < 900,
	 * roughly 2,800 of them, over 174 layers.
	 */
	private static int radius = 30;
	
	public StaffOfWonder () {
		
		this.func_77655_b("staffofwonder");
		this.func_111206_d("staffmod:StaffOfWonder");
		this.func_77656_e(16);


	}
	
	public ItemStack func_77659_a (ItemStack stack, World theWorld, EntityPlayer player) {
		
		
		System.out.println("transformTheWorld");
				
		// Acts only on the server side, the same as the other staffs.
		if (theWorld.field_72995_K) {
			return stack;			
		}
		
		
		Date now = new Date();
		// A player's uses less than 1000 ms after their last accepted use are ignored.
		if ( (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime()) < 1000) { // only if at least 1 second has passed
			return stack;					
		}
		lastUse.put(player, now);
		
					
	// get player position	
		Random r = new Random();
		
		Vec3 ppos = player.func_70666_h(0.0F);
		
		
		System.out.println("ppos x "+ppos.field_72450_a+" ppos y "+ppos.field_72448_b+" ppos z "+ppos.field_72449_c);
		
		double dx = player.func_82114_b().field_71574_a;
		double dy = player.func_82114_b().field_71572_b;
		double dz = player.func_82114_b().field_71573_c;
	
		lightning(theWorld,dx,dy,dz);
	
				
		System.out.println("dx "+dx+" dy "+dy+" dz "+dz);
		
		Vec3 staffDir = player.func_70040_Z();

		System.out.println("staffDir  x "+ staffDir.field_72450_a + " staffDir y " + staffDir.field_72448_b + " staffDir z " + staffDir.field_72449_c );
		
	
		
		for( int ypos =4; ypos < 178; ypos++) {
			for( int xpos = -radius; xpos < radius; xpos++) {
				for( int zpos = -radius; zpos < radius; zpos++) {
					if( xpos*xpos+zpos*zpos < radius*radius) {
						// floor rounds negative coordinates down, so -3.7 gives -4.
						int realxpos = (int)Math.floor(dx)+xpos;
						int realzpos = (int)Math.floor(dz)+zpos;
						
						Block b = theWorld.func_147439_a(realxpos, ypos, realzpos);
						
						if ( b == Blocks.field_150346_d) {
							if (theWorld.func_147439_a(realxpos, ypos+1, realzpos) == Blocks.field_150350_a) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150349_c);
								// Rolls 0 to 14 after the cell has become field_150349_c. 1 to 5
								// (one in three) put field_150328_O above with a random value 0 to
								// 8, 6 and 7 overwrite the cell again, and the other seven values
								// leave it.
								switch (r.nextInt(15)) {
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
									theWorld.func_147465_d(realxpos, ypos + 1, realzpos, Blocks.field_150328_O, r.nextInt(9), 2);
									break;
								case 6:									
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150340_R); 
									break;
								case 7:	
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150484_ah);
									break;	
								default:
									break;
								}							
							}
						}
						else if ( b == Blocks.field_150343_Z) {
							// Even layers get granite and odd layers field_150371_ca, so the
							// replaced column comes out striped.
							if (ypos % 2 == 0) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, StuffInitialiser.granite);
							}
							else {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150371_ca);							
							}								
						}
						else if ( b == Blocks.field_150385_bj) {
							if (ypos % 2 == 0) {
								theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150344_f, 2, 2);
							}
							else {
								theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150344_f, 4, 2);													
							}
						}
						else if ( b == Blocks.field_150429_aA) {
							theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150397_co, r.nextInt(15), 2);	
						}
						else if ( b == StuffInitialiser.basalt ) {				
							theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150368_y);																													
						}
						else if ( b == StuffInitialiser.dolerite ) {
							theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150451_bX);
						}
						else if ( b == StuffInitialiser.castlewallrock ) {													
				
							// Only castlewallrock cells with field_150350_a above become
							// field_150426_aN. Cells covered from above get the block found by
							// Block.func_149729_e(100), with value 14.
							if (theWorld.func_147439_a(realxpos, ypos+1, realzpos) == Blocks.field_150350_a) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150426_aN);
							}
							else {
								theWorld.func_147465_d(realxpos, ypos, realzpos, Block.func_149729_e(100), 14, 2);
							}
								
						}
						else if ( b == StuffInitialiser.castlerock ) {
							// The above test runs first, so a castlerock cell open both above and
							// below takes the field_150426_aN branch.
							if (theWorld.func_147439_a(realxpos, ypos+1, realzpos) == Blocks.field_150350_a) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150426_aN);
							}
							else if (theWorld.func_147439_a(realxpos, ypos-1, realzpos) == Blocks.field_150350_a) {
								theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150371_ca, 2, 2);
							}
							else {							
								// About 95% of enclosed castlerock becomes field_150475_bE; the
								// rest gets field_150397_co with a random value 0 to 14.
								if ( r.nextDouble() > 0.05) {
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150475_bE);
								}
								else {
									theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150397_co, r.nextInt(15), 2);
								}
							}
						}				
						else if ( b == Blocks.field_150474_ac ) {
							theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150428_aP, 5, 2 );
						}
						else if ( b == Blocks.field_150401_cl ) {
							// A field_150401_cl cell with field_150350_a below becomes
							// field_150362_t. Otherwise it becomes field_150364_r and, if open
							// above, gets field_150428_aP on top.
							if ( theWorld.func_147439_a(realxpos, ypos-1, realzpos) == Blocks.field_150350_a) {
								theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150362_t);
							}
							else {
								theWorld.func_147465_d(realxpos, ypos, realzpos, Blocks.field_150364_r, 2, 2 );
								
								if( theWorld.func_147439_a(realxpos, ypos+1, realzpos) == Blocks.field_150350_a) {
									theWorld.func_147465_d(realxpos, ypos+1, realzpos, Blocks.field_150428_aP, 5, 2 );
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
