// Stand-in for the game's ItemStack, so the mod can run here: a count of one item or block, with
// its damage.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
    public final Item item;
    public final Block block;
    public int field_77994_a;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, null, size);
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        // Here item stays null; the game uses the block's item.
        this(null, block, size);
    }

    private ItemStack(Item item, Block block, int size) {
        this.item = item;
        this.block = block;
        this.field_77994_a = size;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }
}
