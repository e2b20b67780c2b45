package com.zenronix.pfsc.einvoice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Test-only stand-in for the outside systems the e-invoice jobs call: the Taobao open platform
 * (form posts to /top/router/rest, answered per API method by the test) and the notify centre's
 * SMS service (/notify/sms/send). It records what it received.
 */
final class FakeOutsideServer {

    static final Map<String, Function<Map<String, String>, String>> TAOBAO = new ConcurrentHashMap<>();

    static final List<Map<String, String>> TAOBAO_CALLS = new CopyOnWriteArrayList<>();

    static final List<String> SMS_CALLS = new CopyOnWriteArrayList<>();

    private static HttpServer server;

    private FakeOutsideServer() {
    }

    static synchronized int port() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/top/router/rest", FakeOutsideServer::taobao);
            server.createContext("/notify/sms/send", FakeOutsideServer::sms);
            server.start();
        }
        return server.getAddress().getPort();
    }

    static void reset() {
        TAOBAO.clear();
        TAOBAO_CALLS.clear();
        SMS_CALLS.clear();
    }

    private static void taobao(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        TAOBAO_CALLS.add(params);
        Function<Map<String, String>, String> answer = TAOBAO.get(params.get("method"));
        answer(ex, answer != null ? answer.apply(params)
                : "{\"error_response\":{\"code\":\"22\",\"msg\":\"Invalid method\",\"sub_code\":\"isv.invalid-method\",\"sub_msg\":\"no answer for " + params.get("method") + "\"}}");
    }

    private static void sms(HttpExchange ex) throws IOException {
        SMS_CALLS.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        answer(ex, "{\"code\":\"0\",\"message\":\"发送成功\"}");
    }

    private static void answer(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
