package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfTNT extends BaseSimpleStaff {

	public StaffOfTNT() {
		this.func_77655_b("staffoftnt");
		this.func_111206_d("staffmod:StaffOfTNT");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		// TNT with 2 and 30 is passed to the shared helper, and the staff is drained on every
		// call that acts.
		if (transformTheWorld(Blocks.field_150335_W,player,theWorld,2,30)) {
			setDamage(player, stack, 1);
		}
		return stack;

	}

}
