package app.core;

public class NamedRecord
{
  public String name;
  public int level;
  public String label;
  
  /**
   * Writes name, level and label in that order, and the writer must read them in the same order.
   */
  public void writeTo(RecordWriter writer)
  {
    writer.write(this.name, this.level, this.label);
  }
  
  public NamedRecord(String name, int level, String label)
  {
    this.name = name;
    this.level = level;
    this.label = label;
  }
}
