package app.core;

/**
 * Where a camera's view comes from: each step computes a state from the actor and applies it.
 */
public interface ViewSource {
	void advance(Actor actor, TickState state);

	void apply(TickState state);
}
