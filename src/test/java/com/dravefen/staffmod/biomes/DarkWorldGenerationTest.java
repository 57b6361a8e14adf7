/*
 * Tests the DarkWorld biome and three of its structure generators directly, each on a fresh world
 * with a fixed seed, so the asserted positions and counts are the same on every run. For the biome
 * test the columns are built by hand, as StaffModExample.generate builds them, before the biome's
 * decorate call runs. Structures are placed on flat ground from StaffsTest.ground. @BeforeClass
 * runs load() so the mod's blocks exist first.
 */
package com.dravefen.staffmod.biomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravefen.staffmod.StaffMod;
import com.dravefen.staffmod.StuffInitialiser;
import com.dravefen.staffmod.example.StaffModExample;
import com.dravefen.staffmod.items.StaffsTest;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class DarkWorldGenerationTest {

    /**
     * An empty position reads as AIR. FILLER is what the biome lays under its top block and what
     * the castle uses for its floor.
     */
    private static final Block AIR = Blocks.field_150350_a;
    private static final Block FILLER = Blocks.field_150343_Z;
    private static final Block DIRT = Blocks.field_150346_d;
    private static final Block DARK_WOOD = Blocks.field_150401_cl;

    @BeforeClass
    public static void load() throws Exception {
        StaffModExample.load();
    }

    private static String mobName(World world, int x, int y, int z) {
        // The cast fails if the tile entity there is not a spawner, so this also checks the
        // block's kind.
        return ((TileEntityMobSpawner) world.func_147438_o(x, y, z)).func_145881_a().mobName;
    }

    @Test
    public void biomeLaysFillerUnderPodzolAndGrowsTreesOnlyFromY66() {
        World world = new World();
        Random random = new Random(1);
        // One chunk of 16 x 16 sloping columns. Stone fills y 1 up to 62 + x / 2, so the top is at
        // 62 for x 0, 66 for x 8, and 69 for x 15.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                Block[] blocks = new Block[256];
                byte[] metadata = new byte[256];
                Arrays.fill(blocks, 1, 63 + x / 2, Blocks.field_150348_b);
                StaffMod.darkWorldBiome.func_150573_a(world, random, blocks, metadata, x, z, 0.0D);
                // The biome replaces the top block of the column with DIRT carrying metadata 2.
                assertSame("podzol on top", DIRT, blocks[62 + x / 2]);
                assertEquals(2, metadata[62 + x / 2]);
                for (int y = 0; y < blocks.length; y++) {
                    if (blocks[y] != null) {
                        world.func_147465_d(x, y, z, blocks[y], metadata[y], 2);
                    }
                }
            }
        }
        // Decoration of chunk 0, 0 runs after all 256 columns are in the world, using the same
        // Random.
        StaffMod.darkWorldBiome.func_76728_a(world, random, 0, 0);

        int trees = 0;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The same top as laid above. The three blocks below it must be filler.
                int top = 62 + x / 2;
                for (int y = top - 3; y < top; y++) {
                    assertSame(FILLER, world.func_147439_a(x, y, z));
                }
                Block surface = world.func_147439_a(x, top, z);
                // A top that is no longer DIRT has a trunk standing on it, dark wood or basalt,
                // and that may only happen where the top is at y 66 or above, i.e. x 8 or more.
                if (surface == DIRT) {
                    assertEquals(2, world.metadata(x, top, z));
                } else {
                    assertTrue(surface == DARK_WOOD || surface == StuffInitialiser.basalt);
                    assertTrue("no tree below y 66", top >= 66);
                    trees++;
                }
                // Dark wood anywhere below y 66 would mean a tree grew on the lower ground.
                for (int y = 0; y < 66; y++) {
                    assertNotSame(DARK_WOOD, world.func_147439_a(x, y, z));
                }
            }
        }
        assertTrue(trees > 0);
    }

    @Test
    public void darkTreeHasATrunkOf4To9AndSometimesASpawnerOnAPad() {
        World low = new World();
        // Started at y 65, the generator places nothing, and the world stays empty.
        new DarkTreeWorldGen().func_76484_a(low, new Random(0), 0, 65, 0);
        assertTrue(low.countBlocks().isEmpty());

        boolean plain = false;
        boolean spawner = false;
        // Over 40 seeds both kinds of tree must appear. The shape of each tree is checked on the
        // way.
        for (long seed = 0; seed < 40; seed++) {
            World world = new World();
            new DarkTreeWorldGen().func_76484_a(world, new Random(seed), 0, 70, 0);
            // The trunk block is read at the base. height counts how far that same block repeats
            // up the column at 0, 0.
            Block trunk = world.func_147439_a(0, 70, 0);
            int height = 0;
            while (world.func_147439_a(0, 70 + height, 0) == trunk) {
                height++;
            }
            assertTrue(height >= 4 && height <= 9);
            // A basalt trunk carries a 3 x 3 dolerite pad just above its top, with a spawner for
            // one of four mobs at the centre of the pad.
            if (trunk == StuffInitialiser.basalt) {
                spawner = true;
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        assertSame(StuffInitialiser.dolerite, world.func_147439_a(x, 70 + height, z));
                    }
                }
                assertSame(Blocks.field_150474_ac, world.func_147439_a(0, 71 + height, 0));
                assertTrue(Arrays.asList("Creeper", "Skeleton", "Spider", "Zombie").contains(mobName(world, 0, 71 + height, 0)));
            } else {
                plain = true;
                assertSame(DARK_WOOD, trunk);
                // A plain tree leaves air directly above its trunk at 0, 0.
                assertSame(AIR, world.func_147439_a(0, 70 + height, 0));
            }
        }
        assertTrue(plain && spawner);
    }

    @Test
    public void castleHasWallsTowersWithSkeletonSpawnersAndAFillerFloor() {
        World world = StaffsTest.ground(Blocks.field_150348_b, 25, 69);
        // Relies on the generator drawing the x and z half-sizes first, each as 6 + nextInt(13),
        // i.e. 6 to 18. Replaying those draws on an equal Random(3) gives the wall positions at
        // -size and +size.
        Random sizes = new Random(3);
        int xSize = 6 + sizes.nextInt(13);
        int zSize = 6 + sizes.nextInt(13);
        new DarkCastleWorldGen().func_76484_a(world, new Random(3), 0, 69, 0);
        int minX = -xSize;
        int maxX = xSize;
        int minZ = -zSize;
        int maxZ = zSize;

        // The floor is one below the base, at y 68, over -xSize to xSize - 1 by -zSize to zSize -
        // 1.
        for (int x = minX; x < maxX; x++) {
            for (int z = minZ; z < maxZ; z++) {
                assertSame(FILLER, world.func_147439_a(x, 68, z));
            }
        }
        // Wall blocks at y 71 run from 4 in from each corner. The minimum-x and minimum-z walls
        // skip 0 and 1, while the maximum-side walls have no gap.
        for (int x = minX + 4; x <= maxX - 4; x++) {
            if (x != 0 && x != 1) {
                assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(x, 71, minZ));
            }
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(x, 71, maxZ));
        }
        for (int z = minZ + 4; z <= maxZ - 4; z++) {
            if (z != 0 && z != 1) {
                assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(minX, 71, z));
            }
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(maxX, 71, z));
            // Just inside the minimum-x wall, y 69 is filler as well.
            assertSame(FILLER, world.func_147439_a(minX + 1, 69, z));
        }

        // Each row holds corner x, corner z, an x step to the block checked at y 69, and a z step
        // outward. outX and outZ land one past the corner on both axes; e.g. {maxX, maxZ, -2, 1}
        // gives maxX + 1, maxZ + 1.
        int[][] towers = {{maxX, maxZ, -2, 1}, {minX, maxZ, 2, 1}, {maxX, minZ, -2, -1}, {minX, minZ, 2, -1}};
        for (int[] tower : towers) {
            int outX = tower[0] + (tower[2] < 0 ? 1 : -1);
            int outZ = tower[1] + tower[3];
            assertSame(StuffInitialiser.castlerock, world.func_147439_a(tower[0] + tower[2], 69, outZ));
            // Scans down for the tower's highest block. It must be at least 4 above the base and
            // be a Skeleton spawner sitting on castlewallrock.
            int top = 255;
            while (world.func_147439_a(outX, top, outZ) == AIR) {
                top--;
            }
            assertTrue(top >= 69 + 4);
            assertSame(Blocks.field_150474_ac, world.func_147439_a(outX, top, outZ));
            assertEquals("Skeleton", mobName(world, outX, top, outZ));
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(outX, top - 1, outZ));
            // Two below the top, castlerock appears again at corner x plus the step.
            assertSame(StuffInitialiser.castlerock, world.func_147439_a(tower[0] + tower[2], top - 2, outZ));
        }
    }

    @Test
    public void shedHasWallsANetherBrickRoofAndALootChest() {
        World world = StaffsTest.ground(Blocks.field_150348_b, 10, 69);
        new DarkShedWorldGen().func_76484_a(world, new Random(5), 0, 69, 0);

        // At y 73, castlewallrock lines all four sides at distance 5, for i from -3 to 3.
        for (int i = -3; i <= 3; i++) {
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(i, 73, -5));
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(i, 73, 5));
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(-5, 73, i));
            assertSame(StuffInitialiser.castlewallrock, world.func_147439_a(5, 73, i));
        }
        // At y 75, the -5 edges are field_150385_bj along their full length from -5 to 5.
        for (int i = -5; i <= 5; i++) {
            assertSame(Blocks.field_150385_bj, world.func_147439_a(i, 75, -5));
            assertSame(Blocks.field_150385_bj, world.func_147439_a(-5, 75, i));
        }
        // Scans up from y 75 at the centre to find the roof, which must be no higher than 81.
        int roof = 75;
        while (world.func_147439_a(0, roof, 0) == AIR) {
            roof++;
        }
        assertTrue(roof <= 81);
        assertSame(Blocks.field_150385_bj, world.func_147439_a(0, roof, 0));

        // The chest is at -3, 70, -3, one above the ground top of 69.
        assertSame(Blocks.field_150486_ae, world.func_147439_a(-3, 70, -3));
        // The allowed loot. Each filled slot is compared by its block if it has one, and by its
        // item otherwise.
        List<Object> loot = Arrays.<Object>asList(Items.field_151048_u, Items.field_151046_w, Items.field_151033_d,
                Blocks.field_150335_W, Items.field_151175_af, Items.field_151163_ad, Items.field_151161_ac,
                Items.field_151173_ae, Items.field_151031_f, Items.field_151032_g, Items.field_151012_L);
        int filled = 0;
        for (ItemStack stack : ((TileEntityChest) world.func_147438_o(-3, 70, -3)).slots) {
            if (stack != null) {
                filled++;
                assertTrue(loot.contains(stack.block != null ? stack.block : stack.item));
            }
        }
        assertTrue(filled > 0);
    }
}
