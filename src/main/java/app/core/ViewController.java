package app.core;

/**
 * Makes choice panels: a click on a choice makes it current, and a click on the current one asks
 * to confirm, then runs the panel's callback.
 */
class ViewController {

  ChoicePanel choices(String title, double width, Runnable onDone, String... names) {
    ChoicePanel panel = new ChoicePanel(title, width);
    for (String name : names) {
      Choice choice = new Choice(name, width - 4);
      choice.addClickListener(new ChoiceClickHandler(this, choice, panel, onDone));
      panel.addChildren(choice);
    }
    panel.setCurrent((Choice) panel.getChildren().get(1));
    return panel;
  }
}
