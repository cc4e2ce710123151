package unnamed;

/**
 * The debug panel's ad-show check items: the provider whose entries they list.
 */
public class CheckShowDebugHolder {

    private final DebugInfoProvider provider;

    public CheckShowDebugHolder(DebugInfoProvider provider) {
        this.provider = provider;
    }

    public static DebugInfoProvider getProvider(CheckShowDebugHolder holder) {
        return holder.provider;
    }
}
