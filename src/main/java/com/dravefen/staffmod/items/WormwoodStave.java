/*
 * A plain item that sets its name and resource strings, passes 64 to func_77625_d, joins the
 * CreativeTabs.field_78026_f tab, and always returns false from func_82788_x.
 */
package com.dravefen.staffmod.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class WormwoodStave extends Item {

	public WormwoodStave () {
		
		this.func_77655_b("wormwoodstave");
		this.func_111206_d("staffmod:wormwoodstave");
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78026_f);
		
	}
		
	
	public boolean func_82788_x() {
		return false;
	}
	


	
}
