/*
 * On right-click on the server, outside the inherited cooldown, it strikes lightning at the
 * player. It then replaces blocks on concentric rings around a centre pushed ahead along the look
 * direction, on every layer from 4 to 127, with a circle that widens every four layers. Each
 * accepted use adds one damage.
 */
package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfCircle extends BaseSimpleStaff
{
	public StaffOfCircle()
	{
		super();
		func_77655_b("staffofcircle");
		func_111206_d("staffmod:StaffOfCircle");
		func_77656_e(8);

	}

	/**
	 * called when the player right clicks with this item
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World theWorld, EntityPlayer player)
	{
		System.out.println("transformTheWorld");
		if (theWorld.field_72995_K) {
			return itemstack;
		}
		// rate limit
		Date now = new Date();
		if ((now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime()) < 1000) return itemstack;
			lastUse.put(player, now);

		int x = player.func_82114_b().field_71574_a;
		int y = player.func_82114_b().field_71572_b;
		int z = player.func_82114_b().field_71573_c;
		double dx=x, dy=y, dz=z;
		
		Vec3 staffDir = player.func_70040_Z();
		
		lightning(theWorld,dx,dy,dz);
		int rad = 20;
		System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);
		// rad-2 is 18 steps. dy is never advanced, so the vertical part of the look vector does
		// not move the centre.
		for (int i = 0; i < rad-2; i++) {
			dx += staffDir.field_72450_a;
			dz += staffDir.field_72449_c;

		}
		// rings of ore blocks, widening every four layers
		int count=3;
		// count starts at 3, so rad grows to 21 on layer 4 and by one every fourth layer after
		// that, reaching 51 on layer 124.
		for (int ypos=4; ypos<128; ypos++) 
		{
			count++;
			if (count==4) {
			  rad++;
			  count=0;
			}
			 
			int dist=rad*rad;
			for (int xpos=-rad; xpos < rad; xpos++) {
				for (int zpos=-rad; zpos < rad; zpos++) {
					int cur = (xpos*xpos) + (zpos * zpos);
					if (cur<dist) {
						int realxpos=(int)Math.floor(dx)+xpos;
						int realzpos=(int)Math.floor(dz)+zpos;
						// Flooring the distance to an int forms the rings: only cells whose
						// distance floors to 0, 4, 8, ... pass the next test.
						cur=(int)Math.sqrt(cur);
						Block b=theWorld.func_147439_a(realxpos, ypos, realzpos);
						if ((cur%4)==0) {
							Block b2=theWorld.func_147439_a(realxpos+1, ypos, realzpos);
							Block b3=theWorld.func_147439_a(realxpos-1, ypos, realzpos);
							Block b4=theWorld.func_147439_a(realxpos, ypos, realzpos+1);
							Block b5=theWorld.func_147439_a(realxpos, ypos, realzpos-1);
							// A cell is changed only when it and its four horizontal neighbours
							// all differ from Blocks.field_150350_a.
							if ( (b2 != Blocks.field_150350_a) && (b3 != Blocks.field_150350_a) && (b4 != Blocks.field_150350_a) && (b5 != Blocks.field_150350_a) && (b != Blocks.field_150350_a)) {
								// The ring distance picks the block: 4 gives case 1, 8 gives case
								// 2, and 0 and 12 give the default.
								switch (cur % 3) {
								case 1: theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150475_bE); break;
								case 2: theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150484_ah); break;
								default: theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150340_R); break;
								}
															
							}
						}
					}
				}
			}
		}
		
		
		
		// Damage is added only here, never when the side or cooldown check returned early.
		setDamage(player, itemstack, 1);

		return itemstack;

		
	}

}
// EOF
