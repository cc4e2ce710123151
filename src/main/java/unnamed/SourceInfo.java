package unnamed;

/** Where a declaration stands in the source: file and line. */
public final class SourceInfo {

    public final String file;
    public final int line;

    public SourceInfo(String file, int line) {
        this.file = file;
        this.line = line;
    }
}
