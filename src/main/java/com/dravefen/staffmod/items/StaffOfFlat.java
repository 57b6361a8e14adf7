/*
 * On right-click on the server, outside the inherited cooldown, it strikes lightning and levels a
 * disc of radius 25 centred 26 horizontal look steps ahead. It first averages the top height of
 * each column in the disc, then rebuilds layers 4 to 199 around that average and adds one damage.
 */
package com.dravefen.staffmod.items;

import java.util.Date;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfFlat extends BaseSimpleStaff
{
	public StaffOfFlat()
	{
		super();
		func_77655_b("staffofflat");
		func_111206_d("staffmod:StaffOfFlat");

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
		
		Vec3 staffDir = player.func_70040_Z();
		
		lightning(theWorld,dx,dy,dz);
		int rad = 25;
		System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);
		for (int i = 0; i < rad+1; i++) {
			dx += staffDir.field_72450_a;
			dz += staffDir.field_72449_c;

		}
		// flatten the top
		// average the top
		double count=0;
		double averageY=0;
		for (int xpos=-rad; xpos < rad; xpos++) {
			for (int zpos=-rad; zpos < rad; zpos++) {
				if (((xpos*xpos)+(zpos*zpos))<(rad*rad)) {
					// The scan runs down from 200 to 5. Setting ypos to 0 ends it at the first
					// block that differs from Blocks.field_150350_a, and that block's height is
					// summed.
					for (int ypos=200; ypos>4; ypos--) {
							int realxpos=(int)Math.floor(dx)+xpos;
							int realzpos=(int)Math.floor(dz)+zpos;
						if (theWorld.func_147439_a(realxpos, ypos, realzpos)!=Blocks.field_150350_a) {
							averageY+=ypos;
							count++;
							ypos=0;
						}
						
					}
				}
			}
		}
		// For example, tops of 60 and 63 average 61.5, which is cut to 61 below. If no column had
		// a block, count is 0 and the average is NaN, which (int) turns into 0, so every layer
		// takes the last branch.
		averageY /= count;
		
		for (int ypos=4; ypos<200; ypos++) 
		{
			for (int xpos=-rad; xpos < rad; xpos++) {
				for (int zpos=-rad; zpos < rad; zpos++) {
					if (((xpos*xpos)+(zpos*zpos))<(rad*rad)) {
						int realxpos=(int)Math.floor(dx)+xpos;
						int realzpos=(int)Math.floor(dz)+zpos;
						Block b=theWorld.func_147439_a(realxpos, ypos, realzpos);
						if (ypos<(int)averageY) {
 							// Below the average, a cell is written only when it is not already
 							// Blocks.field_150348_b. The average layer and every layer above it
 							// are always overwritten.
 							if (b != Blocks.field_150348_b) theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150348_b);
						} else if (ypos==(int)averageY) {
							theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150347_e);
						} else {
							theWorld.func_147449_b(realxpos, ypos, realzpos, Blocks.field_150350_a);
						}
					}
				}
			}
		}
		
		
		
		setDamage(player, itemstack, 1);

		return itemstack;

		
	}

}
// EOF
