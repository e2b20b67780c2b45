/*
 * Helpers for serving file downloads. processFilename prepares a file name for the request's
 * browser, and outputStreamToInputStream lets bytes already written to memory be read again.
 */
package com.zenronix.pfsc.controller.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FscFileUtils {
    private static Logger logger = LoggerFactory.getLogger(FscFileUtils.class);

    private static final String MSIE = "msie";

    public static String processFilename(HttpServletRequest request, String filename) {
        // This value is returned if URL encoding fails.
        String newFilename = "1";
        String head = request.getHeader("User-Agent");
        // IE需URL编码处理
        if (head != null && head.toLowerCase().contains(MSIE)) {
            try {
                // URLEncoder encodes spaces as "+".
                newFilename = URLEncoder.encode(filename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.error("url编码错误，文件名：" + filename, e);
            }
        } else {
            // The UTF-8 bytes are reinterpreted as ISO-8859-1 characters, one character per byte,
            // so a writer that emits ISO-8859-1 sends the original UTF-8 bytes.
            newFilename = new String(filename.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);

        }
        return newFilename;
    }

    /**
     * OutputStream转换InputStream
     */
    public static InputStream outputStreamToInputStream(OutputStream out) {
        ByteArrayInputStream swapStream = null;
        try {
            if (null != out) {
                // Only a ByteArrayOutputStream works here; any other type throws
                // ClassCastException, which is caught and logged, and null is returned, as it is
                // for a null argument.
                ByteArrayOutputStream baos = (ByteArrayOutputStream) out;
                // toByteArray takes a snapshot, so later writes to out do not appear in the
                // returned stream.
                swapStream = new ByteArrayInputStream(baos.toByteArray());
            }
        } catch (Exception e) {
            logger.error("流转换错误:" + e.getMessage());
        }
        return swapStream;
    }
}
