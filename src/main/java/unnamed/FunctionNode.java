package unnamed;

/** A callable with value parameters and a return type: a function or a constructor. */
public interface FunctionNode extends CallableNode {
}
