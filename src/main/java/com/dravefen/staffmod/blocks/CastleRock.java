/*
 * Defines a mod block whose constructor passes the caller's material to Block, then sets the
 * highest pickaxe harvest level among these blocks, 3, and a func_149752_b value of 100000000.
 */
package com.dravefen.staffmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class CastleRock extends Block
{
    public CastleRock(Material material)
    {
        super(material);
        this.func_149711_c(12.0f);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("castlerock");
		this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149658_d("staffmod:castlerock");
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(100000000.0f);


    }

}
