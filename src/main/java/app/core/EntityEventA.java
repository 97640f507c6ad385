/*
 * EntityEvent subtype that only passes its entity to the superclass.
 */
package app.core;

public class EntityEventA extends EntityEvent {
   public EntityEventA(Object entity) {
      super(entity);
   }
}
