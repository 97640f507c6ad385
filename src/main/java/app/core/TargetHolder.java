package app.core;

/**
 * Entry holder that also keeps its panel typed as TargetPanel.
 */
class TargetHolder
  extends EntryHolder
{
  final TargetPanel owner;
  
  TargetHolder(TargetPanel panel, TargetEntry entry)
  {
    super(panel, entry);
    this.owner = panel;
  }
}
