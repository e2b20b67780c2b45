package com.ohaotian.plugin.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Stand-in for the company framework's static file helper (not served by Maven Central),
 * on the same local folder as {@link LocalFileClient}. The bucket type ("PAY") is a sub-folder.
 */
public final class FileProcessing {

    private FileProcessing() {
    }

    public static String uploadFileByInputStream(String fileName, InputStream inputStream, String path,
                                                 String type, boolean keepName) {
        String folder = type + (path == null || path.isEmpty() ? "" : "/" + path);
        String stored = keepName ? fileName : System.currentTimeMillis() + "_" + fileName;
        return LocalFileClient.store(folder, stored, inputStream);
    }

    public static File downloadFile(String fileName, String type, String localPath) {
        File file = LocalFileClient.resolve(fileName.startsWith(type + "/") ? fileName : type + "/" + fileName).toFile();
        return file.exists() ? file : null;
    }

    public static void deleteFile(String fileName, String type, String localPath) {
        try {
            Files.deleteIfExists(LocalFileClient.resolve(fileName.startsWith(type + "/") ? fileName : type + "/" + fileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
