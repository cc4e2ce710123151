package unnamed;

/** Something declared in code: a class, a constructor, a function. */
public interface DeclarationNode {
}
