package app.core;

import java.awt.Color;

/**
 * The block scanner's setting: on or off, the range it scans around the player, and the block
 * kinds it searches, which the registry holds.
 */
public class ScanSettings extends ModuleSetting {
  public ScanSettings() {
    setValue(8);
  }

  /** The searched block kinds, each as its block id, meta (-1 for any) and colour. */
  int[][] getBlocks() {
    return AppSettings.instance.getRegistry().getEntries().stream().map(entry -> new int[] {entry.getBlockId(), entry.getMeta(), entry.getColor().getRGB() & 0xFFFFFF}).toArray(int[][]::new);
  }

  /** Makes these block kinds the searched ones. */
  void setBlocks(int[][] blocks) {
    AppSettings.instance.getRegistry().getEntries().clear();
    for (int[] block : blocks) AppSettings.instance.getRegistry().register(new ChartEntry(block[0], block[1], null, new Color(block[2])));
  }
}
