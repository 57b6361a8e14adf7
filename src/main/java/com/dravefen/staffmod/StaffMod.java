/*
 * Mod entry point. preInit creates and registers all blocks and then all items through
 * StuffInitialiser, in that order because item setup reads a block. It then builds one biome and
 * adds it to Forge's biome dictionary, to the spawn, stronghold and village lists, and to each of
 * the four climate lists with one weight. The init handler does nothing.
 */
package com.dravefen.staffmod;

import com.dravefen.staffmod.biomes.DarkWorldBiome;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

@Mod(modid = StaffMod.MODID, version = StaffMod.VERSION)
public class StaffMod {
    public static final String MODID = "staffmod";
    public static final String VERSION = "1.0";
    /**
     * Weight shared by all four climate entries below; a larger value makes the biome a more
     * frequent pick against the other entries in each list.
     */
    private static int biomePop = 30;


    @Mod.Instance(StaffMod.MODID)
    public static StaffMod instance;

    /**
     * The proxy classes are named by strings, so renaming one still compiles but stops Forge from
     * finding it at load time.
     */
    @SidedProxy(clientSide = "com.dravefen.staffmod.client.ClientProxy", serverSide = "com.dravefen.staffmod.CommonProxy")
    public static CommonProxy proxy;


    public static BiomeGenBase darkWorldBiome;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        StuffInitialiser.initBlocks();
        StuffInitialiser.initItems();

        darkWorldBiome = new DarkWorldBiome(253);
        //Adding dark world to biome dictionary.
        BiomeDictionary.registerBiomeType(darkWorldBiome, new BiomeDictionary.Type[] {
                BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.FOREST,
                BiomeDictionary.Type.HILLS, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.SWAMP });

        BiomeManager.addSpawnBiome(darkWorldBiome);
        BiomeManager.addStrongholdBiome(darkWorldBiome);
        BiomeManager.addVillageBiome(darkWorldBiome, true);


        BiomeManager.coolBiomes.add(new BiomeManager.BiomeEntry(darkWorldBiome, biomePop));
        // Only desertBiomes is null-checked; if it is unset it gets an empty list before the entry
        // goes in.
        if (BiomeManager.desertBiomes == null) {
            BiomeManager.desertBiomes = new ArrayList<>();

        }
        BiomeManager.desertBiomes.add(new BiomeManager.BiomeEntry(darkWorldBiome, biomePop));
        BiomeManager.icyBiomes.add(new BiomeManager.BiomeEntry(darkWorldBiome, biomePop));
        BiomeManager.warmBiomes.add(new BiomeManager.BiomeEntry(darkWorldBiome, biomePop));

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {


    }

}
