package unnamed;

/** A class: the owner of its constructors. */
public class ClassNode implements DeclarationNode {

    public final DeclarationName name;

    public ClassNode(DeclarationName name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "class " + name;
    }
}
