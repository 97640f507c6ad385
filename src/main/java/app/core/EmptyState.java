/*
 * A child node whose refresh step does nothing at all.
 */
package app.core;

public class EmptyState extends ChildNode
{
    @Override
    public void refresh() {
    }
}
