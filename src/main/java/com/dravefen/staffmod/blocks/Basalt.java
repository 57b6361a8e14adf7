/*
 * Defines a mod block that takes its material from the caller and sets itself up in its
 * constructor, ending with a pickaxe harvest level of 1.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Basalt extends Block
{
    public Basalt(Material material)
    {
        super(material);
        this.func_149711_c(5.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("Basalt");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:basalt");
		this.setHarvestLevel("pickaxe", 1);


    }

}
