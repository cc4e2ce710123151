package unnamed;

/**
 * One debug entry: its type (Integer.MIN_VALUE for a failed check), an optional title and its content.
 */
public class DebugInfoEntry {

    public final int type;
    public final String title;
    public final String content;

    public DebugInfoEntry(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
