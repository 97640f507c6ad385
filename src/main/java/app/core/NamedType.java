package app.core;

/**
 * A type known only by its name, which may be null when no name was found. Its array types add
 * "[]" to the name.
 */
public class NamedType extends TypeTermBase {
    private final String name;

    public NamedType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * A name without the dimensions to remove conflicts; a null name stays as it is.
     */
    @Override
    public TypeTerm shift(int n) {
        if (n == 0 || this.name == null) {
            return this;
        }
        if (n > 0) {
            return new NamedType(this.name + "[]".repeat(n));
        }
        String shifted = this.name;
        for (; n < 0 && shifted.endsWith("[]"); ++n) {
            shifted = shifted.substring(0, shifted.length() - 2);
        }
        return n < 0 ? TypeTerms.CONFLICT : new NamedType(shifted);
    }
}
