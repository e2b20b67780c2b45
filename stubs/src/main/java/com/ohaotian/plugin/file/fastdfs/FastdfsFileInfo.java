package com.ohaotian.plugin.file.fastdfs;

/**
 * Stand-in for the company framework's FastDFS file name (not served by Maven Central):
 * a stored name "group/path/file" split into its group and the rest.
 */
public class FastdfsFileInfo {

    private String groupName;

    private String fileName;

    public static FastdfsFileInfo toFastdfsFileInfo(String storedName) {
        FastdfsFileInfo info = new FastdfsFileInfo();
        int slash = storedName.indexOf('/');
        info.groupName = slash < 0 ? "" : storedName.substring(0, slash);
        info.fileName = slash < 0 ? storedName : storedName.substring(slash + 1);
        return info;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFileName() {
        return fileName;
    }
}
