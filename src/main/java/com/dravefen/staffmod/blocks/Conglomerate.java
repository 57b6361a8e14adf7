/*
 * Defines a mod block whose constructor passes the caller's material to Block, sets value 3.0 and
 * texture "staffmod:conglomerate", and a pickaxe harvest level of 1.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Conglomerate extends Block
{
    public Conglomerate(Material material)
    {
        super(material);
        this.func_149711_c(3.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("conglomerate");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:conglomerate");
		this.setHarvestLevel("pickaxe", 1);


    }

}
