package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfSight extends BaseSimpleStaff {

	public StaffOfSight() {
		this.func_77655_b("staffofsight");
		this.func_111206_d("staffmod:StaffOfSight");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		// Same pattern as the other simple staffs: glass, 5 and 25; the damage is applied when
		// the helper acted.
		if (transformTheWorld(Blocks.field_150359_w,player,theWorld,5,25)) {
			setDamage(player, stack, 1);
		}

		return stack;

	}

}
