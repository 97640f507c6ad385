/*
 * Tracks which target holds hover and which holds a pending focus claim, in one of two modes fixed
 * at construction. In non-sticky mode any request takes hover at once. In sticky mode a held hover
 * blocks others. Instead, requestFocus lets a target whose count beats the hovered one's engage,
 * reserving the next turn, and clearHover on that engaged target drops the reservation. Counts
 * come from setCount or from the live map returned by getCounts.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Minimal focus ownership helper that supports a single active component.
 */
public class FocusTracker {

    protected FocusTarget hovered;
    private final AtomicBoolean active = new AtomicBoolean();
    private final AtomicBoolean engaged = new AtomicBoolean();
    protected FocusTarget focused;
    private final HashMap<FocusTarget, Integer> counts = new HashMap<>();
    private final boolean sticky;
    private static boolean enabled;

    // switched on when the class is loaded
    static {
        if (!isGloballyEnabled()) {
            setGloballyEnabled(true);
        }
    }

    public static boolean isGloballyEnabled() {
        return enabled;
    }
    public static boolean isGloballyDisabled() {return !isGloballyEnabled();}

    public static void setGloballyEnabled(boolean enabled) {
        FocusTracker.enabled = enabled;
    }

    public FocusTracker() {this(false);}

    public FocusTracker(boolean sticky){
        this.sticky = sticky;
    }


    /**
     * Sticky example: with B hovering, acquire(A) fails. After B clears, it succeeds only if
     * nothing or A is engaged, and it then drops the engagement.
     */
    protected boolean acquire(FocusTarget focus){
        if (!sticky) {
            hovered = focus;
            active.set(true);
            return true;
        }

        if (active.get()) {
            return false;
        }

        if (isEngaged() && !isFocusedOn(focus)) {
            return false;
        }
        release();

        hovered = focus;
        active.set(true);
        return true;
    }

    public boolean isActive(){
        return active.get();
    }

    public void activate() {active.set(true);}


    public void engage(FocusTarget focus){
        engaged.set(true);
        this.focused = focus;
    }
    public void release(){
        engaged.set(false);
        focused = null;
    }

    public void deactivate(){active.set(false);}
    protected boolean isHovered(FocusTarget focus) {
        return hovered != null && hovered.equals(focus);
    }
    /**
     * In sticky mode, a target that is neither hovered nor engaged changes nothing, while
     * non-sticky mode clears hover whatever target is given.
     */
    protected boolean clearHover(FocusTarget focus){
        if (sticky) {
            if (isFocusedOn(focus)) {
                release();
                return true;
            }
            if (!isHovered(focus)) {
                return false;
            }
        }
        hovered = null;
        active.set(false);
        return true;
    }

    public HashMap<FocusTarget, Integer> getCounts() {
        return counts;
    }

    public FocusTarget getHovered(){
        return hovered;
    }

    protected boolean isFocusedOn(FocusTarget focus) {
        return focused != null && focused.equals(focus);
    }

    /**
     * Missing entries count as 0, so with A set to 2 and B unset, A outranks hovered B.
     */
    protected boolean outranks(FocusTarget focus){
        return counts.getOrDefault(focus, 0) > counts.getOrDefault(hovered, 0);
    }

    public void setActive(boolean active) {
        this.active.set(active);
    }

    public FocusTarget getFocused(){
        return focused;
    }
    /**
     * Returns true only when hover is taken; engaging a higher-ranked target still returns false.
     */
    public boolean requestFocus(FocusTarget focus){
        if (acquire(focus)) {
            return true;
        }
        if (sticky && isActive() && !isHovered(focus)) {
            if (isEngaged() && !isFocusedOn(focus)) {
                return false;
            }
            if (outranks(focus)) {
                engage(focus);
            }
        }
        return false;
    }
    public void setCount(FocusTarget focus, int count) {
        counts.put(focus, count);
    }
    public boolean isEngaged(){
        return engaged.get();
    }
}
