package unnamed;

import java.util.List;

import kotlin.Pair;

/** What a constructor read from source adds: parameter-name flags and enhancement with better types. */
public interface ConstructorDescriptorExtras {

    boolean isHasSynthesizedParameterNames();

    void setHasSynthesizedParameterNames(boolean hasSynthesizedParameterNames);

    boolean isHasStableParameterNames();

    void setHasStableParameterNames(boolean hasStableParameterNames);

    /** A copy with the given receiver type, value parameter types, return type and user data. */
    ConstructorDescriptorExtras enhance(TypeRef extensionReceiverParameterType,
                                        List<ValueParameterInfo> enhancedValueParametersData,
                                        TypeRef enhancedReturnType,
                                        Pair<CallableNode.DataKey<?>, ?> userData);
}
