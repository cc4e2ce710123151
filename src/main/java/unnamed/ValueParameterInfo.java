package unnamed;

/**
 * A parameter of a callable (a value parameter or a receiver): its owner, name, type and annotations. As enhanced data
 * only the type counts.
 */
public final class ValueParameterInfo {

    public final CallableNode owner;
    public final DeclarationName name;
    public final TypeRef type;
    public final AnnotationSet annotations;

    public ValueParameterInfo(CallableNode owner, DeclarationName name, TypeRef type, AnnotationSet annotations) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.annotations = annotations;
    }
}
