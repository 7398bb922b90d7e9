// Small stand-in for the xUtils HTTP client, written from this app's callers
// (utils/HttpUtilsRequest.java and the screens); the README names it.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

// Runs each request with HttpURLConnection on a small pool, answers on the main looper,
// and keeps the cookies between calls.
public class HttpManagerImpl {

    private static final CookieManager COOKIES = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "http");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Returns nothing in this stub, while xUtils returns a Cancelable; nothing here ever calls
     * onCancelled.
     */
    public void get(RequestParams params, Callback.CommonCallback<String> callback) {
        request("GET", params, callback);
    }

    public void post(RequestParams params, Callback.CommonCallback<String> callback) {
        request("POST", params, callback);
    }

    private void request(final String method, final RequestParams params,
                         final Callback.CommonCallback<String> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                try {
                    body = send(method, params);
                } catch (Throwable ex) {
                    error = ex;
                }
                deliver(callback, body, error);
            }
        });
    }

    private static String send(String method, RequestParams params) throws Exception {
        String form = encode(params);
        String url = params.uri;
        if (method.equals("GET") && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        // A RequestParams whose timeout was never set passes 0, which HttpURLConnection takes as
        // no timeout, where xUtils defaults to 15 seconds; the read timeout reuses the same value.
        conn.setConnectTimeout(params.connectTimeout);
        conn.setReadTimeout(params.connectTimeout);
        URI uri = conn.getURL().toURI();
        Map<String, List<String>> cookies = COOKIES.get(uri, Collections.<String, List<String>>emptyMap());
        for (Map.Entry<String, List<String>> header : cookies.entrySet()) {
            for (String value : header.getValue()) {
                conn.addRequestProperty(header.getKey(), value);
            }
        }
        try {
            if (method.equals("POST")) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            COOKIES.put(uri, conn.getHeaderFields());
            String body = read(code >= 400 ? conn.getErrorStream() : conn.getInputStream());
            if (code >= 300) {
                HttpException ex = new HttpException(code, conn.getResponseMessage());
                ex.setResult(body);
                throw ex;
            }
            return body;
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(RequestParams params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> p : params.params) {
            if (p.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    private static void deliver(final Callback.CommonCallback<String> callback, final String body,
                                final Throwable error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    // An exception thrown from onSuccess escapes onto the main thread and skips
                    // onFinished in this stub, whereas xUtils catches it and reports it through
                    // onError with isOnCallback true.
                    callback.onSuccess(body);
                } else {
                    callback.onError(error, false);
                }
                callback.onFinished();
            }
        });
    }
}
