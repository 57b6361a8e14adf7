// Stand-in for the game's pig, so the mod can run here.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPig extends Entity {
    public EntityPig(World world) {
        super(world);
    }
}
