// Stand-in for the game's Entity, so the mod can run here: an entity with its place in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public final World world;
    public double x;
    public double y;
    public double z;

    public Entity(World world) {
        this.world = world;
    }

    /**
     * Yaw and pitch are dropped here.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_82142_c(boolean flag) {
    }
}
