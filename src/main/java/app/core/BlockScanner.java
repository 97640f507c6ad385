/*
 * Runs a background thread that, every 50 ms while running, walks a cube of blocks around the
 * player and keeps the shared entries list in step with the world. A block with no entry that some
 * ChartEntry accepts is added as a LayeredTile, if it passes the optional neighbor check. An
 * existing entry is removed when its stored id no longer matches or the player is more than 200
 * away. start sets the running flag and spawns the thread, and stop clears the flag, which the
 * loop reads before each block. A change of world or player clears all entries and restarts the
 * pass.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class BlockScanner implements Runnable {
   /**
    * The six face neighbors of a block: one step along each axis in both directions.
    */
   private final int[][] neighborOffsets = {{0, 1, 0}, {0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}};
   private final List<ChartEntry> matchers;
   private final List<LayeredTile> entries;
   /**
    * Block ids that make hasHazardNeighbor return true when any face neighbor has one of them.
    */
   private final List<Integer> neighborBlockIds = Arrays.asList(new Integer[]{0, 8, 9, 30});
   /**
    * Volatile so that a stop call from another thread is seen by the scan thread, which reads the
    * flag before every block.
    */
   private volatile boolean running;
   /**
    * When true, a new entry is only added if the block has a neighbor listed in neighborBlockIds;
    * entries that already exist are not checked again.
    */
   private boolean checkNeighbors;
   private final ScanSettings settings;

   public ScanSettings getSettings() {
      return this.settings;
   }

   /**
    * Returns the first matcher in list order that accepts the id and metadata, or null if none
    * does; any throwable is rethrown unchanged through sneakyThrow.
    */
   public ChartEntry findMatcher(int blockId, int metadata) {
      try {
         for (ChartEntry matcher : this.matchers) {
            try {
               if (matcher.matches(blockId, metadata)) {
                  return matcher;
               }
            } catch (CheckedFailure failure) {
               throw propagate(failure);
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public BlockScanner(List<LayeredTile> entries, List<ChartEntry> matchers, ScanSettings settings) {
      this.entries = entries;
      this.matchers = matchers;
      this.settings = settings;
   }

   /**
    * Linear search returning the first entry whose x and y match and whose width field equals z,
    * or null if there is none.
    */
   public LayeredTile findEntry(int x, int y, int z) {
      try {
         for (LayeredTile entry : this.entries) {
            try {
               if (entry.x == x && entry.y == y && entry.width == z) {
                  return entry;
               }
            } catch (CheckedFailure failure) {
               throw propagate(failure);
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public boolean isCheckNeighbors() {
      return this.checkNeighbors;
   }

   public void setCheckNeighbors(boolean checkNeighbors) {
      this.checkNeighbors = checkNeighbors;
   }

   /**
    * The flag is set before the thread starts so that run does not return at once; each call
    * starts another thread on this same object.
    */
   public void start() {
      this.running = true;
      (new Thread(this)).start();
   }

   private static Exception propagate(Exception e) {
      return e;
   }

   public boolean isRunning() {
      return this.running;
   }

   public List<LayeredTile> getEntries() {
      return this.entries;
   }

   /**
    * Only clears the flag; the scan thread returns the next time it checks it.
    */
   public void stop() {
      this.running = false;
   }

   /**
    * Reads the six face neighbors from the current world and returns true at the first one whose
    * id is in neighborBlockIds.
    */
   public boolean hasHazardNeighbor(int x, int y, int z) {
      try {
         WorldHandle world = Environment.getWorld();

         for (int[] offset : this.neighborOffsets) {
            int blockId = BlockHandle.getId(world.getBlock(x + offset[0], y + offset[1], z + offset[2]));

            try {
               if (this.neighborBlockIds.contains(blockId)) {
                  return true;
               }
            } catch (CheckedFailure failure) {
               throw propagate(failure);
            }
         }

         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void run() {
      // Each pass scans the whole cube once and then loops again; the labelled loop lets a world
      // or player change abandon the current pass.
      try {
         scan:
         while (true) {
            if (!this.running) {
               return;
            }

            try {
               // An interrupt is swallowed, so only the running flag can end the loop.
               Thread.sleep(50L);
            } catch (InterruptedException ignored) {
            }

            if (!Environment.getWorld().isNull()) {
               if (Environment.getPlayer().isNull()) {
                  continue;
               }

               PlayerHandle player = Environment.getPlayer();
               WorldHandle world = Environment.getWorld();
               // The setting is cast to Double; any other type throws, the outer catch logs it and
               // the thread ends.
               int range = ((Double) this.settings.getValue()).intValue();
               this.hasHazardNeighbor(0, 0, 0);

               // Each axis runs from -range up to range - 1, so a range of 3 covers offsets -3 to
               // 2, six values, or 6 × 6 × 6 = 216 blocks per pass.
               for (int dx = -range; dx < range; ++dx) {
                  for (int dz = -range; dz < range; ++dz) {
                     for (int dy = -range; dy < range; ++dy) {
                        if (!this.running) {
                           return;
                        }

                        // world or player changed: drop the found entries and start over
                        if (Environment.getWorld().isNull() || !Environment.getWorld().equals(world) || Environment.getPlayer().isNull()
                           || !Environment.getPlayer().equals(player)) {
                           this.entries.clear();
                           continue scan;
                        }

                        // The int cast truncates toward zero, so a player at x = -2.5 gives a base
                        // of -2, not -3.
                        int blockX = (int) player.getX() + dx;
                        int blockY = (int) player.getY() + dy;
                        int blockZ = (int) player.getZ() + dz;
                        BlockHandle block = world.getBlock(blockX, blockY, blockZ);
                        if (block.getType() == null) {
                           continue;
                        }

                        int blockId = BlockHandle.getId(block);

                        int metadata;
                        // From runtime version 35 on, metadata is not read and every matcher
                        // receives -1.
                        if (VersionInfo.getRuntimeVersion() >= 35) {
                           metadata = -1;
                        } else {
                           metadata = block.getMetadata(blockX, blockY, blockZ);
                        }

                        LayeredTile entry = this.findEntry(blockX, blockY, blockZ);
                        if (entry == null) {
                           // Only blocks with no entry are matched; if no matcher accepts the
                           // block, nothing is added.
                           ChartEntry matcher = this.findMatcher(blockId, metadata);
                           if (matcher == null) {
                              continue;
                           }

                           if (this.checkNeighbors && !this.hasHazardNeighbor(blockX, blockY, blockZ)) {
                              continue;
                           }

                           // The new entry stores the block id that the removal check below later
                           // compares against the entry's height field.
                           this.entries.add(new LayeredTile(blockX, blockY, blockZ, blockId, matcher, matcher.getDisplayColor(), 0));
                        } else {
                           // An entry is kept only while blockId equals entry.height and the player
                           // is within 200. Otherwise it is removed, and a later pass can add it
                           // again.
                           if (blockId == entry.height && !(Geometry.distanceTo(player, blockX, blockY, blockZ) > 200.0D)) {
                              continue;
                           }

                           // This removes the entry from the shared list while the pass is still
                           // running, so a later pass can add it again.
                           this.entries.remove(entry);
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // Any exception ends the scan thread after logging; running is left as it was, so
         // isRunning can still return true.
         Runtime.logException(e);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown as it is, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
