// Stand-in for the game's TileEntity, so the mod can run here.
package net.minecraft.tileentity;

public class TileEntity {
}
