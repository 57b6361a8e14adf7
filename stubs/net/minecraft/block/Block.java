// Stand-in for the game's Block, so the mod can run here: only the setters and look-ups the mod
// calls. The name is the one given to func_149663_c; the registry holds what GameRegistry
// registers, by name and by numeric id, and the game's own blocks that Blocks gives an id.
package net.minecraft.block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class Block {

    public static class SoundType {
    }

    public static final SoundType field_149769_e = new SoundType();
    public static final SoundType field_149766_f = new SoundType();

    public static final Map<String, Block> byName = new LinkedHashMap<String, Block>();
    public static final Map<Integer, Block> byId = new HashMap<Integer, Block>();

    public String name;

    public Block(Material material) {
    }

    /** The block registered under this name, or air. */
    public static Block func_149684_b(String registeredName) {
        Block block = byName.get(registeredName);
        return block == null ? Blocks.field_150350_a : block;
    }

    /** The block that holds this numeric id, or air. Loading Blocks gives the game's their ids. */
    public static Block func_149729_e(int id) {
        Block air = Blocks.field_150350_a;
        Block block = byId.get(id);
        return block == null ? air : block;
    }

    /** The tile entity that placing this block makes, or null for a plain block. */
    public TileEntity createTileEntity() {
        return null;
    }

    /**
     * These setters and setHarvestLevel keep nothing here, while the game's Block stores each
     * value.
     */
    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149658_d(String textureName) {
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
    }
}
