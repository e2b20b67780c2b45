package com.ohaotian.plugin.file;

import java.io.InputStream;

/**
 * Stand-in for the company framework's file-storage client (not served by Maven Central).
 * {@link LocalFileClient} keeps the files in a local folder.
 */
public interface FileClient {

    /**
     * Stores the stream under the path and returns the stored file's name (path/fileName).
     */
    String uploadFileByInputStream(String path, String fileName, InputStream inputStream);
}
