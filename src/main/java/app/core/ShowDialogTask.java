package app.core;

class ShowDialogTask implements TickListener {
   final Owner session;

   @Override
   public void onTick() {
      // Fills the shared DetailDialog with the session's two values and shows it, then hides the
      // session.
      DialogView dialog = (DialogView)Config.get(DetailDialog.class);
      dialog.configure(this.session.firstValue(), this.session.secondValue());
      dialog.setShown(true, false);
      this.session.setShown(false, false);
   }

   ShowDialogTask(Owner session) {
      this.session = session;
   }
}
