package app.core;

class ShowDialogTask implements TickListener {
   final Owner setting;

   @Override
   public void onTick() {
      // Fills the shared DetailDialog with the setting's two values and shows it, then hides the
      // setting.
      DialogView dialog = (DialogView)Config.get(DetailDialog.class);
      dialog.configure(this.setting.firstValue(), this.setting.secondValue());
      dialog.setShown(true, false);
      this.setting.setShown(false, false);
   }

   ShowDialogTask(Owner setting) {
      this.setting = setting;
   }
}
