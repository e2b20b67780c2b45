package com.zenronix.pfsc;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.ResponseEntity;

/**
 * A test of the program through its REST paths: {@link #post} sends a JSON body to a path and reads the JSON
 * answer, which must come with HTTP 200.
 */
public abstract class RestTestBase {

    @Autowired
    protected TestRestTemplate rest;

    protected JSONObject post(String path, Object body) {
        // The body goes out as given, so its type decides how TestRestTemplate encodes it.
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        // The description holds the path and the answer body, so a failed status shows what the
        // server said.
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    /** The file part of an upload form, carrying the file name a browser would send with it. */
    public static ByteArrayResource upload(String filename, byte[] content) {
        // A plain ByteArrayResource has no filename, and without one the multipart part is not
        // sent as a file.
        return new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return filename;
            }
        };
    }

    /** A free port of this machine, for a program that must know its own port when its settings are read (DEFINED_PORT). */
    public static int freePort() {
        // Port 0 lets the system choose. The socket closes on return, so the port is free but not
        // reserved until the program binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
