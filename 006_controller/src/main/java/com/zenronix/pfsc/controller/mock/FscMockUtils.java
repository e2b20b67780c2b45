/*
 * Reads the whole request body in 1 KB chunks and returns it decoded as UTF-8, for the mock
 * controllers in this package. An empty body gives an empty string. So does an IOException, which
 * is printed. After this call the body stream has been read to its end.
 */
package com.zenronix.pfsc.controller.mock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

class FscMockUtils {
    static String getRequestParamsStr(HttpServletRequest request) {
        String reqStr = "";
        try (ServletInputStream inputStream = request.getInputStream()){
            try(ByteArrayOutputStream outs = new ByteArrayOutputStream()){
                byte[] buff = new byte[1024];
                int len;
                while ((len = inputStream.read(buff)) != -1) {
                    outs.write(buff, 0, len);
                }
                reqStr = new String(outs.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reqStr;
    }
}
