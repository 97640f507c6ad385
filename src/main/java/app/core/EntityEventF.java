/*
 * Adds nothing to EntityEvent beyond forwarding the entity to it.
 */
package app.core;

public class EntityEventF extends EntityEvent {
   public EntityEventF(Object entity) {
      super(entity);
   }
}
