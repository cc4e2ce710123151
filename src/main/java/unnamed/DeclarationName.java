package unnamed;

/** The name of a declaration. */
public final class DeclarationName {

    public final String name;

    public DeclarationName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
