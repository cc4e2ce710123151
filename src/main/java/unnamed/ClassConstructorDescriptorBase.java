/*
 * Describes one class constructor in two stages: the constructor fixes the owner, original,
 * annotations, primary flag, kind and source, while initialize later fills the receivers, type and
 * value parameters, return type, modality and visibility. Until initialize runs, the two lists
 * stay empty and the other late fields null. Subclasses supply copying for a new owner.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A constructor of a class: its owner, kind and source, and once initialized its receivers, parameters and type. */
public abstract class ClassConstructorDescriptorBase implements FunctionNode {

    protected final ClassNode containingDeclaration;
    protected final ClassConstructorDescriptorBase original;
    protected final AnnotationSet annotations;
    protected final boolean isPrimary;
    protected final CallableMemberDescriptor.Kind kind;
    protected final SourceInfo source;
    /**
     * Keyed by DataKey identity, since DataKey does not override equals or hashCode, so a value is
     * found only with the very key object that stored it; putting under the same key replaces the
     * earlier value.
     */
    protected final Map<DataKey<?>, Object> userData = new HashMap<>();

    protected ValueParameterInfo extensionReceiver;
    protected ValueParameterInfo dispatchReceiver;
    /**
     * Shared immutable empty lists until initialize, returned as they are by the getters, so
     * adding to them before initialize throws UnsupportedOperationException.
     */
    protected List<TypeRef> typeParameters = Collections.emptyList();
    protected List<ValueParameterInfo> valueParameters = Collections.emptyList();
    protected TypeRef returnType;
    protected Modality modality;
    protected KVisibility visibility;

    protected ClassConstructorDescriptorBase(ClassNode containingDeclaration, ClassConstructorDescriptorBase original,
                                             AnnotationSet annotations, boolean isPrimary,
                                             CallableMemberDescriptor.Kind kind, SourceInfo source) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    /** A copy of this constructor for newOwner. */
    public abstract ClassConstructorDescriptorBase createSubstitutedCopy(DeclarationNode newOwner, FunctionNode original,
                                                                         CallableMemberDescriptor.Kind kind,
                                                                         DeclarationName newName,
                                                                         AnnotationSet annotations, SourceInfo source);

    /**
     * Stores the lists as given, without copying, so later changes to them by the caller show
     * through the getters; calling it again replaces every late field.
     */
    public void initialize(ValueParameterInfo extensionReceiver, ValueParameterInfo dispatchReceiver,
                           List<TypeRef> typeParameters, List<ValueParameterInfo> valueParameters,
                           TypeRef returnType, Modality modality, KVisibility visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }

    /**
     * The value's type is not checked against the key's V, so a reader must cast by the key's
     * type.
     */
    public void putUserData(DataKey<?> key, Object value) {
        userData.put(key, value);
    }

    public ClassNode getContainingDeclaration() {
        return containingDeclaration;
    }

    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public SourceInfo getSource() {
        return source;
    }

    public ValueParameterInfo getDispatchReceiver() {
        return dispatchReceiver;
    }

    public List<TypeRef> getTypeParameters() {
        return typeParameters;
    }

    public List<ValueParameterInfo> getValueParameters() {
        return valueParameters;
    }

    public Modality getModality() {
        return modality;
    }

    public KVisibility getVisibility() {
        return visibility;
    }

    @Override
    public String toString() {
        // Prints through ClassNode's toString; for a class named Foo this gives "constructor of
        // class Foo".
        return "constructor of " + containingDeclaration;
    }
}
