/*
 * Staff whose right-click runs the base sweep with Blocks.field_150353_l, radius 3 and length 20.
 */
package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfFire extends BaseSimpleStaff
{
	public StaffOfFire()
	{
		super();
		func_77655_b("staffoffire");
		func_111206_d("staffmod:StaffOfFire");
		
	}

	/**
	 * called when the player right clicks with this item
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World theWorld, EntityPlayer player)
	{
		// With radius 3 the filling starts at step 2, in 6-block cubes. Damage is added only when
		// the sweep returns true.
		if (transformTheWorld(Blocks.field_150353_l, player,theWorld,3,20)) {
			setDamage(player, itemstack, 1);
		}

		return itemstack;

		
	}

}
// EOF
