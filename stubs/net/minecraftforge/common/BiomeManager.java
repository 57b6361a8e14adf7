// Stand-in for Forge's BiomeManager, so the mod can run here: each list keeps the biomes added
// to it, and the four climate lists start empty.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * Appends each biome passed to an add method to its matching list, without checking for
 * duplicates, and the four climate lists start empty.
 */
public class BiomeManager {

    public static class BiomeEntry {
        public final BiomeGenBase biome;
        public final int weight;

        public BiomeEntry(BiomeGenBase biome, int weight) {
            this.biome = biome;
            this.weight = weight;
        }
    }

    public static List<BiomeEntry> coolBiomes = new ArrayList<BiomeEntry>();
    public static List<BiomeEntry> desertBiomes = new ArrayList<BiomeEntry>();
    public static List<BiomeEntry> icyBiomes = new ArrayList<BiomeEntry>();
    public static List<BiomeEntry> warmBiomes = new ArrayList<BiomeEntry>();

    public static final List<BiomeGenBase> spawnBiomes = new ArrayList<BiomeGenBase>();
    public static final List<BiomeGenBase> strongholdBiomes = new ArrayList<BiomeGenBase>();
    public static final List<BiomeGenBase> villageBiomes = new ArrayList<BiomeGenBase>();

    public static void addSpawnBiome(BiomeGenBase biome) {
        spawnBiomes.add(biome);
    }

    public static void addStrongholdBiome(BiomeGenBase biome) {
        strongholdBiomes.add(biome);
    }

    public static void addVillageBiome(BiomeGenBase biome, boolean canSpawn) {
        villageBiomes.add(biome);
    }
}
