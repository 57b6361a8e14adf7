// Stand-in for the game's ItemTool, so the mod can run here.
package net.minecraft.item;

import java.util.Set;

public class ItemTool extends Item {
    /**
     * All arguments are ignored, so max damage stays 0.
     */
    public ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks) {
    }
}
