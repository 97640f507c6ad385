package app.core;

/**
 * A rule matches when it has no specs, or when the context's component and item both pass their
 * checks below.
 */
public class RuleMatcher extends RuleBase {

    public boolean matches(MatchContext context) {
        ComponentSpec component = context.getComponent();
        Item entity = context.getItem();
        ItemType entityComponent = entity != null ? entity.getType() : null;
        // Empty condition list matches everything.
        if (getSpecs().isEmpty()) {
            return true;
        }
        // A given component must appear among the specs. A null component skips this check.
        if (component != null && !getSpecs().contains(component)) {
            return false;
        }
        // An item passes if at least one spec accepts it with its type. A null item skips this
        // check.
        if (entity != null && getSpecs().stream().noneMatch(entityCondition ->
                entityCondition.matches(entity, entityComponent))) {
            return false;
        }
        return true;
    }

    RuleMatcher(ComponentConfig components) {
        super(components);
    }
}
