/*
 * Creates, registers and wires up the mod's content. initBlocks builds thirteen blocks and
 * registers each under a lowercase name, and initItems builds the stave and eighteen staff items,
 * registers them under their field names and adds their crafting recipes. The public static fields
 * hold the live instances so other code can reach them after pre-initialisation, and each is null
 * until its init method runs. Order matters twice: initBlocks must run before initItems, because
 * the stave recipe reads darkstaffwood, and within initItems the stave must exist before any
 * staffRecipe call.
 */
package com.dravefen.staffmod;

import com.dravefen.staffmod.blocks.Basalt;
import com.dravefen.staffmod.blocks.CastleRock;
import com.dravefen.staffmod.blocks.CastleWallRock;
import com.dravefen.staffmod.blocks.Conglomerate;
import com.dravefen.staffmod.blocks.DarkStaffWood;
import com.dravefen.staffmod.blocks.Dolerite;
import com.dravefen.staffmod.blocks.Gneiss;
import com.dravefen.staffmod.blocks.Granite;
import com.dravefen.staffmod.blocks.Limestone;
import com.dravefen.staffmod.blocks.Rhyolite;
import com.dravefen.staffmod.blocks.Shale;
import com.dravefen.staffmod.blocks.Siltstone;
import com.dravefen.staffmod.blocks.Slate;
import com.dravefen.staffmod.items.StaffOfBang;
import com.dravefen.staffmod.items.StaffOfCake;
import com.dravefen.staffmod.items.StaffOfCircle;
import com.dravefen.staffmod.items.StaffOfFire;
import com.dravefen.staffmod.items.StaffOfFlat;
import com.dravefen.staffmod.items.StaffOfIgnition;
import com.dravefen.staffmod.items.StaffOfOreInSpire;
import com.dravefen.staffmod.items.StaffOfPig;
import com.dravefen.staffmod.items.StaffOfSand;
import com.dravefen.staffmod.items.StaffOfSight;
import com.dravefen.staffmod.items.StaffOfStone;
import com.dravefen.staffmod.items.StaffOfStoneBeGone;
import com.dravefen.staffmod.items.StaffOfTNT;
import com.dravefen.staffmod.items.StaffOfTower;
import com.dravefen.staffmod.items.StaffOfUtterDestruction;
import com.dravefen.staffmod.items.StaffOfVolcano;
import com.dravefen.staffmod.items.StaffOfWater;
import com.dravefen.staffmod.items.StaffOfWonder;
import com.dravefen.staffmod.items.WormwoodStave;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class StuffInitialiser {
    /**
     * Block instances assigned by initBlocks; each stays null until that method runs.
     */
    public static Block basalt;
    public static Block conglomerate;
    public static Block dolerite;
    public static Block gneiss;
    public static Block granite;
    public static Block limestone;
    public static Block rhyolite;
    public static Block shale;
    public static Block siltstone;
    public static Block slate;
    public static Block darkstaffwood;
    public static Block castlerock;
    public static Block castlewallrock;

    /**
     * Staff item instances assigned and registered in initItems; each gets exactly one staffRecipe
     * call there, which adds two shaped recipes for it.
     */
    public static Item staffofsightItem;
    public static Item staffoffireItem;
    public static Item staffofsandItem;
    public static Item staffoftntItem;
    public static Item staffofstoneItem;
    public static Item staffofignitionItem;
    public static Item staffofwaterItem;
    public static Item staffofcakeItem;
    public static Item staffofbangItem;

    public static Item staffofstonebegoneItem;
    public static Item staffofwonderItem;

    /**
     * Gets no staffRecipe of its own; it fills the two 's' slots of every staff recipe and is
     * itself crafted, two at a time, from one darkstaffwood block.
     */
    public static Item wormwoodStaveItem;


    public static Item staffoftowerItem;
    public static Item staffofflatItem;
    public static Item staffofvolcanoItem;
    public static Item staffoforeinspireItem;
    public static Item staffofpigItem;
    public static Item staffofutterdestructionItem;
    public static Item staffofcircleItem;


    /**
     * Constructs every block first and registers them afterwards. Twelve blocks share one material
     * and darkstaffwood uses another. The strings passed to registerBlock are the registry keys,
     * so changing one changes the key the block is stored under, not the field name.
     */
    public static void initBlocks (){
        basalt = new Basalt(Material.field_151576_e);
        conglomerate = new Conglomerate(Material.field_151576_e);
        dolerite = new Dolerite(Material.field_151576_e);
        gneiss = new Gneiss(Material.field_151576_e);
        granite = new Granite(Material.field_151576_e);
        limestone = new Limestone(Material.field_151576_e);
        rhyolite = new Rhyolite(Material.field_151576_e);
        shale = new Shale(Material.field_151576_e);
        siltstone = new Siltstone(Material.field_151576_e);
        slate = new Slate(Material.field_151576_e);
        darkstaffwood = new DarkStaffWood(Material.field_151575_d);
        castlerock = new CastleRock(Material.field_151576_e);
        castlewallrock = new CastleWallRock(Material.field_151576_e);

        GameRegistry.registerBlock(basalt, "basalt");
        GameRegistry.registerBlock(conglomerate, "conglomerate");
        GameRegistry.registerBlock(dolerite, "dolerite");
        GameRegistry.registerBlock(gneiss, "gneiss");
        GameRegistry.registerBlock(granite, "granite");
        GameRegistry.registerBlock(limestone, "limestone");
        GameRegistry.registerBlock(rhyolite, "rhyolite");

        GameRegistry.registerBlock(shale, "shale");
        GameRegistry.registerBlock(siltstone, "siltstone");
        GameRegistry.registerBlock(slate, "slate");
        GameRegistry.registerBlock(darkstaffwood, "darkstaffwood");
        GameRegistry.registerBlock(castlerock, "castlerock");
        GameRegistry.registerBlock(castlewallrock, "castlewallrock");
    }

    /**
     * Adds two shaped crafting recipes for theStaff with a block as the main ingredient. The block
     * sits at top centre, two staves form the centre column, and the side slots hold the iron,
     * gold and red stacks. Example: row two "rsi" puts redStack left, a stave centre and ironStack
     * right, and row three "dsr" puts goldStack left, a stave centre and redStack right. A Blocks
     * constant passed by the caller selects this overload through its static type.
     */
    private static void staffRecipe(Item theStaff, Block mainItem) {
        ItemStack mainStack = new ItemStack(mainItem);
        ItemStack ironStack = new ItemStack(Items.field_151042_j);
        ItemStack goldStack = new ItemStack(Items.field_151043_k);
        ItemStack redStack = new ItemStack(Items.field_151137_ax);
        // Reads wormwoodStaveItem, so initItems must assign it before any staffRecipe call.
        // Otherwise this stack is built from null.
        ItemStack stickStack = new ItemStack(wormwoodStaveItem);

        // Pattern letters map to stacks through the char and stack pairs that follow them. Spaces
        // are empty slots, so the top-left and top-right cells must stay empty for the recipe to
        // match.
        GameRegistry.addRecipe(new ItemStack(theStaff), new Object[]{
                " g ",
                "rsi",
                "dsr",
                'g',
                mainStack,
                'i',
                ironStack,
                's',
                stickStack,
                'r',
                redStack,
                'd',
                goldStack
        });

        // Mirror image of the first layout: "rsi" and "dsr" become "isr" and "rsd", so the staff
        // can be crafted with the side ingredients swapped left to right. The key pairs are listed
        // in a different order, which leaves the letter-to-stack mapping unchanged.
        GameRegistry.addRecipe(new ItemStack(theStaff), new Object[]{
                " g ",
                "isr",
                "rsd",
                'g',
                mainStack,
                'r',
                redStack,
                's',
                stickStack,
                'd',
                goldStack,
                'i',
                ironStack
        });
    }
    /**
     * Adds the same two recipes as the Block overload, chosen when mainItem is an Item, since
     * ItemStack can be built from either type. A layout change must be made in both overloads, or
     * staffs with a block ingredient will craft differently from those with an item ingredient.
     */
    private static void staffRecipe(Item theStaff, Item mainItem) {
        ItemStack mainStack = new ItemStack(mainItem);
        ItemStack ironStack = new ItemStack(Items.field_151042_j);
        ItemStack goldStack = new ItemStack(Items.field_151043_k);
        ItemStack redStack = new ItemStack(Items.field_151137_ax);
        ItemStack stickStack = new ItemStack(wormwoodStaveItem);

        GameRegistry.addRecipe(new ItemStack(theStaff), new Object[]{
                " g ",
                "rsi",
                "dsr",
                'g',
                mainStack,
                'i',
                ironStack,
                's',
                stickStack,
                'r',
                redStack,
                'd',
                goldStack
        });

        // Mirrored layout, matching the second recipe of the Block overload.
        GameRegistry.addRecipe(new ItemStack(theStaff), new Object[]{
                " g ",
                "isr",
                "rsd",
                'g',
                mainStack,
                'r',
                redStack,
                's',
                stickStack,
                'd',
                goldStack,
                'i',
                ironStack
        });
    }

    /**
     * Builds and registers every item, then adds the recipes. StaffMod.preInit calls it after
     * initBlocks, which it relies on because the stave recipe reads darkstaffwood. All staffs are
     * constructed before the recipe calls, so every theStaff passed to staffRecipe is already
     * assigned.
     */
    public static void initItems() {
        // Created first, because every staffRecipe call below builds a stick stack from this
        // field.
        wormwoodStaveItem = new WormwoodStave();
        GameRegistry.registerItem(wormwoodStaveItem, "wormwoodStaveItem");

        // Shapeless recipe: one darkstaffwood block placed anywhere in the grid gives a stack of
        // two staves, the count coming from the second ItemStack argument.
        GameRegistry.addShapelessRecipe(new ItemStack(wormwoodStaveItem, 2), new Object[]{
                new ItemStack(darkstaffwood),
        });

        // Each staff is registered under a string equal to its field name; changing a string
        // changes the registry key, not the field.
        staffofsightItem = new StaffOfSight();
        GameRegistry.registerItem(staffofsightItem, "staffofsightItem");
        staffofwonderItem = new StaffOfWonder();
        GameRegistry.registerItem(staffofwonderItem, "staffofwonderItem");
        staffoffireItem = new StaffOfFire();
        GameRegistry.registerItem(staffoffireItem, "staffoffireItem");
        staffofsandItem = new StaffOfSand();
        GameRegistry.registerItem(staffofsandItem, "staffofsandItem");
        staffoftntItem = new StaffOfTNT();
        GameRegistry.registerItem(staffoftntItem, "staffoftntItem");
        staffofstoneItem = new StaffOfStone();
        GameRegistry.registerItem(staffofstoneItem, "staffofstoneItem");
        staffofignitionItem = new StaffOfIgnition();
        GameRegistry.registerItem(staffofignitionItem, "staffofignitionItem");
        staffofwaterItem = new StaffOfWater();
        GameRegistry.registerItem(staffofwaterItem, "staffofwaterItem");
        staffofcakeItem = new StaffOfCake();
        GameRegistry.registerItem(staffofcakeItem, "staffofcakeItem");
        staffofbangItem = new StaffOfBang();
        GameRegistry.registerItem(staffofbangItem, "staffofbangItem");

        staffofstonebegoneItem = new StaffOfStoneBeGone();
        GameRegistry.registerItem(staffofstonebegoneItem, "staffofstonebegoneItem");

        staffoftowerItem = new StaffOfTower();
        GameRegistry.registerItem(staffoftowerItem, "staffoftowerItem");
        staffofflatItem = new StaffOfFlat();
        GameRegistry.registerItem(staffofflatItem, "staffofflatItem");

        staffofvolcanoItem = new StaffOfVolcano();
        GameRegistry.registerItem(staffofvolcanoItem, "staffofvolcanoItem");
        staffoforeinspireItem = new StaffOfOreInSpire();
        GameRegistry.registerItem(staffoforeinspireItem, "staffoforeinspireItem");
        staffofpigItem = new StaffOfPig();
        GameRegistry.registerItem(staffofpigItem, "staffofpigItem");
        staffofutterdestructionItem = new StaffOfUtterDestruction();
        GameRegistry.registerItem(staffofutterdestructionItem, "staffofutterdestructionItem");
        staffofcircleItem = new StaffOfCircle();
        GameRegistry.registerItem(staffofcircleItem, "staffofcircleItem");

        // One call per staff, eighteen in all. Constants from Blocks resolve to the Block overload
        // and those from Items to the Item overload, and each call adds two recipes, so these
        // lines add thirty-six shaped recipes.
        StuffInitialiser.staffRecipe(staffoftowerItem, Blocks.field_150344_f);
        StuffInitialiser.staffRecipe(staffofsightItem, Blocks.field_150359_w);
        StuffInitialiser.staffRecipe(staffofwonderItem, Blocks.field_150484_ah);
        StuffInitialiser.staffRecipe(staffoffireItem, Items.field_151129_at);
        StuffInitialiser.staffRecipe(staffofsandItem, Blocks.field_150354_m);
        StuffInitialiser.staffRecipe(staffoftntItem, Blocks.field_150335_W);
        StuffInitialiser.staffRecipe(staffofstoneItem, Blocks.field_150347_e);
        StuffInitialiser.staffRecipe(staffofwaterItem, Blocks.field_150432_aD);
        StuffInitialiser.staffRecipe(staffofcakeItem, Blocks.field_150414_aQ);
        StuffInitialiser.staffRecipe(staffofignitionItem, Items.field_151033_d);
        StuffInitialiser.staffRecipe(staffofbangItem, Items.field_151016_H);
        StuffInitialiser.staffRecipe(staffofstonebegoneItem, Items.field_151133_ar);
        StuffInitialiser.staffRecipe(staffofflatItem, Blocks.field_150333_U);
        StuffInitialiser.staffRecipe(staffofvolcanoItem, Blocks.field_150343_Z);
        StuffInitialiser.staffRecipe(staffoforeinspireItem, Items.field_151046_w);
        StuffInitialiser.staffRecipe(staffofpigItem, Items.field_151147_al);
        StuffInitialiser.staffRecipe(staffofutterdestructionItem, Items.field_151010_B);
        StuffInitialiser.staffRecipe(staffofcircleItem, Items.field_151166_bC);
    }

}
