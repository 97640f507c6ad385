/*
 * Filter that passes the given type to its base and accepts only items whose isValid returns true.
 */
package app.core;

class PredicateFilter extends BaseFilter<Filterable>
{
    final FilterOwner owner;

    @Override
    public boolean test(Filterable filterable) {
        return filterable.isValid();
    }

    PredicateFilter(FilterOwner owner, Class type)
    {
        super(type);
        this.owner = owner;
    }
}
