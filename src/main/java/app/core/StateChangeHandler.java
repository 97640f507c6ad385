package app.core;

import java.awt.Point;

class StateChangeHandler
  implements ClickListener
{
  private boolean lastState;
  final BooleanSetting data;
  final SettingKey key;
  final ListBase list;
  final SettingsPanel host;
  
  private static CheckedFailure passThrough(CheckedFailure failure)
  {
    return failure;
  }
  
  @Override
  public void handle(Point point, MouseEvent event)
  {
    try
    {
      // Writes to the store only when the value has flipped since last seen; clicks with no change
      // do nothing.
      if (this.lastState != this.data.getValue().booleanValue())
      {
        this.lastState = this.data.getValue().booleanValue();
        ClientContext.getInstance().getSettingsStore().update(this.key, this.list.getEntries());
      }
      return;
    }
    catch (CheckedFailure failure)
    {
      throw passThrough(failure);
    }
  }
  
  StateChangeHandler(SettingsPanel panel, BooleanSetting setting, SettingKey settingKey, ListBase listBase)
  {
    this.host = panel;
    this.data = setting;
    this.key = settingKey;
    this.list = listBase;
    // Seeded from the current value, so a click before any change saves nothing.
    this.lastState = setting.getValue().booleanValue();
  }
}
