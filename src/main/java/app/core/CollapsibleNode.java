/*
 * Row with a fixed preferred size of 110 by 25 and two independent flags. collapsed drives a
 * colour tween: onActivate sets it and expand clears it, each calling reverse only on a real
 * change of state. expanded is kept exclusive among sibling CollapsibleNodes by setExpanded.
 */
package app.core;

public abstract class CollapsibleNode extends ContainerBase {
   private boolean collapsed;
   private ColorTween animation = new ColorTween(0.15D, CollapsibleNode.Palette.idleColor, CollapsibleNode.Palette.activeColor);
   private boolean expanded;

   public void setExpanded(boolean expanded) {
      // Expanding clears the flag on every other CollapsibleNode among this node's siblings;
      // collapsing leaves them unchanged.
      if(expanded && this.getParent() != null) {
         // only one sibling may be expanded at a time
         for(ChildNode child : this.getParent().getChildren().getElements()) {
            if(child instanceof CollapsibleNode && child != this) {
               ((CollapsibleNode)child).setExpanded(false);
            }
         }
      }

      this.expanded = expanded;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public double getPreferredHeight() {
      return 25.0D;
   }

   public void expand() {
      // While hovered the call does nothing, so the node stays collapsed and the tween is
      // untouched.
      if(this.collapsed && !this.isHovered()) {
         this.animation.reverse();
         this.collapsed = false;
      }

   }

   public double getPreferredWidth() {
      return 110.0D;
   }

   public void reset() {
   }

   public ColorTween getAnimation() {
      return this.animation;
   }

   @Override
   public void onActivate() {
      // Once collapsed, further activations leave the tween alone.
      if(!this.collapsed) {
         this.animation.reverse();
      }

      this.collapsed = true;
   }

   public boolean isCollapsed() {
      return this.collapsed;
   }
}
