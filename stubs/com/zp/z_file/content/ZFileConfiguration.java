/*
 * Stand-in for the ZFile file-manager library's configuration (not served): its builder, called as the home screen
 * calls it, keeps the values the app's file scan reads.
 */
package com.zp.z_file.content;

public final class ZFileConfiguration {

    public final int sortBy;
    public final int maxCount;
    public final int maxDepth;
    public final String fileFilter;
    public final String authority;

    private ZFileConfiguration(Builder builder) {
        sortBy = builder.sortBy;
        maxCount = builder.maxCount;
        maxDepth = builder.maxDepth;
        fileFilter = builder.fileFilter;
        authority = builder.authority;
    }

    public static Builder o00OoooO() {
        return new Builder();
    }

    public static final class Builder {
        private int sortBy;
        private int maxCount = Integer.MAX_VALUE;
        private int maxDepth = Integer.MAX_VALUE;
        private String fileFilter = "";
        private String authority;

        /** How files are sorted. */
        public Builder oOOO0O00(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /** At most this many files. */
        public Builder oOO0000(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** Folders at most this deep below the storage root. */
        public Builder OO0O00(int maxDepth) {
            this.maxDepth = maxDepth;
            return this;
        }

        /** Only files whose name ends so. */
        public Builder o0oooOO(String fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        /** The authority files are shared under. */
        public Builder o00OoooO(String authority) {
            this.authority = authority;
            return this;
        }

        public ZFileConfiguration OO0O0() {
            return new ZFileConfiguration(this);
        }
    }
}
