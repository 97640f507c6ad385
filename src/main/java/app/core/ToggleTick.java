package app.core;

/**
 * Tick listener that looks up the settings registered for Owner and Speed and does nothing if
 * either is missing. Otherwise it flips the first setting's enabled state, activates it if it is
 * now enabled, then copies the second setting's value and mode into it before saving and
 * refreshing.
 */
class ToggleTick implements TickListener{
	@Override
	public void onTick(){
		ModuleSetting flightSetting = Config.find(Owner.class);
		ModuleSetting speedSetting = Config.find(Speed.class);
		if(flightSetting == null || speedSetting == null){
			return;
		}
		// isEnabled is read again after this call, so the branch below sees the flipped state.
		flightSetting.setEnabled(!flightSetting.isEnabled(), false);
		if(flightSetting.isEnabled()){
			flightSetting.activate();
		}
		flightSetting.setValue(speedSetting.getValue());
		flightSetting.setMode(speedSetting.getMode());
		flightSetting.save();
		flightSetting.refresh();
	}
	final TickHost target;
	ToggleTick(TickHost target){
		this.target = target;
	}
}
