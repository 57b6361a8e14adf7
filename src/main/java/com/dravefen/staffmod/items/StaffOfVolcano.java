/*
 * Builds a cone-shaped structure on use, ahead of the player. After the server-side and cooldown
 * checks, it snaps the staff direction to one of eight compass steps, picks a random height, slope
 * and core width, and moves the center further out for taller cones. volcanoLayer then draws one
 * slice per layer, working downward, each slice a rock disk around a core of field_150353_l.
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

public class StaffOfVolcano extends BaseSimpleStaff {

		public StaffOfVolcano () {
			
			this.func_77655_b("staffofvolcano");				
			this.func_111206_d("staffmod:StaffOfVolcano");
	
		}
		
		/**
		 * Draws the slice at yPos in two steps. The rock disk fills only cells that hold
		 * field_150350_a, using field_150335_W one time in seven when closetoTop. The core disk is
		 * then written over whatever is there.
		 */
		private void volcanoLayer( World theWorld, Random r, int xPos, int yPos, int zPos, int lavaRad, int volcRad, boolean closetoTop ) {
			
			// pick the rock used for this layer
			Block b = StuffInitialiser.granite;
			
			// 0 and 1 give basalt, 2 keeps granite and 3 gives rhyolite. 4 gives field_150482_ag
			// one time in 10 above yPos 80, otherwise field_150366_p one time in 5, otherwise
			// granite.
			switch (r.nextInt(5) ) {
			
			case 0:
			case 1:
				b = StuffInitialiser.basalt;
				break;
			case 2:
				
				break;
			case 3:
				b = StuffInitialiser.rhyolite;
				break;
			default:
				if( r.nextInt(10) == 1 && yPos > 80 ) {
					
					b = Blocks.field_150482_ag;
				}
				else {
					if( r.nextInt(5) == 1 ) {
						b = Blocks.field_150366_p;
					}					
				}
				break;
			}
		
			for( int x = -volcRad; x < volcRad; x++ ) {
				for( int z = -volcRad; z < volcRad; z++ ) {
					if (( (x*x) + (z*z) ) < (volcRad*volcRad)) {
						int realxpos = x + xPos;
						int realzpos = z + zPos;						
						
						if(theWorld.func_147439_a( realxpos, yPos, realzpos).equals(Blocks.field_150350_a)) {
							if (closetoTop && r.nextInt(7) == 4) {
								theWorld.func_147449_b(realxpos, yPos, realzpos, Blocks.field_150335_W);
							}
							else {
								theWorld.func_147449_b( realxpos, yPos, realzpos, b );														
							}
						}
					}					
				}				
			}
			
			// From func_77659_a, volcRad is always at least width + 1, so the core is drawn on
			// every layer.
			if ( lavaRad < volcRad) {
				for( int x = -lavaRad; x < lavaRad; x++ ) {
					for( int z = -lavaRad; z < lavaRad; z++ ) {
						if (( (x*x) + (z*z) ) < (lavaRad*lavaRad)) {
							int realxpos = x + xPos;
							int realzpos = z + zPos;
							theWorld.func_147449_b( realxpos, yPos, realzpos, Blocks.field_150353_l );
						}
					}				
				}				
			}			
		}
		
		public ItemStack func_77659_a (ItemStack stack, World theWorld, EntityPlayer player) {
			
						
			if (theWorld.field_72995_K) {
				return stack;			
			}

			
			Date now = new Date();
			if ( (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime()) < 1000) { // only if at least 1 second has passed
				return stack;					
			}
			lastUse.put(player, now);
			
			Random r = new Random();
			
			
			double dx = player.func_82114_b().field_71574_a;
			double dy = player.func_82114_b().field_71572_b;
			double dz = player.func_82114_b().field_71573_c;
			
			System.out.println("dx "+dx+" dy "+dy+" dz "+dz);
					
			Vec3 staffDir = player.func_70040_Z();
				
			lightning(theWorld,dx,dy,dz);
			
			
			// Snaps x and z to -1, 0 or 1 with a 0.25 dead zone, so (0.3, -0.1) becomes (1, 0). If
			// both come out as 0, x is forced to 1 so the center still moves.
			if ( staffDir.field_72450_a < -0.25) {
				staffDir.field_72450_a = -1;
			}
			else if ( staffDir.field_72450_a < 0.25 ) {
				staffDir.field_72450_a = 0;				
			}
			else {
				staffDir.field_72450_a = 1;
			}
			if ( staffDir.field_72449_c < -0.25) {
				staffDir.field_72449_c = -1;
			}
			else if ( staffDir.field_72449_c < 0.25 ) {
				staffDir.field_72449_c = 0;				
			}
			else {
				staffDir.field_72449_c = 1;
			}
			if( staffDir.field_72450_a == 0 && staffDir.field_72449_c == 0) {
				staffDir.field_72450_a = 1;
			}
			
			// height of volcano
			int vheight = 66+r.nextInt(30);		
			// angle lies between about 0.42 and 1.11. It is how much the rock radius grows per
			// layer above 62.
			double angle =  1/ (0.9 + ( r.nextDouble()*1.5) );
			
			int width = 1 + r.nextInt(2);
			
			for (int i = 0; i < vheight-60; i++) { //extend reach
				dx = dx + staffDir.field_72450_a;
				dz = dz + staffDir.field_72449_c;
			}
			double extent = width+1;
			
			boolean nearTop = true;
			
			// extent only grows while y > 62, so the cone widens down to there and is a straight
			// column below. With width 1 and angle 0.5, the top three rock radii are 2, 2 and 3.
			for( int y = vheight ; y > 4; y--) {													
				System.out.println("volcanoLayer  x "+dx+" y "+y+" dz "+dz+" width "+width+" extent "+extent);
				volcanoLayer( theWorld, r, (int)Math.floor(dx), y, (int)Math.floor(dz), width, (int)extent, nearTop);
				if ( y > 62 ) {
					extent = extent + angle;
					angle += 0.02;
				}
				// nearTop is cleared only after the layer at vheight - 3 is drawn, so the top four
				// layers get the field_150335_W chance.
				if( y < (vheight-2)) {
					nearTop = false;
				}
			}
					
			setDamage(player, stack, 1);
		
			return stack;			
	}

}
