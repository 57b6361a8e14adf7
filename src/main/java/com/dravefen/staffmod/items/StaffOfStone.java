package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfStone extends BaseSimpleStaff {

	public StaffOfStone() {
		this.func_77655_b("staffofstone");
		this.func_111206_d("staffmod:StaffOfStone");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		// Stone with 4 and 30; the damage is applied on every call that the helper does not
		// ignore.
		if (transformTheWorld(Blocks.field_150348_b,player,theWorld,4,30)) {
			setDamage(player, stack, 1);
		}
		return stack;

	}

}
