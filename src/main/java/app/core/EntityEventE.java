/*
 * EntityEvent subtype whose constructor just hands the entity upward.
 */
package app.core;

public class EntityEventE extends EntityEvent {
   public EntityEventE(Object entity) {
      super(entity);
   }
}
