// Stand-in for the game's BiomeGenBase, so the mod can run here. The game's own decoration is not
// rebuilt: the base func_76728_a does nothing.
//
// Terrain layout of this stand-in: func_150573_a and func_150560_b get one column at x, z, where
// blocks[y] and metadata[y] are the block and metadata at height y (0 to 255), null for air.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BiomeGenBase {
    public final int id;
    public String name;
    protected List<Object> field_76762_K = new ArrayList<Object>();
    public Block field_76752_A;
    public int field_150604_aj;
    public Block field_76753_B;
    public BiomeDecorator field_76760_I = new BiomeDecorator();

    public BiomeGenBase(int id) {
        this.id = id;
    }

    public BiomeGenBase func_76735_a(String name) {
        this.name = name;
        return this;
    }

    public BiomeGenBase func_76742_b() {
        return this;
    }

    public BiomeGenBase func_76745_m() {
        return this;
    }

    public void func_76728_a(World world, Random random, int x, int z) {
    }

    public void func_150573_a(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise) {
        func_150560_b(world, random, blocks, metadata, x, z, noise);
    }

    /**
     * Lays the top block, with metadata field_150604_aj, on the column's highest stone and the
     * filler on up to three stones below.
     */
    public final void func_150560_b(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise) {
        // random and noise are ignored here; the game uses them to vary the filler depth and place
        // bedrock.
        for (int y = blocks.length - 1; y >= 0; y--) {
            if (blocks[y] == Blocks.field_150348_b) {
                blocks[y] = field_76752_A;
                metadata[y] = (byte) field_150604_aj;
                for (int below = y - 1; below >= y - 3 && below >= 0 && blocks[below] == Blocks.field_150348_b; below--) {
                    blocks[below] = field_76753_B;
                    metadata[below] = 0;
                }
                return;
            }
        }
    }
}
