/*
 * A widget that stores its id and owning WidgetPanel; its tick does nothing.
 */
package app.core;

class Button extends BaseWidget {
   final WidgetPanel owner;

   public void tick() {
   }

   Button(WidgetPanel owner, int id) {
      super(id);
      this.owner = owner;
   }
}
