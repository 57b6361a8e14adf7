package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfCake extends BaseSimpleStaff
{
	public StaffOfCake()
	{
		super();
		func_77655_b("staffofair");
		func_111206_d("staffmod:StaffOfAir");
	}

	/**
	 * called when the player right clicks with this item
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World theWorld, EntityPlayer player)
	{
		// Radius 2 and length 50: the first fill is at step 1, a 4x4x4 cube each step.
		// Damage is added only when transformTheWorld acted, not on the client's call or within
		// the cooldown.
		if (transformTheWorld(Blocks.field_150414_aQ, player,theWorld,2,50)) {
			setDamage(player, itemstack, 1);
		}

		return itemstack;

		
	}

}
// EOF
