// Stand-in for the game's Item, so the mod can run here: only the setters and calls the mod
// makes. The registry holds what GameRegistry registers, by name.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {

    public enum ToolMaterial {
        WOOD
    }

    public static final Map<String, Item> byName = new LinkedHashMap<String, Item>();

    public String name;
    private int maxDamage;

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    /**
     * Texture, stack size and tab are dropped here; the game's Item stores them.
     */
    public Item func_111206_d(String textureName) {
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77625_d(int maxStackSize) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    /** Right-click with the item: a plain item does nothing and hands the stack back. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
