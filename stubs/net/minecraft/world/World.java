// Stand-in for the game's World, so the mod can run here: blocks with their metadata, tile
// entities, spawned entities and explosions, kept in memory for any x and z and for y 0 to 255.
// Outside that height, reads give air and writes do nothing. Explosions are only kept: no block
// is broken. field_72995_K tells a client's world (true) from the server's (false, the default).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World {

    private static class Column {
        final Block[] blocks = new Block[256];
        final byte[] metadata = new byte[256];
    }

    private final Map<Long, Column> columns = new HashMap<Long, Column>();
    /** Keyed by Arrays.asList(x, y, z). */
    public final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
    public final List<Entity> entities = new ArrayList<Entity>();
    /** Each explosion as {x, y, z, strength}. */
    public final List<double[]> explosions = new ArrayList<double[]>();
    public boolean field_72995_K;

    private static long key(int x, int z) {
        return ((long) x << 32) | (z & 0xffffffffL);
    }

    private Column column(int x, int y, int z) {
        return y < 0 || y > 255 ? null : columns.get(key(x, z));
    }

    public Block func_147439_a(int x, int y, int z) {
        Column column = column(x, y, z);
        Block block = column == null ? null : column.blocks[y];
        return block == null ? Blocks.field_150350_a : block;
    }

    public int metadata(int x, int y, int z) {
        Column column = column(x, y, z);
        return column == null ? 0 : column.metadata[y];
    }

    public void func_147449_b(int x, int y, int z, Block block) {
        func_147465_d(x, y, z, block, 0, 3);
    }

    /** Sets the block and its metadata; the tile entity there becomes the one the block makes. */
    public void func_147465_d(int x, int y, int z, Block block, int metadata, int flags) {
        // flags is ignored here; the game uses it to choose neighbour and client updates.
        if (y < 0 || y > 255) {
            return;
        }
        Column column = column(x, y, z);
        if (column == null) {
            column = new Column();
            columns.put(key(x, z), column);
        }
        column.blocks[y] = block;
        // Kept as a full byte here; the game keeps four bits, so only 0 to 15 survive there.
        column.metadata[y] = (byte) metadata;
        TileEntity tileEntity = block.createTileEntity();
        if (tileEntity == null) {
            tileEntities.remove(Arrays.asList(x, y, z));
        } else {
            tileEntities.put(Arrays.asList(x, y, z), tileEntity);
        }
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(Arrays.asList(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntities.put(Arrays.asList(x, y, z), tileEntity);
    }

    public void func_72838_d(Entity entity) {
        entities.add(entity);
    }

    public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking) {
        explosions.add(new double[] {x, y, z, strength});
    }

    /** Every block that is not air, counted by name. */
    public Map<String, Integer> countBlocks() {
        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (Column column : columns.values()) {
            for (Block block : column.blocks) {
                if (block != null && block != Blocks.field_150350_a) {
                    Integer count = counts.get(block.name);
                    counts.put(block.name, count == null ? 1 : count + 1);
                }
            }
        }
        return counts;
    }
}
