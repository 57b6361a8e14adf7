// Stand-in for the game's WorldGenAbstractTree, the kind of generator a biome hands its decorator
// for trees, so the mod can run here.
package net.minecraft.world.gen.feature;

public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }
}
