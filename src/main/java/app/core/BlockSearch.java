/*
 * Tests every block position in a cube of side 2·range+1 centred on the player's block. search
 * passes a new Vector to the filter's gather and returns it. collect performs the scan, testing
 * each position with the same filter and adding a SearchHit with the world's block.
 */
package app.core;

import java.util.Vector;

/**
 * Searches the cube within range around the player for the blocks {@link Blocks} looks for.
 */
public class BlockSearch {
    private final int range;
    private final SearchFilter<SearchHit> filter;

    public BlockSearch(World world, int range) {
        this.range = range;
        this.filter = new ResultFilter(this, world);
    }

    public Vector<SearchHit> search() {
        Vector<SearchHit> hits = new Vector<>();
        filter.gather(hits);
        return hits;
    }

    static int collect(BlockSearch owner, World world, Vector<SearchHit> vector) {
        EntityPlayerSP player = Minecraft.getPlayer();
        // Player coordinates are converted to ints with MathUtils.toInt to get the centre block.
        int px = MathUtils.toInt(player.getX());
        int py = MathUtils.toInt(player.getY());
        int pz = MathUtils.toInt(player.getZ());
        int added = 0;
        // The bounds are inclusive; range 2 tests 5 × 5 × 5 = 125 positions.
        for (int x = px - owner.range; x <= px + owner.range; x++) {
            for (int y = py - owner.range; y <= py + owner.range; y++) {
                for (int z = pz - owner.range; z <= pz + owner.range; z++) {
                    BlockPoint point = new BlockPoint(x, y, z);
                    if (owner.filter.test(point)) {
                        vector.add(new SearchHit(point, world.getBlock(x, y, z)));
                        added++;
                    }
                }
            }
        }
        // Only the number of hits added here is returned; the vector may already hold earlier
        // hits.
        return added;
    }
}
