package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfIgnition extends BaseSimpleStaff {

	public StaffOfIgnition() {
		this.func_77655_b("staffofignition");
		this.func_111206_d("staffmod:StaffOfIgnition");
	}

	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {
		
		//act on the server side only
		System.out.println("transformTheWorld");
		// The client's call does no work; it returns the stack unchanged.
		if (theWorld.field_72995_K) {return stack;}
		Date now = new Date();
		// A player's calls less than 1000 ms after their last accepted use are ignored, and lastUse
		// is only updated once this check passes.
		if (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime() < 1000) {return stack;}
		lastUse.put(player, now);

		// block position of the player
		int x = player.func_82114_b().field_71574_a;
		int y = player.func_82114_b().field_71572_b;
		int z = player.func_82114_b().field_71573_c;
		double dx = x;
		double dy = y;
		double dz = z;
		lightning(theWorld,dx, dy, dz);

		Vec3 staffDir = player.func_70040_Z();
		System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);

		// Steps along the look vector for 30 unit steps; the first two steps (i = 0, 1) place
		// nothing, so the player's own cube is skipped.
		for (int i=0;i< 30;i++) {
			// Stops the whole walk, without draining the staff, once the path goes below y 3.
			if (y<3) {return stack;}
			if (i > 1) {
				try {
					for(int bx=x-1;bx< (x+2);bx++) {
						for(int by=y-1;by< (y+2);by++) {
							for(int bz=z-1;bz< (z+2);bz++) {
								// Fills the 3x3x3 cube around the step with fire, but only in air
								// cells that have a non-air block directly below them.
								if (theWorld.func_147439_a(bx, by, bz) != Blocks.field_150480_ab) {
									if (theWorld.func_147439_a(bx, by, bz) == Blocks.field_150350_a) {
										if (theWorld.func_147439_a(bx, by-1, bz) != Blocks.field_150350_a) {
											theWorld.func_147449_b(bx, by, bz, Blocks.field_150480_ab);
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {System.out.println("set BLock Error at : x:"+x+" y:"+y+" z:"+z+" error:"+e.getMessage());}
			}
			dx=dx+staffDir.field_72450_a;
			dy=dy+staffDir.field_72448_b;
			dz=dz+staffDir.field_72449_c;
			// Flooring, not truncating toward zero, keeps negative coordinates on their block, e.g.
			// -0.5 becomes -1.
			x=(int)Math.floor(dx);
			y=(int)dy;
			z=(int)Math.floor(dz);
		}

		setDamage(player, stack, 1);
		return stack;
	}

}
