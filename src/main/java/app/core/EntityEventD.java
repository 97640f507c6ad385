/*
 * Adds nothing to EntityEvent; the constructor forwards the entity unchanged.
 */
package app.core;

public class EntityEventD extends EntityEvent {
   public EntityEventD(Object entity) {
      super(entity);
   }
}
