// Stand-in for the game's player, so the mod can run here: a position and a look direction that
// the example and the tests set.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public double lookX;
    public double lookY;
    public double lookZ;

    public EntityPlayer(World world, double x, double y, double z) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    /** The block the player stands in. */
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** The look direction as a new unit vector. */
    public Vec3 func_70040_Z() {
        double length = Math.sqrt(lookX * lookX + lookY * lookY + lookZ * lookZ);
        return new Vec3(lookX / length, lookY / length, lookZ / length);
    }

    /**
     * partialTicks is ignored here; the game interpolates from the previous tick's position.
     */
    public Vec3 func_70666_h(float partialTicks) {
        return new Vec3(x, y, z);
    }
}
