/*
 * Handles clicks on a choice in two steps. A click on a choice that is not current makes it
 * current. A click on the already current choice opens the shared ConfirmDialog with a callback
 * that hands onDone to Config.executor, then presents the dialog and posts the refresh event.
 */
package app.core;

import java.awt.Point;

class ChoiceClickHandler implements ClickListener {
   final ViewController owner;
   final Choice target;
   final ChoicePanel panel;
   final Runnable onDone;

   @Override
   public void onClick(Point point, ClickEvent event) {
      if (this.target.equals(this.panel.getCurrent())) {
         ((ConfirmDialog)Config.get(ConfirmDialog.class)).open(this.panel, this.target, () -> {
            Config.executor.execute(this.onDone);
         });
         ConfirmDialog.present();
         Config.bus.post(Config.refreshEvent);
      } else {
         this.panel.setCurrent(this.target);
      }

   }

   ChoiceClickHandler(ViewController owner, Choice target, ChoicePanel panel, Runnable onDone) {
      this.owner = owner;
      this.target = target;
      this.panel = panel;
      this.onDone = onDone;
   }
}
