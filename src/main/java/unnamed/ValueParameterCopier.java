package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Copies value parameters to a new owner. */
public final class ValueParameterCopier {

    private ValueParameterCopier() {
    }

    /** The old parameters, in their order and with their names, for newOwner, each with the new type at its index. */
    public static List<ValueParameterInfo> copyValueParameters(List<ValueParameterInfo> newTypes,
                                                               List<ValueParameterInfo> oldParameters,
                                                               CallableNode newOwner) {
        List<ValueParameterInfo> result = new ArrayList<>(oldParameters.size());
        for (int i = 0; i < oldParameters.size(); i++) {
            ValueParameterInfo old = oldParameters.get(i);
            result.add(new ValueParameterInfo(newOwner, old.name, newTypes.get(i).type, old.annotations));
        }
        return result;
    }
}
