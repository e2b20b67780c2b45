package com.taobao.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Taobao open-platform SDK's client (not served by Maven Central).
 * <p>It speaks the open platform's HTTP protocol: a form-encoded POST to the server URL with the
 * system parameters (method, app_key, session, timestamp, format, v, sign_method, sign) and the
 * request's own fields as API parameters under their snake_case names (lists and objects as
 * JSON). The JSON answer is either {@code {"<method with _>_response": {...}}}, read into the
 * response class (snake_case keys, a list may come wrapped in a one-key object), or
 * {@code {"error_response": {"code","msg","sub_code","sub_msg"}}}, which fills the response's
 * error fields. A failed connection, an HTTP error or an unreadable answer raises
 * {@link ApiException}.</p>
 */
public class DefaultTaobaoClient {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private final String serverUrl;

    private final String appKey;

    private final String appSecret;

    private final String format;

    private final int connectTimeout;

    private final int readTimeout;

    private final String signMethod;

    public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret, String format,
                               int connectTimeout, int readTimeout, String signMethod) {
        this.serverUrl = serverUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.format = format;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.signMethod = signMethod;
    }

    public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request) throws ApiException {
        return execute(request, null);
    }

    public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session) throws ApiException {
        Map<String, String> params = new TreeMap<>();
        params.put("method", request.getApiMethodName());
        params.put("app_key", appKey);
        params.put("timestamp", new SimpleDateFormat(DATE_TIME).format(new Date()));
        params.put("format", format);
        params.put("v", "2.0");
        params.put("sign_method", signMethod);
        if (session != null) {
            params.put("session", session);
        }
        // The API parameters come from the request's own non-static fields by reflection, named in
        // snake_case, whereas the SDK client takes them from the request's text parameters.
        params.putAll(apiParams(request));
        params.put("sign", sign(params));
        String body = post(params);
        T rsp = parse(body, request);
        rsp.setBody(body);
        return rsp;
    }

    /**
     * The body is always form-encoded, whereas the SDK client sends a multipart body for upload
     * requests that carry file items.
     */
    private String post(Map<String, String> params) throws ApiException {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(connectTimeout);
                conn.setReadTimeout(readTimeout);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = conn.getResponseCode();
                if (status < 200 || status >= 300) {
                    throw new ApiException(String.valueOf(status), "HTTP " + status + " from " + serverUrl);
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[4096];
                    int n;
                    while ((n = in.read(b)) != -1) {
                        buf.write(b, 0, n);
                    }
                    return buf.toString(StandardCharsets.UTF_8.name());
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    private <T extends TaobaoResponse> T parse(String body, TaobaoRequest<T> request) throws ApiException {
        JSONObject root;
        try {
            root = JSON.parseObject(body);
        } catch (RuntimeException e) {
            throw new ApiException(e);
        }
        if (root == null) {
            throw new ApiException("invalid-response", "empty answer from " + serverUrl);
        }
        JSONObject error = root.getJSONObject("error_response");
        if (error != null) {
            T rsp = newInstance(request.getResponseClass());
            rsp.setErrorCode(error.getString("code"));
            rsp.setMsg(error.getString("msg"));
            rsp.setSubCode(error.getString("sub_code"));
            rsp.setSubMsg(error.getString("sub_msg"));
            rsp.setRequestId(error.getString("request_id"));
            return rsp;
        }
        String rootKey = request.getApiMethodName().replace('.', '_') + "_response";
        JSONObject content = root.getJSONObject(rootKey);
        if (content == null) {
            throw new ApiException("invalid-response", "no " + rootKey + " in answer from " + serverUrl);
        }
        // Answer keys reach the response's fields only by turning snake_case into camelCase field
        // names, whereas the SDK maps them through the fields' annotated API names.
        JSONObject camel = (JSONObject) toCamel(content);
        for (Field f : fields(request.getResponseClass())) {
            Object v = camel.get(f.getName());
            if (Collection.class.isAssignableFrom(f.getType()) && v instanceof JSONObject && ((JSONObject) v).size() == 1) {
                Object only = ((JSONObject) v).values().iterator().next();
                if (only instanceof JSONArray) {
                    camel.put(f.getName(), only);
                }
            }
        }
        return camel.toJavaObject(request.getResponseClass());
    }

    private static <T> T newInstance(Class<T> type) throws ApiException {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ApiException(e);
        }
    }

    /**
     * The request's non-static fields that hold a value, keyed by their snake_case names.
     */
    private static Map<String, String> apiParams(Object request) throws ApiException {
        Map<String, String> params = new TreeMap<>();
        for (Field f : fields(request.getClass())) {
            Object v;
            try {
                f.setAccessible(true);
                v = f.get(request);
            } catch (IllegalAccessException e) {
                throw new ApiException(e);
            }
            if (v == null) {
                continue;
            }
            String value;
            if (v instanceof String || v instanceof Number || v instanceof Boolean) {
                value = String.valueOf(v);
            } else if (v instanceof Date) {
                value = new SimpleDateFormat(DATE_TIME).format((Date) v);
            } else {
                value = JSON.toJSONString(toSnake(JSON.toJSON(v)));
            }
            params.put(snake(f.getName()), value);
        }
        return params;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    private String sign(Map<String, String> params) throws ApiException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(e.getKey()).append(e.getValue());
        }
        try {
            byte[] digest;
            if ("md5".equals(signMethod)) {
                digest = MessageDigest.getInstance("MD5")
                        .digest((appSecret + query + appSecret).getBytes(StandardCharsets.UTF_8));
            } else {
                String alg = "hmac".equals(signMethod) ? "HmacMD5" : "HmacSHA256";
                Mac mac = Mac.getInstance(alg);
                mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), alg));
                digest = mac.doFinal(query.toString().getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new ApiException(e);
        }
    }

    private static String snake(String name) {
        StringBuilder s = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                s.append('_').append(Character.toLowerCase(c));
            } else {
                s.append(c);
            }
        }
        return s.toString();
    }

    private static String camel(String name) {
        StringBuilder s = new StringBuilder();
        boolean up = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                s.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return s.toString();
    }

    private static Object toSnake(Object json) {
        if (json instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                out.put(snake(e.getKey()), toSnake(e.getValue()));
            }
            return out;
        }
        if (json instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) json) {
                out.add(toSnake(o));
            }
            return out;
        }
        return json;
    }

    private static Object toCamel(Object json) {
        if (json instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                out.put(camel(e.getKey()), toCamel(e.getValue()));
            }
            return out;
        }
        if (json instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) json) {
                out.add(toCamel(o));
            }
            return out;
        }
        return json;
    }
}
