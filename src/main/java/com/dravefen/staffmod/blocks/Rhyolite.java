/*
 * Defines a mod block whose constructor passes the caller's material to Block and sets value 10.0
 * and texture "staffmod:rhyolite", making no harvest-level call.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Rhyolite extends Block
{
    public Rhyolite(Material material)
    {
        super(material);
        this.func_149711_c(10.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("Rhyolite");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:rhyolite");


    }

}
