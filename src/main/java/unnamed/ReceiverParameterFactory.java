package unnamed;

/** Makes receiver parameters. */
public final class ReceiverParameterFactory {

    private ReceiverParameterFactory() {
    }

    /** The extension receiver ("this") of owner, of the given type. */
    public static ValueParameterInfo createExtensionReceiver(CallableNode owner, TypeRef type, AnnotationSet annotations) {
        return new ValueParameterInfo(owner, new DeclarationName("<this>"), type, annotations);
    }
}
