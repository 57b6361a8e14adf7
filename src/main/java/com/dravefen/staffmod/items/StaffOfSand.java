package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfSand extends BaseSimpleStaff {

	public StaffOfSand() {
		this.func_77655_b("staffofsand");
		this.func_111206_d("staffmod:StaffOfSand");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		// Passes sand with radius 5 and length 40 to the shared helper; the staff
		// is drained only when the helper acts.
		if (transformTheWorld(Blocks.field_150354_m,player,theWorld,5,40)) {
			setDamage(player, stack, 1);
		}
		return stack;

	}

}
