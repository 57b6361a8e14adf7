// Stand-in for FML's GameRegistry, so the mod can run here: blocks and items go into the game's
// registries under the name given, exactly as given, blocks also under the free numeric ids after
// the game's own, and every recipe is kept to be read back.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {

    /**
     * A crafting recipe. A shaped one holds its grid row by row, width wide, with null where the
     * pattern has a blank; a shapeless one has width 0.
     */
    public static class Recipe {
        public final ItemStack output;
        public final int width;
        public final ItemStack[] inputs;

        Recipe(ItemStack output, int width, ItemStack[] inputs) {
            this.output = output;
            this.width = width;
            this.inputs = inputs;
        }
    }

    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    /** The game's own blocks hold ids 0 to 175. */
    private static final int FIRST_FREE_BLOCK_ID = 176;

    public static void registerBlock(Block block, String name) {
        Block.byId.put(FIRST_FREE_BLOCK_ID + Block.byName.size(), block);
        Block.byName.put(name, block);
    }

    public static void registerItem(Item item, String name) {
        Item.byName.put(name, item);
    }

    /** The pattern's rows come first, then each key character followed by its ItemStack. */
    public static void addRecipe(ItemStack output, Object... pattern) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (pattern[i] instanceof String) {
            rows.add((String) pattern[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < pattern.length; i += 2) {
            // Values must be ItemStacks here; the game also accepts an Item or Block and wraps it
            // in a stack.
            keys.put((Character) pattern[i], (ItemStack) pattern[i + 1]);
        }
        int width = rows.get(0).length();
        ItemStack[] grid = new ItemStack[width * rows.size()];
        for (int r = 0; r < rows.size(); r++) {
            for (int c = 0; c < width; c++) {
                grid[r * width + c] = keys.get(rows.get(r).charAt(c));
            }
        }
        recipes.add(new Recipe(output, width, grid));
    }

    public static void addShapelessRecipe(ItemStack output, Object... inputs) {
        ItemStack[] stacks = new ItemStack[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            // Same limit as in addRecipe.
            stacks[i] = (ItemStack) inputs[i];
        }
        recipes.add(new Recipe(output, 0, stacks));
    }
}
