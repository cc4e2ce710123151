package unnamed;

/** A type, by its name. */
public final class TypeRef {

    public final String name;

    public TypeRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
