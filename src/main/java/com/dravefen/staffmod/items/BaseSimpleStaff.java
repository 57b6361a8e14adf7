package com.dravefen.staffmod.items;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Shared base for the staffs: one-per-stack tool that acts on the server side only, a
 * one-second cooldown per player and a block-replacing sweep.
 */
public class BaseSimpleStaff extends ItemTool
{

	private static final Set MINABLE_BLOCKS = Sets.newHashSet(new Block[]{Blocks.field_150346_d, Blocks.field_150348_b});
	/**
	 * Each player's last accepted use; a player with none may use the staff at once.
	 */
	protected Map<EntityPlayer, Date> lastUse = new WeakHashMap<EntityPlayer, Date>();

	public BaseSimpleStaff()
	{
		super(1.0F, Item.ToolMaterial.WOOD, MINABLE_BLOCKS);
		this.func_77656_e(31);  // max damage
		func_77637_a(CreativeTabs.field_78040_i);
		func_77625_d(1); // make it so only one can stack
	}

	public boolean isDamaged(ItemStack itemstack)
	{
		// Any non-zero value counts as damaged, including a negative one.
		int damage = itemstack.func_77960_j();
		if (damage==0) {
			return false;
		} else {
			return true;
		}
	}
	
	public boolean showDurabilityBar(ItemStack itemstack)
	{
		int damage = itemstack.func_77960_j();
		// Unlike isDamaged, only a positive value shows the bar.
		if (damage>0) {
			return true;
		} else {
			return false;
		}
	}
	
	public void setDamage(EntityPlayer player, ItemStack itemstack, int d)
	{
		int damage = itemstack.func_77960_j();
		System.out.println("Setdamage "+damage);
		itemstack.func_77964_b(damage+d);
		// Equal to the maximum keeps the item; only one more use past it takes one item from the
		// stack, and the next one starts undamaged. With max 31, damage 32 destroys it.
		if (damage + d > this.func_77612_l()) { // past max damage: destroy the item
			itemstack.field_77994_a--;
			itemstack.func_77964_b(0);
		}
		
	}
	
	public boolean func_82788_x()
	{
		return false;
	}

	public void lightning(World theWorld, double x, double y, double z) {
		// lightning
			EntityLightningBolt entitybolt = new EntityLightningBolt(theWorld, 0.0D, 0.0D, 0.0D);
			// Bolt is placed three blocks above the given point.
			entitybolt.func_70012_b(x, y + 3, z, 0.0F, 0.0F);
			entitybolt.func_82142_c(false);
			theWorld.func_72838_d(entitybolt);
	}
	
	public boolean transformTheWorld(Block toPlace, EntityPlayer player, World theWorld, int radius, int length) {
		System.out.println("transformTheWorld");
		// The client's call does nothing, so only the server's call updates lastUse.
		if (theWorld.field_72995_K) {
			return false;
		}
		// rate limit
		Date now = new Date();
		if ((now.getTime() - lastUse.getOrDefault(player, new Date(0)).getTime()) < 1000) return false;
			lastUse.put(player, now);
		
		int x = player.func_82114_b().field_71574_a;
		// Starts one block above the player's position.
		int y = player.func_82114_b().field_71572_b + 1;
		int z = player.func_82114_b().field_71573_c;
		double dx=x, dy=y, dz=z;
		
		lightning(theWorld,dx,dy,dz);
		
		
		Vec3 staffDir = player.func_70040_Z();
		if (toPlace!=null) {
			for (int i=0; i < length; i++) {
				// skip the first steps next to the player
				if (i >= (radius-1)) {
					// set block to be toPlace
					if ((y<3)) return true;
					try {
						// The cube spans x-radius to x+radius-1, so radius 2 gives 4x4x4 = 64
						// positions.
						for (int bx=x-radius; bx<x+radius; bx++) {
							for (int by=y-radius; by<y+radius; by++) {
								for (int bz=z-radius; bz<z+radius; bz++) {
									// Air and blocks that are already toPlace are left alone, so
									// only solid blocks change.
									if ((theWorld.func_147439_a(bx,by,bz)!=Blocks.field_150350_a) &&
										(theWorld.func_147439_a(bx,by,bz) != toPlace)) {
										theWorld.func_147449_b(bx,by,bz, toPlace);
									}
								}
							}
						}
					} catch (Exception e) {
						System.out.println("set BLock Error at : x:"+x+" y:"+y+" z:"+z+" error:"+e.getMessage());
					}
				}
				dx += staffDir.field_72450_a;
				dy += staffDir.field_72448_b;
				dz += staffDir.field_72449_c;
				// Flooring the running doubles keeps the path from drifting; each cast uses the
				// sum, not the previous int.
				x = (int) Math.floor(dx);
				y = (int) dy;
				z = (int) Math.floor(dz);
			}
			return true;
		}
		
		return false;
	} // transformTheWorld
}
// EOF
