/*
 * Clears field_150348_b out of a large cylinder in front of the player, replacing it with
 * field_150350_a. After the server-side check and the base class's 1000 ms per-player cooldown,
 * the centre moves along the horizontal part of the look vector. Every column of a radius-25 disc
 * is then scanned from y 4 to 127.
 */
package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfStoneBeGone extends BaseSimpleStaff {

	public StaffOfStoneBeGone() {
		this.func_77655_b("staffofstonebegone");
		this.func_111206_d("staffmod:StaffOfStoneBeGone");
		this.func_77656_e(8);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {
		//act on the server side only
			System.out.println("transformTheWorld");
			// Only the server's call acts, and a player's call within 1000 ms of their last
			// accepted use is ignored.
			if (theWorld.field_72995_K) {return stack;}
			Date now = new Date();
			if (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime() < 1000) {return stack;}
			lastUse.put(player, now);

			// block position of the player
			int x = player.func_82114_b().field_71574_a;
			int y = player.func_82114_b().field_71572_b;
			int z = player.func_82114_b().field_71573_c;
			double dx = x;
			double dy = y;
			double dz = z;

			Vec3 staffDir = player.func_70040_Z();
			lightning(theWorld,dx, dy, dz);

			int rad=25;
			System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);

			
			// move the centre ahead of the player
			for (int i=0;i< (rad-2);i++) {
				dx=dx+staffDir.field_72450_a;
				dz=dz+staffDir.field_72449_c;
			}
			
			
			
			// About π·25² ≈ 1,960 columns times 124 heights, roughly 240,000 block reads in a
			// single call.
			for (int ypos=4;ypos<128;ypos++) {
					for (int xpos=-rad;xpos<rad;xpos++) {
						for (int zpos=-rad;zpos<rad;zpos++) {
							// The test is strictly less than rad², so points exactly 25 away, such
							// as (0, -25), are left out.
							if (((xpos*xpos)+(zpos*zpos)) < (rad*rad)) {
								int realxpos = (int)Math.floor(dx) + xpos;
								int realzpos = (int)Math.floor(dz) + zpos;
								Block block = theWorld.func_147439_a(realxpos, ypos, realzpos);
								if (block == Blocks.field_150348_b) {
									theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150350_a);
								}
							}
						}
					}
			}

			setDamage(player, stack, 1);
			return stack;

	}

}
