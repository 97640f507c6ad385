/*
 * Gathers block positions near the camera that match chart entries and returns them as pooled Quad
 * objects. collectVisible can first record every passable position within range into a set of
 * packed longs. A second pass through collectFaces then keeps the matching blocks, and with
 * checkInside keeps only those touching a passable neighbor. Quads come from the static pool
 * through obtain, and callers return them with recycle for reuse.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class MeshBuilder
{
    /**
     * Shared by every caller; a quad offered here may be reset and handed out by the next obtain,
     * so it must no longer be held elsewhere.
     */
    public static final Queue<Quad> pool = new LinkedList<>();

    /**
     * Puts x in bits 43 to 63, z in bits 22 to 42 and y in bits 0 to 11; values wider than 21 or
     * 12 bits are masked, so they wrap and can share a key.
     */
    private static long packPosition(int x, int y, int z)
    {
        return ((long) (x & 0x1FFFFF) << 43) | 
               ((long) (z & 0x1FFFFF) << 22) | 
               ((long) (y & 0xFFF));
    }

    /**
     * Returns {x, y, z} without sign extension, so a packed x of -1 comes back as 2097151.
     */
    private static int[] unpackPosition(long packed)
    {
        return new int[]{
            (int) ((packed >> 43) & 0x1FFFFF),
            (int) (packed & 0xFFF),
            (int) ((packed >> 22) & 0x1FFFFF)
        };
    }

    // Records positions of blocks with id 0, 8, 9 or 30
    private static void markPassable(char[] blocks, int chunkX, int offsetY, int chunkZ, Set<Long> passable)
    {
        for (int i = 0; i < blocks.length; i++) {
            // The block id sits in the upper bits and a 4-bit meta in the low bits; the array runs
            // x fastest, then z, then y in 256-entry layers.
            int blockId = blocks[i] >> 4;
            if (blockId != 0 && blockId != 8 && blockId != 9 && blockId != 30) {
                continue;
            }
            // Example: i = 300 gives local x 12, z 2 and y 1 plus offsetY.
            int x = (chunkX << 4) + (i % 16);
            int y = (i / 256) + offsetY;
            int z = (chunkZ << 4) + ((i / 16) % 16);
            passable.add(packPosition(x, y, z));
        }
    }

    private static boolean hasAdjacent(int x, int y, int z, Set<Long> passable)
    {
        // Only the six face neighbors count; diagonals do not.
        int[][] neighbors = {{0, 1, 0}, {0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}};
        for (int[] n : neighbors) {
            long packed = packPosition(x + n[0], y + n[1], z + n[2]);
            if (passable.contains(packed)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<Quad> collectVisible(List<ChartEntry> entries, int maxDistance, boolean checkInside)
    {
        ArrayList<Quad> result = new ArrayList<>();
        Set<Long> passable = new HashSet<>();
        List<Chunk> chunks = Minecraft.getWorld().getChunkManager().getLoadedChunks();
        Camera camera = Minecraft.getCamera();
        double cx = camera.getX();
        camera.getY();
        double cz = camera.getZ();

        // The passable set is filled for every in-range section before any faces are collected,
        // because a block at a section edge looks up neighbors in other sections.
        if (checkInside) {
            for (Chunk chunk : chunks) {
                for (Section section : chunk.getSections()) {
                    if (section == null || section.isEmpty()) {
                        continue;
                    }
                    char[] blocks = section.getBlocks();
                    if (blocks == null) {
                        continue;
                    }
                    int offsetY = section.getOffsetY();
                    int chunkX = chunk.getChunkX();
                    int chunkZ = chunk.getChunkZ();
                    int centerX = (chunkX << 4) + 8;
                    int centerZ = (chunkZ << 4) + 8;
                    // Both y arguments are 0, so height is ignored, and the distance is truncated
                    // to int before the comparison; sections out of range add nothing, so
                    // neighbors there never count as passable.
                    int distance = (int) MathUtils.distance(cx, 0, cz, centerX, 0, centerZ);
                    if (distance > maxDistance) {
                        continue;
                    }
                    markPassable(blocks, chunkX, offsetY, chunkZ, passable);
                }
            }
        }

        ChartEntry[] entryArray = entries.toArray(new ChartEntry[0]);

        for (Chunk chunk : chunks)
        {
            for (Section section : chunk.getSections())
            {
                if (section == null || section.isEmpty())
                {
                    continue;
                }
                
                char[] blocks = section.getBlocks();
                
                if (blocks == null)
                {
                    continue;
                }
                
                int offsetY = section.getOffsetY();
                int chunkX = chunk.getChunkX();
                int chunkZ = chunk.getChunkZ();
                
                int centerX = (chunkX << 4) + 8;
                int centerZ = (chunkZ << 4) + 8;
                
                int distance = (int) MathUtils.distance(cx, 0, cz, centerX, 0, centerZ);
                
                if (distance > maxDistance)
                {
                    continue;
                }

                collectFaces(blocks, chunkX, offsetY, chunkZ, entryArray, result, passable, checkInside);
            }
        }
        
        return result;
    }

    private static void collectFaces(
        char[] blocks, int chunkX, int offsetY, int chunkZ, 
        ChartEntry[] entries, ArrayList<Quad> result, Set<Long> passable, boolean checkInside
    )
    {
        for (int i = 0; i < blocks.length; i++) {
            char block = blocks[i];
            int blockId = block >> 4;
            if (blockId == 0) {
                continue;
            }
            int meta = block & 0xF;
            boolean matches = false;
            for (ChartEntry entry : entries)
            {
                // An id match counts only when meta is -1 or equal; if it fails, the entry's
                // predicate is still tried on the raw char before the next entry.
                if (entry.getBlockId() == blockId)
                {
                    if (entry.getMeta() == -1 || entry.getMeta() == meta)
                    {
                        matches = true;
                        break;
                    }
                }
                var predicate = entry.getPredicate();
                
                if (predicate != null && predicate.test(block))
                {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                continue;
            }
            int localX = i % 16;
            int y = (i / 256) + offsetY;
            int localZ = (i / 16) % 16;
            int x = (chunkX << 4) + localX;
            int z = (chunkZ << 4) + localZ;
            // Without checkInside the passable set stays empty and every matching block is kept.
            if (checkInside && !hasAdjacent(x, y, z, passable)) {
                continue;
            }
            result.add(obtain(blockId, meta, x, y, z));
        }
    }

    /**
     * Reuses a pooled quad through reset when one is queued, otherwise allocates a new one.
     */
    public static Quad obtain(int id, int meta, int x, int y, int z)
    {
        Quad quad = pool.poll();
        
        if (quad == null) {
            return new Quad(id, meta, x, y, z);
        }
        
        quad.reset(id, meta, x, y, z);
        return quad;
    }

    public static void recycle(Quad quad)
    {
        pool.offer(quad);
    }
}
