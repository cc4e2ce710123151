/*
 * Holds a read-only list of annotation type names, plus one shared empty instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The annotations on a declaration, by their type names. */
public final class AnnotationSet {

    public final List<String> names;

    public AnnotationSet(String... names) {
        // The view reads through to the varargs array, so later changes to an array passed in show
        // in names.
        this.names = Collections.unmodifiableList(Arrays.asList(names));
    }

    public static final class Companion {

        private static final AnnotationSet DEFAULT = new AnnotationSet();

        private Companion() {
        }

        /** No annotations. */
        public static AnnotationSet getDefault() {
            return DEFAULT;
        }
    }
}
