// Stand-in for Forge's BiomeDictionary, so the mod can run here: it keeps the types given to
// each biome.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {

    public enum Type {
        PLAINS, MOUNTAIN, FOREST, HILLS, WASTELAND, SWAMP
    }

    public static final Map<BiomeGenBase, List<Type>> types = new HashMap<BiomeGenBase, List<Type>>();

    public static void registerBiomeType(BiomeGenBase biome, Type... biomeTypes) {
        // A second call replaces earlier types; Forge adds to them instead.
        types.put(biome, Arrays.asList(biomeTypes));
    }
}
