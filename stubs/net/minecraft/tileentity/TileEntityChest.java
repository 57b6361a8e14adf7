// Stand-in for the game's chest tile entity, so the mod can run here: 27 slots.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity {
    public final ItemStack[] slots = new ItemStack[27];

    public int func_70302_i_() {
        return slots.length;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
