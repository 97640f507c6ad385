/*
 * Adds nothing to ValueEvent; constructor and fire just delegate.
 */
package app.core;

public class ValueEventB extends ValueEvent {
   public ValueEventB(Object source) {
      super(source);
   }

   @Override
   public boolean fire() {
      return super.fire();
   }
}
