/*
 * Defines a mod block whose constructor passes the caller's material to Block and sets value 6.0
 * and texture "staffmod:siltstone", making no harvest-level call.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Siltstone extends Block
{
    public Siltstone(Material material)
    {
        super(material);
        this.func_149711_c(6.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("siltstone");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:siltstone");


    }

}
