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

    public static final class Builder {
        private int sortBy;
        private int maxCount = Integer.MAX_VALUE;
        private int maxDepth = Integer.MAX_VALUE;
        private String fileFilter = "";
        private String authority;

        /** How files are sorted. */
        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /** At most this many files. */
        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** Folders at most this deep below the storage root. */
        public Builder maxDepth(int maxDepth) {
            this.maxDepth = maxDepth;
            return this;
        }

        /** Only files whose name ends so. */
        public Builder fileFilter(String fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        /** The authority files are shared under. */
        public Builder authority(String authority) {
            this.authority = authority;
            return this;
        }

        public ZFileConfiguration build() {
            return new ZFileConfiguration(this);
        }
    }
}
