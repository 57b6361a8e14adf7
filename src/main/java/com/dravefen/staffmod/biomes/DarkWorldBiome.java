/*
 * Defines the biome. The constructor sets the name and the top and filler blocks, configures the
 * decorator to use DarkTreeWorldGen, and keeps one instance each of the tree, castle and shed
 * generators. func_76728_a runs the base decoration, then makes three passes over the 16x16
 * columns from y 120 down to 61. The first pass caps exposed field_150343_Z with field_150346_d
 * metadata 2. The second pass plants trees on the capped surfaces. The third pass occasionally
 * places one castle or shed. The passes depend on this order, since the tree pass accepts
 * field_150346_d written by the first pass.
 */
package com.dravefen.staffmod.biomes;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class DarkWorldBiome extends BiomeGenBase 
{		
	private DarkTreeWorldGen darkTreeWG;
	private DarkCastleWorldGen darkCastleWG;
	private DarkShedWorldGen darkShedWG;

    public DarkWorldBiome(int id) 
    {
        super(id);		
        this.func_76735_a("DarkWorld");
        this.func_76742_b(); 
        this.func_76745_m();
        
        field_76762_K.clear();
        
        this.field_76752_A	= Blocks.field_150346_d; //topblock: podzol, dirt with metadata 2
        this.field_150604_aj = 2;
        this.field_76753_B = Blocks.field_150343_Z;//  filler 
        
		this.field_76760_I.field_76798_D = 16;
		this.field_76760_I.field_76826_u = new DarkTreeWorldGen();
		this.field_76760_I.field_76807_J = 8;		
		darkTreeWG = new DarkTreeWorldGen();  
		darkCastleWG = new DarkCastleWorldGen();  
		darkShedWG = new DarkShedWorldGen();
    }
    
    
    
    @Override
    public void func_76728_a(World world, Random random, int xPos, int zPos)    
    { 
        super.func_76728_a(world, random, xPos, zPos);  
		System.out.print("decorate My Mod..! xPos " + xPos + " zPos " + zPos + "\n");
		// cover filler with air on top with dirt
		for (int x = 0; x < 16;x++)
    	{
    		for (int z = 0; z < 16;z++)
	    	{
    			// The scan continues past the first match, so every exposed field_150343_Z in the
    			// range is capped, not only the highest one.
    			for (int yPos = 120; yPos > 60;yPos--)
    			{
    				if (world.func_147439_a(xPos + x,yPos,zPos+z) == Blocks.field_150343_Z && world.func_147439_a(xPos + x,yPos+1,zPos+z) == Blocks.field_150350_a)
    				{    					
    					world.func_147465_d(xPos + x,yPos+1,zPos+z, Blocks.field_150346_d, 2, 2);
    				}
    			}	    			
	    	}
    	}
		
		for (int x = 0; x < 16;x++)
    	{
    		for (int z = 0; z < 16;z++)
	    	{
    			for (int yPos = 120; yPos > 60;yPos--)
    			{
    				if ((world.func_147439_a(xPos + x,yPos,zPos+z) == Blocks.field_150343_Z || world.func_147439_a(xPos + x,yPos,zPos+z) == Blocks.field_150346_d) && world.func_147439_a(xPos + x,yPos+1,zPos+z) == Blocks.field_150350_a)
    				{
    					// Each qualifying cell rolls its own 1-in-20 chance, so a single column
    					// can get more than one tree.
    					if (random.nextInt(20) == 3)
    					{
    						darkTreeWG.func_76484_a(world,random,xPos + x,yPos,zPos+z);
    					}
    				}
    			}	    			
	    	}
    	}
		int x = 0;
		int z = 0;
		if (random.nextInt(7) == 5)
		{
			// get a point
			x = 4 + random.nextInt(8) + xPos;
			z = 4 + random.nextInt(8) + zPos;
			boolean done = false;
			for (int yPos = 120; yPos > 60;yPos--)
			{
				// The done flag lets only the highest match start a structure, although the loop
				// still runs down to y 61.
				if (world.func_147439_a(x,yPos,z) == Blocks.field_150343_Z && world.func_147439_a(x,yPos+1,z) != Blocks.field_150343_Z && ! done)
				{
					done = true;
					// A roll above 0.3 builds a castle about 70% of the time, and otherwise a
					// shed.
					if (random.nextDouble() > 0.3)
					{
						darkCastleWG.func_76484_a(world,random,x,yPos,z);
					}
					else
					{
						darkShedWG.func_76484_a(world,random,x,yPos,z);
					}
				}    					
			}	    			
		}           
    }
    @Override
    public void func_150573_a(World world, Random rand,Block[] blocks, byte[]metadata, int x, int z,double stoneNoise) 
    {    	    	
        // Forwards every argument to the base class's func_150560_b.
        super.func_150560_b(world, rand, blocks, metadata, x, z, stoneNoise);        
    }
    public WorldGenAbstractTree func_150567_a(Random random)
    {    	
		System.out.print("getRandomWorldGenForTrees..! \n");
		// Returns a new DarkTreeWorldGen on each call rather than the stored darkTreeWG.
		return new DarkTreeWorldGen();
    } 
}
