// Stand-in for the game's WorldGenerator, so the mod can run here.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator {
    public WorldGenerator() {
    }

    /**
     * notify is ignored here; the game's class keeps it for block updates.
     */
    public WorldGenerator(boolean notify) {
    }

    public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
