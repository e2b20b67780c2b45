package com.ohaotian.plugin.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Stand-in for the company framework's file storage (OSS / FastDFS, not served by Maven Central):
 * the files live in the local folder that the setting plugin.file.local-dir names. Like the object
 * store, it serves what it stores: GET /stub/oss/{stored name} answers the file (the address that
 * the settings oss.bucketName and oss.endpoint give the exports).
 */
@Component
public class LocalFileClient implements FileClient, WebMvcConfigurer {

    private static Path root = new File(System.getProperty("java.io.tmpdir"), "pfsc-files").toPath();

    @Value("${plugin.file.local-dir:}")
    public void setRoot(String dir) {
        if (dir != null && !dir.isEmpty()) {
            root = new File(dir).toPath();
        }
    }

    static Path resolve(String name) {
        return root.resolve(name);
    }

    static String store(String path, String fileName, InputStream inputStream) {
        String name = (path == null || path.isEmpty() ? "" : path + "/") + fileName;
        Path file = resolve(name);
        try {
            Files.createDirectories(file.getParent());
            Files.copy(inputStream, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    @Override
    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        return store(path, fileName, inputStream);
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        registry.addResourceHandler("/stub/oss/**").addResourceLocations("file:" + root.toAbsolutePath() + "/");
    }
}
