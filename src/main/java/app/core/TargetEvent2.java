package app.core;

/**
 * TargetEvent subtype passing its target through; fire only delegates.
 */
public class TargetEvent2 extends TargetEvent {
   @Override
   public boolean fire() {
      return super.fire();
   }

   public TargetEvent2(Object target) {
      super(target);
   }
}
