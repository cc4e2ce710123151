/*
 * Final wrapper that only hands an existing BaseWrapper to the superclass constructor.
 */
package unnamed;

public final class ContextWrapperAdapter extends BaseWrapper {

    public ContextWrapperAdapter(BaseWrapper base) {
        super(base);
    }
}
