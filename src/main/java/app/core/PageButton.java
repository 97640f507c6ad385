/*
 * A button holding a Page that opens it through the shared runtime navigator when activated.
 */
package app.core;

class PageButton extends Holder<Page> {
    final Owner owner;

    /**
     * Opens the held Page.
     */
    public void activate() {
        Runtime.INSTANCE.navigator().open(get());
    }

    PageButton(Owner owner, ElementBounds bounds) {
        super(bounds);
        this.owner = owner;
    }
}
