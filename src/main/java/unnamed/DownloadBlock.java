/*
 * Mutable record of one segment of a download: the byte range [startOffset, endOffset) handled by
 * one connection, and the offset reached so far. toContentValues turns a block into a row whose
 * keys equal the field names, and totalDownloaded sums progress across blocks.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public class DownloadBlock {

    public int id;
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    public int getId() {
        return id;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setConnectionIndex(int connectionIndex) {
        this.connectionIndex = connectionIndex;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public String toString() {
        return FormatUtils.formatString("id[%d] index[%d] range[%d, %d) current offset(%d)", id, connectionIndex,
                startOffset, endOffset, currentOffset);

    }

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // Anything reading these rows back must use the same five column names.
        contentValues.put("id", id);
        contentValues.put("connectionIndex", connectionIndex);
        contentValues.put("startOffset", startOffset);
        contentValues.put("currentOffset", currentOffset);
        contentValues.put("endOffset", endOffset);

        return contentValues;
    }

    /**
     * Adds currentOffset minus startOffset for each block, which counts bytes written, not range
     * sizes. Blocks [0,100) at 40 and [100,200) at 150 give 40 + 50 = 90. An empty list gives 0.
     */
    public static long totalDownloaded(List<DownloadBlock> downloadBlockList) {
        long totalDownloaded = 0;

        for (DownloadBlock downloadBlock : downloadBlockList) {
            totalDownloaded += (downloadBlock.getCurrentOffset() - downloadBlock.getStartOffset());
        }
        return totalDownloaded;
    }
}
