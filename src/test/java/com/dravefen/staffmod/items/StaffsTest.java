/*
 * Checks each staff's right-click effect on a flat test world. ground() builds a solid slab,
 * player() puts a player on it at 0, 41, 0 with a given look vector, and use() right-clicks a
 * fresh stack once. Results are read back from block lookups, block counts, the entity and
 * explosion lists the world records, and the returned stack's damage, which is 1 after one use
 * that acts. Staffs limit how often each player can use them, so most tests make a new player; the
 * timing and wear tests reuse a stack and player on purpose.
 */
package com.dravefen.staffmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravefen.staffmod.StuffInitialiser;
import com.dravefen.staffmod.example.StaffModExample;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class StaffsTest {

    private static final Block AIR = Blocks.field_150350_a;
    private static final Block STONE = Blocks.field_150348_b;

    @BeforeClass
    public static void load() throws Exception {
        StaffModExample.load();
    }

    /** Ground of the block from y 1 to top, for x and z from -radius to radius - 1. */
    public static World ground(Block block, int radius, int top) {
        World world = new World();
        // x and z run from -radius to radius - 1, and y from 1 up to and including top, leaving y
        // 0 empty. For radius 40 and top 40 that is 80 * 80 * 40 = 256,000 blocks, the figure the
        // tests use.
        for (int x = -radius; x < radius; x++) {
            for (int z = -radius; z < radius; z++) {
                for (int y = 1; y <= top; y++) {
                    world.func_147449_b(x, y, z, block);
                }
            }
        }
        return world;
    }

    /** A player standing on the ground at x 0, z 0, which is 40 high. */
    private static EntityPlayer player(World world, double lookX, double lookY, double lookZ) {
        // Feet at y 41, one above the top of ground 40 high.
        EntityPlayer player = new EntityPlayer(world, 0.0D, 41.0D, 0.0D);
        player.lookX = lookX;
        player.lookY = lookY;
        player.lookZ = lookZ;
        return player;
    }

    /** One right-click, on the world's side, by a player who has not used the staff before. */
    private static ItemStack use(Item staff, World world, EntityPlayer player) {
        // A fresh stack each time, so damage starts at 0 and reads 1 after one use that acts.
        return staff.func_77659_a(new ItemStack(staff), world, player);
    }

    private static int count(World world, Block block) {
        // Counts are keyed by block name. A name that is absent counts as 0.
        Integer count = world.countBlocks().get(block.name);
        return count == null ? 0 : count;
    }

    private static int total(World world) {
        int total = 0;
        for (int count : world.countBlocks().values()) {
            total += count;
        }
        return total;
    }

    @Test
    public void simpleStaffsPlaceTheirBlockInSolidGroundAlongTheLook() {
        // Pairs of a staff and the block it places.
        Object[][] staffs = {
            {StuffInitialiser.staffofsightItem, Blocks.field_150359_w},
            {StuffInitialiser.staffoffireItem, Blocks.field_150353_l},
            {StuffInitialiser.staffofsandItem, Blocks.field_150354_m},
            {StuffInitialiser.staffoftntItem, Blocks.field_150335_W},
            {StuffInitialiser.staffofstoneItem, STONE},
            {StuffInitialiser.staffofwaterItem, Blocks.field_150355_j},
            {StuffInitialiser.staffofcakeItem, Blocks.field_150414_aQ},
        };
        for (Object[] staff : staffs) {
            // Dirt ground of radius 40 and height 40. The look (1, -1, 0) points down along +x at
            // 45 degrees.
            World world = ground(Blocks.field_150346_d, 40, 40);
            ItemStack stack = use((Item) staff[0], world, player(world, 1, -1, 0));
            // The block ends up at 14, 27, 0, inside the ground along that diagonal: 14 along x
            // and 14 below y 41.
            assertSame(staff[1], world.func_147439_a(14, 27, 0));
            // The total stays at 256,000, so each placed block replaced a solid one and none went
            // into air.
            assertEquals("only solid blocks are replaced", 80 * 80 * 40, total(world));
            // Each use also records a lightning bolt as the first entity.
            assertTrue(world.entities.get(0) instanceof EntityLightningBolt);
            assertEquals(1, stack.func_77960_j());
        }
    }

    @Test
    public void bangExplodesEveryThirdStepAndStopsNearTheBottomUnworn() {
        World world = ground(STONE, 10, 40);
        ItemStack stack = use(StuffInitialiser.staffofbangItem, world, player(world, 1, 0, 0));
        // Gives 11 explosions of strength 5, three blocks apart along x: 9, 12, ..., 39.
        assertEquals(11, world.explosions.size());
        assertEquals(Arrays.toString(new double[] {9, 41, 0, 5}), Arrays.toString(world.explosions.get(0)));
        assertEquals(39.0D, world.explosions.get(10)[0], 0.0D);
        assertEquals(1, stack.func_77960_j());

        // Looking straight down gives 10 explosions and leaves damage at 0, so this use does not
        // wear the staff.
        world = ground(STONE, 10, 40);
        stack = use(StuffInitialiser.staffofbangItem, world, player(world, 0, -1, 0));
        assertEquals(10, world.explosions.size());
        assertEquals(0, stack.func_77960_j());
    }

    @Test
    public void circleTurnsRingsInsideTheGroundToOreBlocks() {
        World world = ground(STONE, 60, 40);
        // An air pocket at 31, 20, 0 shows that blocks next to air are left as they are.
        world.func_147449_b(31, 20, 0, AIR);
        ItemStack stack = use(StuffInitialiser.staffofcircleItem, world, player(world, 1, 0, 0));
        // Along +x at y 20, rings every 4 blocks from 18 give 18, 22 and 26 three different
        // blocks, and 19 between them stays stone.
        assertSame(Blocks.field_150340_R, world.func_147439_a(18, 20, 0));
        assertSame(Blocks.field_150475_bE, world.func_147439_a(22, 20, 0));
        assertSame(Blocks.field_150484_ah, world.func_147439_a(26, 20, 0));
        assertSame(STONE, world.func_147439_a(19, 20, 0));
        // x 30 touches the air at 31 and stays stone, yet the block one above it is converted.
        assertSame("next to air", STONE, world.func_147439_a(30, 20, 0));
        assertSame(Blocks.field_150340_R, world.func_147439_a(30, 21, 0));
        // Nothing is placed above the ground.
        assertSame(AIR, world.func_147439_a(18, 41, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void flatLevelsADiscAtItsAverageHeight() {
        World world = ground(STONE, 60, 40);
        // A stone pillar 10 high on top of x 26 and a hole 10 deep at x 30; the disc levels both
        // to y 40.
        for (int y = 41; y <= 50; y++) {
            world.func_147449_b(26, y, 0, STONE);
        }
        for (int y = 31; y <= 40; y++) {
            world.func_147449_b(30, y, 0, AIR);
        }
        ItemStack stack = use(StuffInitialiser.staffofflatItem, world, player(world, 1, 0, 0));
        // At the levelled height the top becomes field_150347_e, and everything above it is
        // removed.
        assertSame(Blocks.field_150347_e, world.func_147439_a(26, 40, 0));
        assertSame(AIR, world.func_147439_a(26, 41, 0));
        assertSame(AIR, world.func_147439_a(26, 50, 0));
        // The hole is filled back, with stone below and the top block at y 40.
        assertSame(STONE, world.func_147439_a(30, 35, 0));
        assertSame(Blocks.field_150347_e, world.func_147439_a(30, 40, 0));
        // x 52 lies beyond the disc and keeps its stone at y 40.
        assertSame("outside the disc", STONE, world.func_147439_a(52, 40, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void ignitionLightsFireOnTheGroundAheadOnly() {
        World world = ground(STONE, 40, 40);
        ItemStack stack = use(StuffInitialiser.staffofignitionItem, world, player(world, 1, 0, 0));
        // Fire sits at ground level, y 41, one block to the side at z 1 and ten blocks ahead.
        // Nothing is placed higher, and the ground itself is unchanged.
        assertSame(Blocks.field_150480_ab, world.func_147439_a(10, 41, 1));
        assertSame(AIR, world.func_147439_a(10, 43, 0));
        assertSame(STONE, world.func_147439_a(10, 40, 0));
        // The player's own position is kept clear of fire.
        assertSame("the player's own place", AIR, world.func_147439_a(0, 41, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void oreInSpireRaisesASpireOfOreAboveTheGround() {
        World world = ground(STONE, 40, 40);
        ItemStack stack = use(StuffInitialiser.staffoforeinspireItem, world, player(world, 1, 0, 0));
        int firstLayer = 0;
        // Scans y 41, the first layer above the ground, over x -10 to 29 and z -10 to 9. Every
        // non-air block must be the spire's block, and there must be 16 to 144 of them, the sizes
        // of a 4 x 4 and a 12 x 12 footprint.
        for (int x = -10; x < 30; x++) {
            for (int z = -10; z < 10; z++) {
                Block block = world.func_147439_a(x, 41, z);
                if (block != AIR) {
                    assertSame(Blocks.field_150365_q, block);
                    firstLayer++;
                }
            }
        }
        assertTrue(firstLayer >= 16 && firstLayer <= 144);
        // The stone count is unchanged, so the spire only adds blocks above the ground.
        assertEquals("the ground is left as it was", 80 * 80 * 40, count(world, STONE));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void pigClearsTheGroundAndSpawnsPigsWhereItCleared() {
        World world = ground(STONE, 40, 40);
        // With field_72995_K true, the state the message calls the client's world, the use changes
        // nothing at all.
        world.field_72995_K = true;
        use(StuffInitialiser.staffofpigItem, world, player(world, 1, -1, 0));
        assertTrue("the client's world", world.entities.isEmpty());
        assertEquals(80 * 80 * 40, count(world, STONE));

        world.field_72995_K = false;
        ItemStack stack = use(StuffInitialiser.staffofpigItem, world, player(world, 1, -1, 0));
        assertTrue(count(world, STONE) < 80 * 80 * 40);
        int pigs = 0;
        for (Entity entity : world.entities) {
            if (entity instanceof EntityPig) {
                pigs++;
                // The pig's position is cast to ints and must be air, i.e. inside the cleared
                // space.
                assertSame(AIR, world.func_147439_a((int) entity.x, (int) entity.y, (int) entity.z));
            }
        }
        assertTrue(pigs > 0);
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void stoneBeGoneClearsOnlyStoneInACylinderAhead() {
        World world = ground(STONE, 60, 40);
        // A dirt block inside the cleared area shows that only stone is removed.
        world.func_147449_b(23, 30, 0, Blocks.field_150346_d);
        ItemStack stack = use(StuffInitialiser.staffofstonebegoneItem, world, player(world, 1, 0, 0));
        // At y 20 along +x, both 23 and 47 are cleared, stone below y 4 stays, and at z 7 the edge
        // is still stone.
        assertSame(AIR, world.func_147439_a(23, 20, 0));
        assertSame(Blocks.field_150346_d, world.func_147439_a(23, 30, 0));
        assertSame("below y 4", STONE, world.func_147439_a(23, 3, 0));
        assertSame(AIR, world.func_147439_a(47, 20, 0));
        assertSame("on the edge", STONE, world.func_147439_a(47, 20, 7));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void towerRisesThreeAheadWithAnOpeningAtThePlayersHeight() {
        World world = ground(STONE, 20, 40);
        // The look is mostly along +x, with small y and z parts.
        ItemStack stack = use(StuffInitialiser.staffoftowerItem, world, player(world, 1, 0.1, 0.1));
        // The tower column stands at x 3, three blocks ahead, from y 4 up to y 121. At y 50 it has
        // metadata 4, with field_150341_Y beside it at x 4.
        assertSame(Blocks.field_150468_ap, world.func_147439_a(3, 4, 0));
        assertSame(Blocks.field_150468_ap, world.func_147439_a(3, 50, 0));
        assertEquals(4, world.metadata(3, 50, 0));
        assertSame(Blocks.field_150341_Y, world.func_147439_a(4, 50, 0));
        // At x 2 the wall has a gap from y 41 to 44 between blocks at 40 and 45, which is the
        // opening at the player's height.
        assertSame(Blocks.field_150397_co, world.func_147439_a(2, 40, 0));
        for (int y = 41; y <= 44; y++) {
            assertSame(AIR, world.func_147439_a(2, y, 0));
        }
        assertSame(Blocks.field_150397_co, world.func_147439_a(2, 45, 0));
        assertSame(Blocks.field_150468_ap, world.func_147439_a(3, 121, 0));
        // The column ends at y 121: there is a block at 5, 122 and air at 3, 122.
        assertSame(Blocks.field_150426_aN, world.func_147439_a(5, 122, 0));
        assertSame(AIR, world.func_147439_a(3, 122, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void utterDestructionFloodsLavaSetsTntRingsAndBurnsTheTop() {
        World world = ground(STONE, 60, 40);
        // Two marker blocks at x 12 and x 13, y 30, show what the staff turns them into.
        world.func_147449_b(12, 30, 0, Blocks.field_150343_Z);
        world.func_147449_b(13, 30, 0, Blocks.field_150355_j);
        ItemStack stack = use(StuffInitialiser.staffofutterdestructionItem, world, player(world, 1, 0, 0));
        // At x 8 the checks are field_150353_l at y 4, field_150335_W at y 20 with stone at 9, 20,
        // and fire on top at y 41.
        assertSame(Blocks.field_150353_l, world.func_147439_a(8, 4, 0));
        assertSame(Blocks.field_150335_W, world.func_147439_a(8, 20, 0));
        assertSame(STONE, world.func_147439_a(9, 20, 0));
        // The marker at 12 becomes field_150346_d, and the one at 13 becomes field_150347_e.
        assertSame(Blocks.field_150346_d, world.func_147439_a(12, 30, 0));
        assertSame(Blocks.field_150347_e, world.func_147439_a(13, 30, 0));
        assertSame(Blocks.field_150480_ab, world.func_147439_a(8, 41, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void volcanoBuildsARockConeAroundALavaCore() {
        World world = ground(STONE, 80, 40);
        ItemStack stack = use(StuffInitialiser.staffofvolcanoItem, world, player(world, 1, 0, 0));
        // Searches x 6 to 35 at y 60 for the core, since where it lands is not fixed.
        int core = 6;
        while (core <= 35 && world.func_147439_a(core, 60, 0) != Blocks.field_150353_l) {
            core++;
        }
        assertTrue(core <= 35);
        // Along that column the core block is also at y 10, while y 4 is still stone and y 100 is
        // air.
        assertSame(Blocks.field_150353_l, world.func_147439_a(core, 10, 0));
        assertSame(STONE, world.func_147439_a(core, 4, 0));
        assertSame(AIR, world.func_147439_a(core, 100, 0));
        assertTrue(count(world, StuffInitialiser.basalt) > 0);
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void wonderTransformsTheBlocksAroundThePlayer() {
        // Stone up to y 37, field_150343_Z at 38 and 39, field_150346_d at 40, and two single
        // blocks at y 20 to check how each block is transformed.
        World world = ground(STONE, 40, 37);
        for (int x = -40; x < 40; x++) {
            for (int z = -40; z < 40; z++) {
                world.func_147449_b(x, 38, z, Blocks.field_150343_Z);
                world.func_147449_b(x, 39, z, Blocks.field_150343_Z);
                world.func_147449_b(x, 40, z, Blocks.field_150346_d);
            }
        }
        world.func_147449_b(3, 20, 3, StuffInitialiser.basalt);
        world.func_147449_b(4, 20, 4, StuffInitialiser.castlewallrock);
        ItemStack stack = use(StuffInitialiser.staffofwonderItem, world, player(world, 1, 0, 0));
        Block top = world.func_147439_a(5, 40, 5);
        // The top at 5, 40, 5 becomes one of three blocks, chosen at random.
        assertTrue(top == Blocks.field_150349_c || top == Blocks.field_150340_R || top == Blocks.field_150484_ah);
        assertSame(StuffInitialiser.granite, world.func_147439_a(5, 38, 5));
        assertSame(Blocks.field_150371_ca, world.func_147439_a(5, 39, 5));
        assertSame(Blocks.field_150368_y, world.func_147439_a(3, 20, 3));
        assertSame(Blocks.field_150419_aX, world.func_147439_a(4, 20, 4));
        // castlewallrock becomes field_150419_aX with metadata 14.
        assertEquals(14, world.metadata(4, 20, 4));
        // x 35 on the axis is outside the radius and unchanged.
        assertSame("outside the radius", Blocks.field_150346_d, world.func_147439_a(35, 40, 0));
        assertEquals(1, stack.func_77960_j());
    }

    @Test
    public void onlyTheServerActsAndEachPlayerAtMostOnceASecond() {
        Item staff = StuffInitialiser.staffofsandItem;
        ItemStack stack = new ItemStack(staff);
        World world = ground(STONE, 40, 40);
        EntityPlayer player = player(world, 1, -1, 0);
        // One stack and one player throughout. On the world flagged field_72995_K nothing is
        // placed.
        world.field_72995_K = true;
        staff.func_77659_a(stack, world, player);
        assertEquals("the client's world", 0, count(world, Blocks.field_150354_m));
        world.field_72995_K = false;
        // Without the flag the use acts and counts as this player's last use.
        staff.func_77659_a(stack, world, player);
        assertNotEquals(0, count(world, Blocks.field_150354_m));

        // A new world but the same player, right away: the limit is kept per player, not per
        // world, so nothing is placed and damage stays at 1.
        world = ground(STONE, 40, 40);
        staff.func_77659_a(stack, world, player);
        assertEquals("within a second of the player's last use", 0, count(world, Blocks.field_150354_m));
        assertEquals("only a use that acts wears the staff", 1, stack.func_77960_j());
        // A different player object is not held back.
        staff.func_77659_a(new ItemStack(staff), world, player(world, 1, -1, 0));
        assertNotEquals("another player", 0, count(world, Blocks.field_150354_m));
    }

    @Test
    public void aStaffIsUsedUpOnlyPastItsMaximumDamage() {
        Item staff = StuffInitialiser.staffofsandItem;
        ItemStack stack = new ItemStack(staff);
        // Damage is set to one below the maximum. One use brings it to the maximum, 31 here, with
        // size still 1; the next use goes past it, so the size drops to 0 and damage resets. A new
        // player for each use keeps the timing limit out of the way.
        stack.func_77964_b(staff.func_77612_l() - 1);
        staff.func_77659_a(stack, new World(), player(new World(), 1, 0, 0));
        assertEquals(31, stack.func_77960_j());
        assertEquals(1, stack.field_77994_a);
        staff.func_77659_a(stack, new World(), player(new World(), 1, 0, 0));
        assertEquals("the next staff of the stack starts undamaged", 0, stack.func_77960_j());
        assertEquals(0, stack.field_77994_a);
    }

    @Test
    public void damageShowsAsDamagedAndAsADurabilityBar() {
        BaseSimpleStaff staff = (BaseSimpleStaff) StuffInitialiser.staffofsightItem;
        ItemStack stack = new ItemStack(staff);
        assertFalse(staff.isDamaged(stack));
        assertFalse(staff.showDurabilityBar(stack));
        // Damage 1 shows both. Damage -1 still counts as damaged but hides the bar, so the bar
        // needs damage above 0.
        stack.func_77964_b(1);
        assertTrue(staff.isDamaged(stack));
        assertTrue(staff.showDurabilityBar(stack));
        stack.func_77964_b(-1);
        assertTrue(staff.isDamaged(stack));
        assertFalse(staff.showDurabilityBar(stack));
    }
}
