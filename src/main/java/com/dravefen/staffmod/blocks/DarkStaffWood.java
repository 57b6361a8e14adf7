/*
 * Defines a mod block harvested with an axe at level 1 rather than a pickaxe, and it passes
 * Block.field_149766_f where the stone blocks pass field_149769_e.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class DarkStaffWood extends Block
{
    public DarkStaffWood(Material material)
    {
        super(material);
        this.func_149711_c(5.0f);
        this.func_149672_a(Block.field_149766_f);
        this.func_149663_c("DarkStaffWood");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:darkstaffwood");
		this.setHarvestLevel("axe", 1);


    }

}
