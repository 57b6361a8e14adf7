/*
 * Grows a small tree at a surface point and sometimes crowns it with a mob spawner. func_76484_a
 * returns false without placing anything below y 66. A 1-in-12 roll switches the trunk to
 * StuffInitialiser.basalt and marks the tree special. Once the trunk is built, a special tree
 * calls mobSpawner just above the top. That method lays a 3x3 StuffInitialiser.dolerite pad and
 * puts the spawner one block above its centre.
 */
package com.dravefen.staffmod.biomes;

import com.dravefen.staffmod.StuffInitialiser;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class DarkTreeWorldGen extends WorldGenAbstractTree
{
	public DarkTreeWorldGen()
	{
		super(false);		
	}
	public DarkTreeWorldGen(boolean notify)
	{
		super(notify);
	}
	private void mobSpawner(World theWorld,Random random,int x,int y,int z)
	{
		// The roll is 50 to 53, which selects Creeper, Skeleton, Spider or Zombie with equal odds.
		int mobRoll = 50 + random.nextInt(4);
		String mobName = "Creeper";
		if (mobRoll == 51)
		{
			mobName = "Skeleton";
		}
		if (mobRoll == 52)
		{
			mobName = "Spider";
		}
		if (mobRoll == 53)
		{
			mobName = "Zombie";
		}
		for (int xp = x - 1; xp < x + 2;xp++)
			for (int zp = z - 1; zp < z + 2;zp++)
				theWorld.func_147449_b(xp, y, zp,StuffInitialiser.dolerite);
		theWorld.func_147465_d(x, y + 1, z,Blocks.field_150474_ac,51,2);		
		TileEntityMobSpawner ms = (TileEntityMobSpawner)theWorld.func_147438_o(x, y + 1, z);
		ms.func_145881_a().func_98272_a(mobName);
		theWorld.func_147455_a(x, y + 1, z, ms);		
	}
    public boolean func_76484_a(World theWorld, Random random,int xPos, int yPos, int zPos)
    {	
    	if (yPos < 66)
    	{
    		return false;
    	}
		boolean special = false;
		Block toUse = Blocks.field_150401_cl;
		if (random.nextInt(12) == 5)
		{
			special = true;
			toUse = StuffInitialiser.basalt;
		}
		// The height is 4 to 9 blocks. For example, a height of 9 fills trunk levels 0 to 8, with
		// side blocks at levels 4, 6 and 8.
		int height = 4 + random.nextInt(6);
    	for (int y = 0;y < height;y++)
    	{
    		// Each block gets random metadata from 0 to 3.
    		theWorld.func_147465_d(xPos, y + yPos, zPos,toUse,random.nextInt(4),2);
    		if (y > 3)
    		{
    			if (y % 2 == 0)
    			{
    	    		theWorld.func_147465_d(xPos - 1, y + yPos, zPos - 1,Blocks.field_150401_cl,random.nextInt(4),2);
    	    		theWorld.func_147465_d(xPos + 1, y + yPos, zPos - 1,Blocks.field_150401_cl,random.nextInt(4),2);
    	    		theWorld.func_147465_d(xPos - 1, y + yPos, zPos + 1,Blocks.field_150401_cl,random.nextInt(4),2);
    	    		theWorld.func_147465_d(xPos + 1, y + yPos, zPos + 1,Blocks.field_150401_cl,random.nextInt(4),2);
    	    		// One in three side levels also gets four blocks two steps out on the
    	    		// diagonals.
    	    		if (random.nextInt(3) == 1)
    	    		{
        	    		theWorld.func_147465_d(xPos - 2, y + yPos, zPos - 2,Blocks.field_150401_cl,random.nextInt(4),2);
        	    		theWorld.func_147465_d(xPos + 2, y + yPos, zPos - 2,Blocks.field_150401_cl,random.nextInt(4),2);
        	    		theWorld.func_147465_d(xPos - 2, y + yPos, zPos + 2,Blocks.field_150401_cl,random.nextInt(4),2);
        	    		theWorld.func_147465_d(xPos + 2, y + yPos, zPos + 2,Blocks.field_150401_cl,random.nextInt(4),2);
    	    		}
    			}
    		}
    	}
		if (special)
		{
			mobSpawner(theWorld,random,xPos, yPos + height, zPos);
		}    	
        // Returns false in every case, including the special case.
        return false;
    }
}
