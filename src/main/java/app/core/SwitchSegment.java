package app.core;

abstract class SwitchSegment extends CodeSegment
{
  int[] entries;
  OffsetTracker sink;
  int defaultTarget;
  int padding;

  /**
   * Example: offset 5 gives 5 & 3 = 1, so padding is 2, and data after the opcode starts at 8 (5 +
   * 1 + 2).
   */
  SwitchSegment(int offset, int defaultTarget, int[] entries, OffsetTracker sink)
  {
    super(offset);
    // Bytes needed to align the data after the opcode to a multiple of four.
    this.padding = (3 - (offset & 0x3));
    this.defaultTarget = defaultTarget;
    this.entries = entries;
    this.sink = sink;
  }

  /**
   * Moves sink positions at offset + threshold. The default target and entries that equal
   * threshold exactly are pulled back by delta.
   */
  void shiftOffsets(int threshold, int delta) throws LayoutException
  {
    try
    {
      this.sink.shift(this.offset + threshold, delta);
      if (this.defaultTarget == threshold)
      {
        this.defaultTarget -= delta;
      }
      for (int i = 0; i < this.entries.length; i++)
      {
        if (this.entries[i] == threshold)
        {
          this.entries[i] -= delta;
        }
      }
    }
    catch (LayoutException failure)
    {
      throw passThrough(failure);
    }
  }

  private static <T extends Exception> T passThrough(T failure)
  {
    return failure;
  }

  int write(int inputIndex, byte[] input, int outputIndex, byte[] output) throws LayoutException
  {
    try {
      // headerPad is the padding needed at the current offset. A positive paddingDelta means fewer
      // header bytes than reserved, so the shortfall is written as zeros after the block.
      int headerPad = 3 - (this.offset & 0x3);
      int paddingDelta = this.padding - headerPad;
      int extraPadding = 5 + (3 - (this.originalOffset & 0x3)) + getHeaderLength();
      if (paddingDelta > 0) {
        shiftOffsets(extraPadding, paddingDelta);
      }
      // Layout: opcode byte, headerPad zeros, 4-byte default target, block, then paddingDelta zeros.
      output[outputIndex++] = input[inputIndex];
      while (headerPad-- > 0) {
        output[outputIndex++] = 0;
      }
      ByteUtil.writeInt(this.defaultTarget, output, outputIndex);
      int writtenSize = processBlock(outputIndex + 4, output);
      // Skips the 4-byte default target plus the block bytes.
      outputIndex += writtenSize + 4;
      while (paddingDelta-- > 0) {
        output[outputIndex++] = 0;
      }
      // Length is counted with originalOffset's padding. Example: originalOffset 1 gives 1 + 4 + 2
      // + writtenSize = 7 + writtenSize.
      return 5 + (3 - (this.originalOffset & 0x3)) + writtenSize;
    } catch (LayoutException exc) {
      throw passThrough(exc);
    }
  }

  /**
   * Padding only ever grows. Example: padding 1 with offset now 4 gives 3, so this returns 2 and
   * stores 3.
   */
  int flushPadding()
  {
    int currentPadding = 3 - (this.offset & 0x3);
    if (currentPadding > this.padding) {
      int delta = currentPadding - this.padding;
      this.padding = currentPadding;
      return delta;
    }
    return 0;
  }

  @Override
  void rebase(int from, int to, boolean inclusive) {
    try {
      // Targets are adjusted against the offset held before the superclass rebase runs.
      int base = this.offset;
      this.defaultTarget = adjust(base, this.defaultTarget, from, to, inclusive);
      int[] arr = this.entries; int len = this.entries.length; int idx = 0;
      while (idx < len) {
        arr[idx] = adjust(base, arr[idx], from, to, inclusive); idx++;
      }
    } catch (CheckedFailure exc) {
      throw passThrough(exc);
    }

    super.rebase(from, to, inclusive);
  }

  int getPadding()
  {
    // Example: padding 3 and originalOffset 2 give 3 - (3 - 2) = 2.
    return this.padding - (3 - (this.originalOffset & 0x3));
  }

  abstract int getHeaderLength();

  abstract int processBlock(int position, byte[] buffer);
}
