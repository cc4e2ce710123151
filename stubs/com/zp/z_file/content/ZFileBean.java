/*
 * Stand-in for the ZFile file-manager library's file bean (not served): one file a scan found.
 */
package com.zp.z_file.content;

public final class ZFileBean {

    private final String fileName;
    private final String filePath;
    private final long size;

    public ZFileBean(String fileName, String filePath, long size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.size = size;
    }

    @Override
    public String toString() {
        return fileName + " (" + size + " B)\n" + filePath;
    }
}
