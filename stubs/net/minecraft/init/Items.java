// Stand-in for the game's Items, so the mod can run here: one distinct item per field the mod
// names, each named after its field.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * None of these items is put into Item.byName, and each gives 0 from func_77612_l, even those
     * the game registers by name and makes damageable.
     */
    public static final Item field_151010_B = new Item().func_77655_b("field_151010_B");
    public static final Item field_151012_L = new Item().func_77655_b("field_151012_L");
    public static final Item field_151016_H = new Item().func_77655_b("field_151016_H");
    public static final Item field_151031_f = new Item().func_77655_b("field_151031_f");
    public static final Item field_151032_g = new Item().func_77655_b("field_151032_g");
    public static final Item field_151033_d = new Item().func_77655_b("field_151033_d");
    public static final Item field_151042_j = new Item().func_77655_b("field_151042_j");
    public static final Item field_151043_k = new Item().func_77655_b("field_151043_k");
    public static final Item field_151046_w = new Item().func_77655_b("field_151046_w");
    public static final Item field_151048_u = new Item().func_77655_b("field_151048_u");
    public static final Item field_151129_at = new Item().func_77655_b("field_151129_at");
    public static final Item field_151133_ar = new Item().func_77655_b("field_151133_ar");
    public static final Item field_151137_ax = new Item().func_77655_b("field_151137_ax");
    public static final Item field_151147_al = new Item().func_77655_b("field_151147_al");
    public static final Item field_151161_ac = new Item().func_77655_b("field_151161_ac");
    public static final Item field_151163_ad = new Item().func_77655_b("field_151163_ad");
    public static final Item field_151166_bC = new Item().func_77655_b("field_151166_bC");
    public static final Item field_151173_ae = new Item().func_77655_b("field_151173_ae");
    public static final Item field_151175_af = new Item().func_77655_b("field_151175_af");
}
