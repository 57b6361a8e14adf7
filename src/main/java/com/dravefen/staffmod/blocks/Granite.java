/*
 * Defines a mod block whose constructor passes the caller's material to Block, sets value 12.0 and
 * texture "staffmod:granite", and a pickaxe harvest level of 1.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Granite extends Block
{
    public Granite(Material material)
    {
        super(material);
        this.func_149711_c(12.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("granite");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:granite");
		this.setHarvestLevel("pickaxe", 1);


    }

}
