/*
 * Bores a tunnel along the player's look direction, replacing blocks with field_150350_a and
 * spawning pigs among the cleared blocks. func_77659_a hands each use to transformTheWorld. That
 * method applies the server-side check and the base class's 1000 ms per-player cooldown, then
 * steps 20 times along the look vector. From the third step on, it clears a cube at each step and
 * calls pig for about one cleared block in six.
 */
package com.dravefen.staffmod.items;

import java.util.Date;
import java.util.Random;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfPig extends BaseSimpleStaff {

	public StaffOfPig() {
		this.func_77655_b("staffofpig");
		this.func_111206_d("staffmod:StaffOfPig");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		// The boolean result is ignored, and the stack is returned as given.
		transformTheWorld(player,theWorld,stack);
		return stack;

	}

	/**
	 * Creates an EntityPig at the given coordinates with both angles 0 and passes it to
	 * theWorld.func_72838_d.
	 */
	public void pig(World theWorld,double x,double y, double z) {
		EntityPig entityPig = new EntityPig(theWorld);
		entityPig.func_70012_b(x, y, z, 0, 0);
		theWorld.func_72838_d(entityPig);
	}
	/**
	 * Returns false on both early exits and after a full run, and true only when the path drops
	 * below y 3, which also skips setDamage.
	 */
	public boolean transformTheWorld(EntityPlayer player, World theWorld, ItemStack stack) {
		int radius = 3;
		int length = 20;

		//act on the server side only
		System.out.println("transformTheWorld");
		// Only the server's call acts, and a player's calls within 1000 ms of their last accepted
		// use are dropped; both early exits return false.
		if (theWorld.field_72995_K) {return false;}
		Date now = new Date();
		if (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime() < 1000) {return false;}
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

		Random r = new Random();

		// Steps 0 to radius-1 only advance the path; looking along +x from x 0, the first cube
		// sits at x 3 and spans bx 0 to 5.
		for (int i=0;i< length;i++) {
			if (i >= radius) {
				if (y<3) {return true;}
				try {
					// The half-open bounds make the cube 2*radius = 6 blocks on each side, 216
					// positions.
					for(int bx=x-radius;bx< (x+radius);bx++) {
						for(int by=y-radius;by< (y+radius);by++) {
							for(int bz=z-radius;bz< (z+radius);bz++) {
								if (theWorld.func_147439_a(bx, by, bz) != Blocks.field_150350_a) {
									theWorld.func_147449_b(bx, by, bz, Blocks.field_150350_a);
									// Each cleared block has a one in six chance of a pig at that
									// block's corner coordinates.
									if(r.nextInt(6) == 2) {
										pig(theWorld, bx, by, bz);
									}
								}
							}
						}
					}
				} catch (Exception e) {System.out.println("set BLock Error at : x:"+x+" y:"+y+" z:"+z+" error:"+e.getMessage());}
			}
			// An exception above only ends the current step's clearing, and the path still
			// advances here.
			dx=dx+staffDir.field_72450_a;
			dy=dy+staffDir.field_72448_b;
			dz=dz+staffDir.field_72449_c;
			x=(int)Math.floor(dx);
			y=(int)dy;
			z=(int)Math.floor(dz);
		}

		setDamage(player, stack, 1);
		return false;
	}

}
