// Stand-in for the game's spawner logic, so the mod can run here: it keeps the mob's name.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic {
    public String mobName;

    public void func_98272_a(String mobName) {
        this.mobName = mobName;
    }
}
