package app.core;

class PageButton extends Holder<Page> {
    final Owner owner;

    /**
     * The held value must be a Page for the cast to succeed.
     */
    public void activate() {
        Runtime.INSTANCE.navigator().open((Page) get());
    }

    PageButton(Owner owner, Bounds2 bounds) {
        super(bounds);
        this.owner = owner;
    }
}
