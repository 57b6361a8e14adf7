/*
 * Runs the staff mod without a game. load() fills the mod's annotated public static fields by
 * reflection, then calls its event handlers, pre-initialisation before initialisation.
 * generate(seed) builds a biome-decorated area from one seeded Random. main chains these according
 * to how many arguments it gets. Block counts are taken before the item is used and again after,
 * so the printed differences, entities and explosions are what the two right-clicks added to the
 * generated area. Every step reads the static registries that load() fills, so load() has to run
 * first.
 */
package com.dravefen.staffmod.example;

import com.dravefen.staffmod.StaffMod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

/**
 * Does the host's part for the staff mod, with the game's stand-in in stubs/: loads the mod as
 * FML does, builds a DarkWorld area as the game's chunk generator does, and lets a player
 * right-click an item there.
 *
 * Arguments: [SEED [ITEM LX LY LZ]]. None: print what the mod registered. SEED: generate the
 * area and print it. ITEM and a look direction: a player on the highest block at x 0, z 0 uses
 * the item registered under that name twice, 1.1 s apart, and what changed is printed.
 */
public class StaffModExample {

    /** Loads the mod once, as FML does, and returns its instance. */
    public static StaffMod load() throws Exception {
        // Once the first call has stored the instance, later calls, such as the one in each test
        // class's setup, get it back and the handlers are not run again.
        if (StaffMod.instance != null) {
            return StaffMod.instance;
        }
        // Needs a public no-argument constructor; Class.newInstance passes on anything that
        // constructor throws.
        StaffMod mod = StaffMod.class.newInstance();
        // getFields lists only public fields, and set(null, ...) treats each annotated one as
        // static.
        for (Field field : StaffMod.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            // Only the server-side class named in the annotation is created, by name, and it needs
            // a public no-argument constructor.
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(proxy.serverSide()).newInstance());
            }
        }
        // Every handler for the pre-initialisation event runs before any initialisation handler,
        // so state a pre-init handler sets is in place for init.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : StaffMod.class.getMethods()) {
                // A handler is matched by the exact class of its first parameter, so each
                // @Mod.EventHandler method must take at least one. getMethods gives no fixed
                // order, so two handlers for the same event have no set order between them.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    /**
     * The 7 x 7 chunks around the origin: every column stone from y 1 to y 70, laid out by the
     * biome, then every chunk decorated by it.
     */
    public static World generate(long seed) {
        World world = new World();
        // A single Random is shared by both passes in this order. The same seed gives the same
        // area only while the loop order and the draws made per column stay the same.
        Random random = new Random(seed);
        BiomeGenBase biome = StaffMod.darkWorldBiome;
        // x and z each run from -48 to 63, which covers chunks -3 to 3, so the area is 112 columns
        // on a side.
        for (int x = -3 * 16; x < 4 * 16; x++) {
            for (int z = -3 * 16; z < 4 * 16; z++) {
                // Index is y. Entries left null are not written to the world.
                Block[] blocks = new Block[256];
                byte[] metadata = new byte[256];
                // The end index of fill is exclusive, so y 1 to 70 get the block, and y 0 and 71
                // to 255 stay null.
                Arrays.fill(blocks, 1, 71, Blocks.field_150348_b);
                // The biome rewrites the column's blocks and metadata in place for world position
                // x, z.
                biome.func_150573_a(world, random, blocks, metadata, x, z, 0.0D);
                for (int y = 0; y < blocks.length; y++) {
                    if (blocks[y] != null) {
                        // Only non-null entries are set, together with their metadata.
                        world.func_147465_d(x, y, z, blocks[y], metadata[y], 2);
                    }
                }
            }
        }
        // Decoration runs only after every column exists, so a feature placed near a chunk edge
        // lands on terrain. chunkX * 16 is the chunk's lowest block coordinate, from -48 to 48.
        for (int chunkX = -3; chunkX <= 3; chunkX++) {
            for (int chunkZ = -3; chunkZ <= 3; chunkZ++) {
                biome.func_76728_a(world, random, chunkX * 16, chunkZ * 16);
            }
        }
        return world;
    }

    public static void main(String[] args) throws Exception {
        load();
        // With no arguments only the registrations are printed and no world is built.
        if (args.length == 0) {
            printRegistrations();
            return;
        }
        World world = generate(Long.parseLong(args[0]));
        // Counts by block name, kept so the counts after the item use can be compared with them.
        Map<String, Integer> before = world.countBlocks();
        System.out.println("DarkWorld area of seed " + args[0] + ", blocks by name: " + before);
        int chests = 0;
        int filledSlots = 0;
        // Each spawner is printed with its mob name. Chests are only counted, and a slot counts as
        // filled when it holds any stack, since null means empty.
        for (Map.Entry<List<Integer>, TileEntity> entry : world.tileEntities.entrySet()) {
            if (entry.getValue() instanceof TileEntityMobSpawner) {
                System.out.println("spawner at " + entry.getKey() + ": "
                        + ((TileEntityMobSpawner) entry.getValue()).func_145881_a().mobName);
            } else if (entry.getValue() instanceof TileEntityChest) {
                chests++;
                for (ItemStack stack : ((TileEntityChest) entry.getValue()).slots) {
                    filledSlots += stack == null ? 0 : 1;
                }
            }
        }
        System.out.println(chests + " chests, " + filledSlots + " filled slots");
        // With fewer than five arguments, for example a seed and only part of the look vector, the
        // program stops after this survey.
        if (args.length < 5) {
            return;
        }

        // The key is the registered name that printRegistrations lists, e.g. staffofsandItem.
        Item item = Item.byName.get(args[1]);
        if (item == null) {
            System.out.println("No item is registered under " + args[1] + "; the items are " + Item.byName.keySet());
            return;
        }
        // Scans down from y 255 at x 0, z 0 for the first non-air block. If the whole column is
        // air, top ends at 0 and the player stands at y 1.
        int top = 255;
        while (top > 0 && world.func_147439_a(0, top, 0) == Blocks.field_150350_a) {
            top--;
        }
        // The player's feet are one above the highest block. The look vector is used exactly as
        // parsed.
        EntityPlayer player = new EntityPlayer(world, 0, top + 1, 0);
        player.lookX = Double.parseDouble(args[2]);
        player.lookY = Double.parseDouble(args[3]);
        player.lookZ = Double.parseDouble(args[4]);
        ItemStack stack = new ItemStack(item);
        System.out.println("Player at 0, " + (top + 1) + ", 0 right-clicks " + args[1] + " twice");
        // The returned stack is kept and passed to the next use.
        stack = item.func_77659_a(stack, world, player);
        // 1.1 s is just over the limit of one acting use per player per second, so the second
        // click acts as well; without this pause it would change nothing.
        Thread.sleep(1100);
        stack = item.func_77659_a(stack, world, player);

        Map<String, Integer> after = world.countBlocks();
        System.out.println("Blocks changed (before -> after):");
        // The sorted union of the names in both snapshots, so a block that only appears or only
        // vanishes is still reported, with 0 on its missing side.
        TreeSet<String> names = new TreeSet<String>(before.keySet());
        names.addAll(after.keySet());
        for (String name : names) {
            int was = before.containsKey(name) ? before.get(name) : 0;
            int now = after.containsKey(name) ? after.get(name) : 0;
            // For example, a name absent before and counted 40 times after prints 0 -> 40.
            if (was != now) {
                System.out.println("  " + name + ": " + was + " -> " + now);
            }
        }
        // Counts entities by simple class name, sorted by the TreeMap.
        Map<String, Integer> spawned = new TreeMap<String, Integer>();
        for (Entity entity : world.entities) {
            String name = entity.getClass().getSimpleName();
            spawned.put(name, spawned.containsKey(name) ? spawned.get(name) + 1 : 1);
        }
        System.out.println("Entities spawned: " + spawned);
        // Each record holds x, y and z, then strength.
        for (double[] explosion : world.explosions) {
            System.out.println("Explosion at " + explosion[0] + ", " + explosion[1] + ", " + explosion[2] + ", strength " + explosion[3]);
        }
        // Each use that acts adds one damage. The size drops to 0 once a use takes the staff past
        // its maximum damage.
        System.out.println("Stack: damage " + stack.func_77960_j() + ", size " + stack.field_77994_a);
    }

    private static void printRegistrations() {
        System.out.println("Blocks (registered name: block name):");
        // Printed in the registry's iteration order, which the load test checks is registration
        // order.
        for (Map.Entry<String, Block> entry : Block.byName.entrySet()) {
            System.out.println("  '" + entry.getKey() + "': " + entry.getValue().name);
        }
        System.out.println("Items (registered name: item name, max damage):");
        for (Map.Entry<String, Item> entry : Item.byName.entrySet()) {
            System.out.println("  '" + entry.getKey() + "': " + entry.getValue().name + ", " + entry.getValue().func_77612_l());
        }
        System.out.println("Recipes: " + GameRegistry.recipes.size());
        BiomeGenBase biome = StaffMod.darkWorldBiome;
        System.out.println("Biome " + biome.name + " (id " + biome.id + "), types " + BiomeDictionary.types.get(biome));
        System.out.println("  spawn: " + BiomeManager.spawnBiomes.contains(biome)
                + ", stronghold: " + BiomeManager.strongholdBiomes.contains(biome)
                + ", village: " + BiomeManager.villageBiomes.contains(biome));
        // climates and lists are parallel, so index i names list i, and reordering one needs the
        // same change to the other.
        String[] climates = {"cool", "desert", "icy", "warm"};
        List<List<BiomeManager.BiomeEntry>> lists = Arrays.asList(BiomeManager.coolBiomes, BiomeManager.desertBiomes,
                BiomeManager.icyBiomes, BiomeManager.warmBiomes);
        for (int i = 0; i < climates.length; i++) {
            for (BiomeManager.BiomeEntry entry : lists.get(i)) {
                // Matched by identity, so a biome listed twice in a climate prints one line per
                // entry.
                if (entry.biome == biome) {
                    System.out.println("  " + climates[i] + " biomes, weight " + entry.weight);
                }
            }
        }
    }
}
