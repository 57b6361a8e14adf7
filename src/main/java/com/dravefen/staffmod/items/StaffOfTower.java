/*
 * Raises a 3-by-3 column of blocks a few blocks ahead of the player, from y 4 up to 80 above the
 * player's block, and caps it with a wider platform. func_77659_a applies the server-side check
 * and the base class's 1000 ms per-player cooldown, and snaps the look direction to eight
 * horizontal steps. It then calls towerLayer for every height below maxY and towerTop once at
 * maxY. towerLayer draws a fresh colour per layer from the shared Random and leaves one side of
 * the ring unset near the player's height.
 */
package com.dravefen.staffmod.items;

import java.util.Date;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class StaffOfTower extends BaseSimpleStaff {

	public StaffOfTower() {
		this.func_77655_b("staffoftower");
		this.func_111206_d("staffmod:StaffOfTower");
	}

	/**
	 * pY is the player's block y; the side at (xPos-1, zPos) is skipped for yPos from pY to pY+3,
	 * so with pY 64, heights 64 to 67 keep whatever blocks were there, a four-high gap on the -x
	 * side.
	 */
	private void towerLayer(World theWorld, Random r, int xPos, int yPos, int zPos, int pY) {
		// 3 x 3 layer: centre column plus a ring of coloured glass, left open at the player's height
		theWorld.func_147449_b(xPos + 1, yPos, zPos, Blocks.field_150341_Y);
		// The centre gets field_150468_ap with metadata 4 through func_147465_d, with 2 as the
		// last argument, as in every metadata write in this file.
		theWorld.func_147465_d(xPos, yPos, zPos, Blocks.field_150468_ap, 4, 2);
		// Ranges from 0 to 14 and is shared by all seven ring positions of this layer; each call
		// draws a new one.
		int glassCol = r.nextInt(15);
		theWorld.func_147465_d(xPos+1, yPos, zPos-1, Blocks.field_150397_co, glassCol, 2);
		theWorld.func_147465_d(xPos+1, yPos, zPos+1, Blocks.field_150397_co, glassCol, 2);
		theWorld.func_147465_d(xPos, yPos, zPos-1, Blocks.field_150397_co, glassCol, 2);
		theWorld.func_147465_d(xPos, yPos, zPos+1, Blocks.field_150397_co, glassCol, 2);
		theWorld.func_147465_d(xPos-1, yPos, zPos+1, Blocks.field_150397_co, glassCol, 2);
		if(yPos < pY || yPos > pY+3) {
			theWorld.func_147465_d(xPos-1, yPos, zPos, Blocks.field_150397_co, glassCol, 2);
		}
		theWorld.func_147465_d(xPos-1, yPos, zPos-1, Blocks.field_150397_co, glassCol, 2);
	}
	
	/**
	 * At maxY the whole 3-by-3 becomes field_150341_Y except the centre. A ring at distance 2, the
	 * outline of a 5-by-5 square, gets field_150341_Y at maxY and field_150426_aN one above. Both
	 * loops write the four corners with the same blocks.
	 */
	private void towerTop(World theWorld, int xPos, int yPos, int zPos) {
		theWorld.func_147449_b(xPos + 1, yPos, zPos, Blocks.field_150341_Y);
		theWorld.func_147465_d(xPos, yPos, zPos, Blocks.field_150468_ap, 4, 2);
		theWorld.func_147449_b(xPos+1, yPos, zPos-1, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos+1, yPos, zPos+1, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos, yPos, zPos-1, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos, yPos, zPos+1, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos-1, yPos, zPos+1, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos-1, yPos, zPos, Blocks.field_150341_Y);
		theWorld.func_147449_b(xPos-1, yPos, zPos-1, Blocks.field_150341_Y);
		for (int x=(xPos-2);x<=(xPos+2);x++) {
			theWorld.func_147449_b(x, yPos+1, zPos-2, Blocks.field_150426_aN);
			theWorld.func_147449_b(x, yPos+1, zPos+2, Blocks.field_150426_aN);
			theWorld.func_147449_b(x, yPos, zPos-2, Blocks.field_150341_Y);
			theWorld.func_147449_b(x, yPos, zPos+2, Blocks.field_150341_Y);
		}
		for (int z=(zPos-2);z<=(zPos+2);z++) {
			theWorld.func_147449_b(xPos-2, yPos+1, z, Blocks.field_150426_aN);
			theWorld.func_147449_b(xPos+2, yPos+1, z, Blocks.field_150426_aN);
			theWorld.func_147449_b(xPos-2, yPos, z, Blocks.field_150341_Y);
			theWorld.func_147449_b(xPos+2, yPos, z, Blocks.field_150341_Y);
		}
	}

	public ItemStack func_77659_a(ItemStack stack, World theWorld, EntityPlayer player) {

		//act on the server side only
		if (theWorld.field_72995_K) {return stack;}
		Date now = new Date();
		if (now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime() < 1000) {return stack;}
		lastUse.put(player, now);
		
		Random r = new Random();

		// ppos only feeds the log line below; placement uses the block position from func_82114_b.
		Vec3 ppos = player.func_70666_h(0);
		System.out.println("ppos x "+ ppos.field_72450_a+" ppos y "+ ppos.field_72448_b +" ppos z "+ppos.field_72449_c);
		double dx = player.func_82114_b().field_71574_a;
		double dy = player.func_82114_b().field_71572_b;
		double dz = player.func_82114_b().field_71573_c;
		System.out.println("dx "+dx+" dy "+dy+" dz "+dz);
		lightning(theWorld,dx, dy, dz);

		Vec3 staffDir = player.func_70040_Z();
		System.out.println("staffDir  x "+staffDir.field_72450_a+" staffDir y "+staffDir.field_72448_b+" staffDir z "+staffDir.field_72449_c);

		// restrict direction to 45 degrees
		if (staffDir.field_72450_a < -0.25) {
			staffDir.field_72450_a = -1;
		} else if (staffDir.field_72450_a < 0.25) {
			staffDir.field_72450_a = 0;
		} else {
			staffDir.field_72450_a = 1;
		}
		if (staffDir.field_72449_c < -0.25) {
			staffDir.field_72449_c = -1;
		} else if (staffDir.field_72449_c < 0.25) {
			staffDir.field_72449_c = 0;
		} else {
			staffDir.field_72449_c = 1;
		}
		if (staffDir.field_72450_a == 0 && staffDir.field_72449_c == 0) {
			staffDir.field_72450_a = 1;
		}

		// Three steps put the centre 3 blocks out on each non-zero axis, e.g. (3, 3) on a
		// diagonal, so looking along an axis the body spans 2 to 4 blocks out.
		for (int i=0;i< 3;i++) {
			dx=dx+staffDir.field_72450_a;
			dz=dz+staffDir.field_72449_c;
		}
			
		// Player y 64 gives maxY 144, with 140 layers from y 4 and the top at 144; player y 150
		// would give 230 and is capped to 200.
		int maxY = (int)(dy+80);
		if(maxY>200) {maxY=200;}
		
		for(int yPos=4;yPos<maxY;yPos++) {
			// (int)dy passes the player's block y, which towerLayer uses to place the gap.
			towerLayer(theWorld, r, (int)Math.floor(dx), yPos, (int)Math.floor(dz), (int)dy);
		}
		towerTop(theWorld, (int)Math.floor(dx), maxY, (int)Math.floor(dz));

		// drain the staff
		setDamage(player, stack, 1);
		return stack;
	}

}
