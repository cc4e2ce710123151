/*
 * Represents a class constructor in the descriptor model and makes copies of it. A new declaration
 * comes from createDeclaration with no original. createSubstitutedCopy and enhance both build
 * their instance through createConstructorCopy, which keeps this instance's primary flag, and then
 * copy the two parameter-name flags so that copies report the same naming state. enhance makes
 * such a copy and then initializes it with new receiver, value parameter and return types, keeping
 * the type parameters, dispatch receiver, modality and visibility.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConstructorDescriptorImpl extends ClassConstructorDescriptorBase implements ConstructorDescriptorExtras {

    /**
     * Both flags start false. The setters box the primitive argument and the getters unbox it, and
     * createSubstitutedCopy copies both onto every copy it returns.
     */
    public Boolean hasSynthesizedParameterNames = false;
    public Boolean hasStableParameterNames = false;


	public ConstructorDescriptorImpl(
			@NotNull ClassNode containingDeclaration,
			@Nullable ConstructorDescriptorImpl original,
			@NotNull AnnotationSet annotations,
			boolean isPrimary,
			@NotNull CallableMemberDescriptor.Kind kind,
			@NotNull SourceInfo source) {
		super(containingDeclaration, original, annotations, isPrimary, kind, source);
	}

    @NotNull
    public static ConstructorDescriptorImpl createDeclaration(
            @NotNull ClassNode containingDeclaration,
            @NotNull AnnotationSet annotations,
            boolean isPrimary,
            @NotNull SourceInfo source
    ) {
        // Passes no original and fixes the kind to DECLARATION, so the result is a fresh
        // declaration rather than a copy of another constructor.
        return new ConstructorDescriptorImpl(containingDeclaration, null, annotations, isPrimary, CallableMemberDescriptor.Kind.DECLARATION, source);
    }

	@NotNull
	@Override
	public ConstructorDescriptorImpl createSubstitutedCopy(
			@NotNull DeclarationNode newOwner,
			@Nullable FunctionNode original,
			@NotNull CallableMemberDescriptor.Kind kind,
			@Nullable DeclarationName newName,
			@NotNull AnnotationSet annotations,
			@NotNull SourceInfo source
	) {
		// Only the DECLARATION and SYNTHESIZED kinds may be copied. Any other kind, for example
		// FAKE_OVERRIDE, fails here with a message naming this descriptor, the new owner and the
		// kind.
		if (kind != CallableMemberDescriptor.Kind.DECLARATION && kind != CallableMemberDescriptor.Kind.SYNTHESIZED) {
			throw new IllegalStateException(
					"Attempt at creating a constructor that is not a declaration: \n" +
					"copy from: " + this + "\n" +
					"newOwner: " + newOwner + "\n" +
					"kind: " + kind
			);
		}

		// newOwner must be a ClassNode and original, when given, a ConstructorDescriptorImpl, or
		// the casts throw ClassCastException; newName is not used.
		ConstructorDescriptorImpl copy = createConstructorCopy((ClassNode) newOwner, (ConstructorDescriptorImpl) original, kind, source, annotations);
        // The new instance starts with both flags false, so they are copied from this one
        // explicitly.
        copy.setHasSynthesizedParameterNames(isHasSynthesizedParameterNames());
        copy.setHasStableParameterNames(isHasStableParameterNames());
        return copy;
    }

    @Override
    public boolean isHasSynthesizedParameterNames() {
        return hasSynthesizedParameterNames.booleanValue();
    }

    @Override
    public void setHasSynthesizedParameterNames(boolean hasSynthesizedParameterNames) {
        this.hasSynthesizedParameterNames = hasSynthesizedParameterNames;
    }

    @Override
    public boolean isHasStableParameterNames() {
        return hasStableParameterNames.booleanValue();
    }

    @Override
    public void setHasStableParameterNames(boolean hasStableParameterNames) {
        this.hasStableParameterNames = hasStableParameterNames;
    }

    @Override
	@NotNull
	public ConstructorDescriptorImpl enhance(
			@Nullable TypeRef extensionReceiverParameterType,
			@NotNull List<ValueParameterInfo> enhancedValueParametersData,
			@NotNull TypeRef enhancedReturnType,
			@Nullable Pair<CallableNode.DataKey<?>, ?> userData
	) {
		// The copy keeps this constructor's kind. enhance therefore throws the same
		// IllegalStateException as createSubstitutedCopy when this constructor is neither
		// DECLARATION nor SYNTHESIZED.
		ConstructorDescriptorImpl enhancedCopy = createSubstitutedCopy(
				getContainingDeclaration(),
				null,
				getKind(),
				null,
				getAnnotations(),
				getSource()
		);

		// The extension receiver and the copied value parameters take enhancedCopy as their owner,
		// so the copy must exist before initialize runs. ValueParameterCopier receives both the
		// enhanced data and this constructor's current parameters.
		enhancedCopy.initialize(
				extensionReceiverParameterType == null
				? null
				: ReceiverParameterFactory.createExtensionReceiver(
						enhancedCopy,
						extensionReceiverParameterType,
						AnnotationSet.Companion.getDefault()
				),
				getDispatchReceiver(),
				getTypeParameters(),
				ValueParameterCopier.copyValueParameters(
						enhancedValueParametersData,
						getValueParameters(),
						enhancedCopy
				),
				enhancedReturnType,
				getModality(),
				getVisibility()
		);

		// A null userData skips this step; otherwise its first element is the key and its second
		// the value stored on the copy.
		if (userData != null) {
			enhancedCopy.putUserData(userData.getFirst(), userData.getSecond());
		}

        return enhancedCopy;
    }

	@NotNull
	public ConstructorDescriptorImpl createConstructorCopy(
			@NotNull ClassNode containingDeclaration,
			@Nullable ConstructorDescriptorImpl original,
			@NotNull CallableMemberDescriptor.Kind kind,
			@NotNull SourceInfo source,
			@NotNull AnnotationSet annotations
	) {
		// isPrimary is read from this instance, so a copy is primary exactly when the constructor
		// it was copied from is.
		return new ConstructorDescriptorImpl(
				containingDeclaration,
				original,
				annotations,
				isPrimary,
				kind,
				source
		);
	}
}
