package unnamed;

/** A declaration that can be called; it carries user data under typed keys. */
public interface CallableNode extends DeclarationNode {

    /** The key of one piece of user data, whose value is a V. */
    final class DataKey<V> {
    }
}
