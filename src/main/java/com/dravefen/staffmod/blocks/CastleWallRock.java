/*
 * Defines a mod block whose constructor passes the caller's material to Block, then sets a pickaxe
 * harvest level of 2 and a func_149752_b value of 1.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class CastleWallRock extends Block
{
    public CastleWallRock(Material material)
    {
        super(material);
        this.func_149711_c(8.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("castlewallrock");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:castlewallrock");
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(1.0f);


    }

}
