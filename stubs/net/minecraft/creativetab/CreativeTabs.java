// Stand-in for the game's CreativeTabs, so the mod can run here: the three tabs the mod uses.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs();
    public static final CreativeTabs field_78040_i = new CreativeTabs();
    public static final CreativeTabs field_78026_f = new CreativeTabs();
}
