/*
 * Checks everything one load() leaves behind: the instance and proxy fields, blocks and items in
 * registration order, the 37 crafting recipes, and the biome's registration. Recipes are checked
 * by their layout. The first is the stave recipe; after it come 18 staff recipes, each followed by
 * its left-right mirror. The expected ingredient for each staff comes from a map that must be
 * empty at the end. Because the registries are static and load() runs its handlers only once, the
 * exact sizes hold only if nothing else registers into them.
 */
package com.dravefen.staffmod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravefen.staffmod.example.StaffModExample;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

import org.junit.Test;

public class StaffModLoadTest {

    @Test
    public void loadingRegistersBlocksItemsRecipesAndTheBiome() throws Exception {
        StaffMod mod = StaffModExample.load();
        assertSame(mod, StaffMod.instance);
        // load() creates only the server-side class named in the annotation, so this ties that
        // name to CommonProxy.
        assertSame(CommonProxy.class, StaffMod.proxy.getClass());

        // The key sets are compared in iteration order, so this fixes the registration order of
        // the 13 blocks as well as their names.
        assertEquals(Arrays.asList("basalt", "conglomerate", "dolerite", "gneiss", "granite", "limestone",
                "rhyolite", "shale", "siltstone", "slate", "darkstaffwood", "castlerock", "castlewallrock"),
                Arrays.asList(Block.byName.keySet().toArray()));
        assertSame(StuffInitialiser.dolerite, Block.byName.get("dolerite"));
        assertSame(StuffInitialiser.castlewallrock, Block.byName.get("castlewallrock"));

        // Maps each staff's output item to the block or item expected at the top middle of its
        // grid. It has 18 entries, and each is removed when its pair of recipes is checked.
        Map<Item, Object> ingredients = new HashMap<Item, Object>();
        ingredients.put(StuffInitialiser.staffoftowerItem, Blocks.field_150344_f);
        ingredients.put(StuffInitialiser.staffofsightItem, Blocks.field_150359_w);
        ingredients.put(StuffInitialiser.staffofwonderItem, Blocks.field_150484_ah);
        ingredients.put(StuffInitialiser.staffoffireItem, Items.field_151129_at);
        ingredients.put(StuffInitialiser.staffofsandItem, Blocks.field_150354_m);
        ingredients.put(StuffInitialiser.staffoftntItem, Blocks.field_150335_W);
        ingredients.put(StuffInitialiser.staffofstoneItem, Blocks.field_150347_e);
        ingredients.put(StuffInitialiser.staffofwaterItem, Blocks.field_150432_aD);
        ingredients.put(StuffInitialiser.staffofcakeItem, Blocks.field_150414_aQ);
        ingredients.put(StuffInitialiser.staffofignitionItem, Items.field_151033_d);
        ingredients.put(StuffInitialiser.staffofbangItem, Items.field_151016_H);
        ingredients.put(StuffInitialiser.staffofstonebegoneItem, Items.field_151133_ar);
        ingredients.put(StuffInitialiser.staffofflatItem, Blocks.field_150333_U);
        ingredients.put(StuffInitialiser.staffofvolcanoItem, Blocks.field_150343_Z);
        ingredients.put(StuffInitialiser.staffoforeinspireItem, Items.field_151046_w);
        ingredients.put(StuffInitialiser.staffofpigItem, Items.field_151147_al);
        ingredients.put(StuffInitialiser.staffofutterdestructionItem, Items.field_151010_B);
        ingredients.put(StuffInitialiser.staffofcircleItem, Items.field_151166_bC);
        // There are 19 items: the stave first, then the 18 staffs in registration order, which is
        // not the order of the map above.
        assertEquals(Arrays.asList("wormwoodStaveItem", "staffofsightItem", "staffofwonderItem", "staffoffireItem",
                "staffofsandItem", "staffoftntItem", "staffofstoneItem", "staffofignitionItem", "staffofwaterItem",
                "staffofcakeItem", "staffofbangItem", "staffofstonebegoneItem", "staffoftowerItem", "staffofflatItem",
                "staffofvolcanoItem", "staffoforeinspireItem", "staffofpigItem", "staffofutterdestructionItem",
                "staffofcircleItem"), Arrays.asList(Item.byName.keySet().toArray()));
        assertTrue(Item.byName.values().containsAll(ingredients.keySet()));

        List<GameRegistry.Recipe> recipes = GameRegistry.recipes;
        // 37 = 1 stave recipe + 18 staffs x 2, one recipe and its mirror each.
        assertEquals(37, recipes.size());
        GameRegistry.Recipe stave = recipes.get(0);
        // The stave recipe is recorded with width 0, unlike the 3-wide staff grids. It yields 2
        // staves, and only its first input, darkstaffwood, is checked.
        assertEquals(0, stave.width);
        assertSame(StuffInitialiser.wormwoodStaveItem, stave.output.item);
        assertEquals(2, stave.output.field_77994_a);
        assertSame(StuffInitialiser.darkstaffwood, stave.inputs[0].block);
        // Steps by two from index 1, giving pairs (1, 2), (3, 4) up to (35, 36). i + 1 stays below
        // 37 because the size is odd.
        for (int i = 1; i < recipes.size(); i += 2) {
            GameRegistry.Recipe recipe = recipes.get(i);
            GameRegistry.Recipe mirror = recipes.get(i + 1);
            assertSame(recipe.output.item, mirror.output.item);
            // remove returns null for an unexpected output or one seen a second time, and the next
            // assertion then fails, so each staff has exactly one pair.
            Object ingredient = ingredients.remove(recipe.output.item);
            // Grid index is row * 3 + column, laid out 0 1 2 / 3 4 5 / 6 7 8. Index 1 is top
            // middle, 0 top left, which must be empty, and 4 the centre, which must hold the
            // stave.
            ItemStack top = recipe.inputs[1];
            // An input stack carries either a block or an item, so whichever is set is compared.
            assertSame(ingredient, top.block != null ? top.block : top.item);
            assertNull(recipe.inputs[0]);
            assertSame(StuffInitialiser.wormwoodStaveItem, recipe.inputs[4].item);
            assertEquals(3, recipe.width);
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    // Column c maps to column 2 - c. For example, inputs[3] is compared with
                    // mirror inputs[5], and inputs[4] with mirror inputs[4].
                    assertSame(recipe.inputs[row * 3 + column], mirror.inputs[row * 3 + 2 - column]);
                }
            }
        }
        // Empty means all 18 staffs had their pair of recipes.
        assertTrue(ingredients.isEmpty());

        assertEquals(253, StaffMod.darkWorldBiome.id);
        assertEquals("DarkWorld", StaffMod.darkWorldBiome.name);
        // The order of the dictionary types is part of the check.
        assertArrayEquals(new BiomeDictionary.Type[] {BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MOUNTAIN,
                BiomeDictionary.Type.FOREST, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.WASTELAND,
                BiomeDictionary.Type.SWAMP}, BiomeDictionary.types.get(StaffMod.darkWorldBiome).toArray());
        assertTrue(BiomeManager.spawnBiomes.contains(StaffMod.darkWorldBiome));
        assertTrue(BiomeManager.strongholdBiomes.contains(StaffMod.darkWorldBiome));
        assertTrue(BiomeManager.villageBiomes.contains(StaffMod.darkWorldBiome));
        // In each of the four climate lists the biome is the only entry, with weight 30.
        for (List<BiomeManager.BiomeEntry> climate : Arrays.asList(BiomeManager.coolBiomes, BiomeManager.desertBiomes,
                BiomeManager.icyBiomes, BiomeManager.warmBiomes)) {
            assertEquals(1, climate.size());
            assertSame(StaffMod.darkWorldBiome, climate.get(0).biome);
            assertEquals(30, climate.get(0).weight);
        }
    }
}
