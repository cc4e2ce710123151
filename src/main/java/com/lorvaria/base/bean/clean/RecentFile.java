package com.lorvaria.base.bean.clean;

/**
 * A recently changed file on the storage: its type (the name's extension), its folder and its path.
 */
public class RecentFile {

    public final String fileType;
    public final String folderName;
    public final String folderPath;
    public final String filePath;

    public RecentFile(String fileType, String folderName, String folderPath, String filePath) {
        this.fileType = fileType;
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.filePath = filePath;
    }
}
