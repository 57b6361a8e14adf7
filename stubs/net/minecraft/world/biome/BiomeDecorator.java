// Stand-in for the game's BiomeDecorator, so the mod can run here: the settings the mod sets. The
// game's own decoration is not rebuilt, so nothing reads them.
package net.minecraft.world.biome;

import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDecorator {
    public int field_76798_D;
    public WorldGenerator field_76826_u;
    public int field_76807_J;
}
