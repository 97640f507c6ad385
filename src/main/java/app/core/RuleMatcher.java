/*
 * Decides whether a context passes the rule's specs: a present component must be among them and a
 * present item must satisfy at least one; empty specs pass everything.
 */
package app.core;

public class RuleMatcher extends RuleBase {

    public boolean matches(MatchContext context) {
        ComponentSpec component = context.getComponent();
        Item item = context.getItem();
        // Null when there is no item; the type is computed once and shared by every spec check.
        ItemType itemType = item != null ? item.getType() : null;
        // Empty condition list matches everything.
        if (getSpecs().isEmpty()) {
            return true;
        }
        if (component != null && !getSpecs().contains(component)) {
            return false;
        }
        if (item != null && getSpecs().stream().noneMatch(spec ->
                spec.matches(item, itemType))) {
            return false;
        }
        return true;
    }

    RuleMatcher(ComponentConfig components) {
        super(components);
    }
}
