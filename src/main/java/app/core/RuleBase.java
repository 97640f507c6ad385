package app.core;

import java.util.List;

/**
 * A rule over its config's component specs.
 */
public class RuleBase {

  private final ComponentConfig components;

  RuleBase(ComponentConfig components) {
    this.components = components;
  }

  public List<ComponentSpec> getSpecs() {
    return components.getSpecs();
  }
}
