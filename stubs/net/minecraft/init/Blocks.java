// Stand-in for the game's Blocks, so the mod can run here: one distinct block per field the mod
// names, each named after its field. field_150350_a is air; placing field_150474_ac makes a
// TileEntityMobSpawner, placing field_150486_ae a TileEntityChest. Of the game's numeric ids,
// only those the mod looks up are held: 0 is air, 100 is field_150419_aX.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;

public class Blocks {
    public static final Block field_150328_O = block("field_150328_O");
    public static final Block field_150333_U = block("field_150333_U");
    public static final Block field_150335_W = block("field_150335_W");
    public static final Block field_150340_R = block("field_150340_R");
    public static final Block field_150341_Y = block("field_150341_Y");
    public static final Block field_150343_Z = block("field_150343_Z");
    public static final Block field_150344_f = block("field_150344_f");
    public static final Block field_150346_d = block("field_150346_d");
    public static final Block field_150347_e = block("field_150347_e");
    public static final Block field_150348_b = block("field_150348_b");
    public static final Block field_150349_c = block("field_150349_c");
    public static final Block field_150350_a = block("field_150350_a");
    public static final Block field_150352_o = block("field_150352_o");
    public static final Block field_150353_l = block("field_150353_l");
    public static final Block field_150354_m = block("field_150354_m");
    public static final Block field_150355_j = block("field_150355_j");
    public static final Block field_150356_k = block("field_150356_k");
    public static final Block field_150358_i = block("field_150358_i");
    public static final Block field_150359_w = block("field_150359_w");
    public static final Block field_150362_t = block("field_150362_t");
    public static final Block field_150364_r = block("field_150364_r");
    public static final Block field_150365_q = block("field_150365_q");
    public static final Block field_150366_p = block("field_150366_p");
    public static final Block field_150368_y = block("field_150368_y");
    public static final Block field_150369_x = block("field_150369_x");
    public static final Block field_150371_ca = block("field_150371_ca");
    public static final Block field_150385_bj = block("field_150385_bj");
    public static final Block field_150397_co = block("field_150397_co");
    public static final Block field_150401_cl = block("field_150401_cl");
    public static final Block field_150411_aY = block("field_150411_aY");
    public static final Block field_150412_bA = block("field_150412_bA");
    public static final Block field_150414_aQ = block("field_150414_aQ");
    public static final Block field_150419_aX = block("field_150419_aX");
    public static final Block field_150426_aN = block("field_150426_aN");
    public static final Block field_150428_aP = block("field_150428_aP");
    public static final Block field_150429_aA = block("field_150429_aA");
    public static final Block field_150432_aD = block("field_150432_aD");
    public static final Block field_150450_ax = block("field_150450_ax");
    public static final Block field_150451_bX = block("field_150451_bX");
    public static final Block field_150468_ap = block("field_150468_ap");
    public static final Block field_150474_ac = new Block(Material.field_151576_e) {
        @Override
        public TileEntity createTileEntity() {
            return new TileEntityMobSpawner();
        }
    }.func_149663_c("field_150474_ac");
    public static final Block field_150475_bE = block("field_150475_bE");
    public static final Block field_150480_ab = block("field_150480_ab");
    public static final Block field_150482_ag = block("field_150482_ag");
    public static final Block field_150484_ah = block("field_150484_ah");
    public static final Block field_150486_ae = new Block(Material.field_151575_d) {
        @Override
        public TileEntity createTileEntity() {
            return new TileEntityChest();
        }
    }.func_149663_c("field_150486_ae");

    static {
        // The game gives every one of its blocks an id and a registered name; this stub fills only
        // ids 0 and 100 and no names, so func_149729_e gives air for any other of the game's ids
        // and func_149684_b gives air for each of the game's names.
        Block.byId.put(0, field_150350_a);
        Block.byId.put(100, field_150419_aX);
    }

    private static Block block(String name) {
        // Every block made here has rock material and no tile entity, whatever it stands for,
        // unlike the game, where blocks such as air have their own material and class.
        return new Block(Material.field_151576_e).func_149663_c(name);
    }
}
