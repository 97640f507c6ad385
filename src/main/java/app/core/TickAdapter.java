package app.core;

/**
 * TickListener that forwards every tick to TickOwner.tick for the owner given at construction.
 */
class TickAdapter implements TickListener{
	final TickOwner target;
	TickAdapter(TickOwner target){
		this.target = target;
	}
	@Override
	public void onTick(){
		TickOwner.tick(target);
	}
}
