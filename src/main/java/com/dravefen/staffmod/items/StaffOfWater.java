package com.dravefen.staffmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StaffOfWater extends BaseSimpleStaff  {

		public StaffOfWater () {
			
			this.func_77655_b("staffofwater");				
			this.func_111206_d("staffmod:StaffOfWater");
					
		}
		
		/**
		 * Like the other simple staffs, it acts through transformTheWorld and wears only when that
		 * acted.
		 */
		public ItemStack func_77659_a (ItemStack stack, World theWorld, EntityPlayer player) {

			if (transformTheWorld( Blocks.field_150355_j, player, theWorld, 2, 50)) {
				setDamage(player, stack, 1);
			}

			return stack;
		}
			
	}
