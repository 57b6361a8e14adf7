/*
 * On right-click on the server, outside the inherited one-second cooldown, it strikes lightning at
 * the player's func_82114_b coordinates. It then walks 40 steps along the look vector, setting off
 * explosions of strength 5, and adds one damage.
 */
package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfBang extends BaseSimpleStaff
{
	public StaffOfBang()
	{
		super();
		func_77655_b("staffofbang");
		func_111206_d("staffmod:StaffOfBang");
		// These calls override the base values: a maximum damage of 64 and stacks of up to 64.
		func_77656_e(64);
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78040_i);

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
		
		lightning(theWorld,dx,dy,dz);
		Vec3 staffDir = player.func_70040_Z();
		System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);
		int count=10;
		for (int i = 0; i < 40; i++) {
			// Below height 4 the method returns at once, so no damage is added for that use.
			if (dy < 4.0) return itemstack;
			// count falls from 10, so the first blast is at step 9 and then every third step: 9,
			// 12, ..., 39, eleven in all.
			if ((--count) < 1) {
				count = 3;
				try {
					theWorld.func_72876_a(null,(float)dx, (float)dy, (float)dz, 5F, true);
				} catch (Exception e) {
					System.out.println("Explode Error at : dx:"+dx+" dy:"+dy+" dz:"+dz+" error:"+e.getMessage());
				}
			}
			dx += staffDir.field_72450_a;
			dy += staffDir.field_72448_b;
			dz += staffDir.field_72449_c;

		}
		setDamage(player, itemstack, 1);

		return itemstack;

		
	}
}
// EOF
