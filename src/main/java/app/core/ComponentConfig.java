package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The component specs a rule is made of.
 */
public class ComponentConfig {

  private final List<ComponentSpec> specs = new ArrayList<>();

  public ComponentConfig(ComponentSpec... specs) {
    this.specs.addAll(List.of(specs));
  }

  public List<ComponentSpec> getSpecs() { return specs; }
}
