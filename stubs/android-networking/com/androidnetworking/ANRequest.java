// Stand-in for the library "Fast Android Networking", which no registry serves; written from the app's calls
// and holding only the members the app uses.
package com.androidnetworking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One HTTP request, run on a small pool of threads; its answer or error reaches the listener on the main thread. */
public class ANRequest {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "android-networking");
        t.setDaemon(true);
        return t;
    });

    private final String method;
    private final String url;
    private JSONObject body;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public ANRequest addJSONObjectBody(JSONObject body) {
        this.body = body;
        return this;
    }

    /** The tag and the priority are accepted but change nothing: no call cancels or reorders requests. */
    public ANRequest setTag(Object tag) {
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest setBitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }

    public ANRequest build() {
        return this;
    }

    private interface Parser<T> {
        T parse(byte[] answer) throws Exception;
    }

    private interface Sink<T> {
        void accept(T value);
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(answer -> new JSONObject(new String(answer, StandardCharsets.UTF_8)), listener::onResponse, listener::onError);
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        execute(answer -> new JSONArray(new String(answer, StandardCharsets.UTF_8)), listener::onResponse, listener::onError);
    }

    public void getAsBitmap(final BitmapRequestListener listener) {
        execute(answer -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = bitmapConfig;
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(answer), null, options);
            if (bitmap == null) {
                throw new IOException("the body is not an image");
            }
            return bitmap;
        }, listener::onResponse, listener::onError);
    }

    private <T> void execute(final Parser<T> parser, final Sink<T> onResponse, final Sink<ANError> onError) {
        EXECUTOR.execute(() -> {
            Runnable delivery;
            try {
                final T result = fetch(parser);
                delivery = () -> onResponse.accept(result);
            } catch (final ANError e) {
                delivery = () -> onError.accept(e);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
    }

    private <T> T fetch(Parser<T> parser) throws ANError {
        HttpURLConnection connection = null;
        int status;
        byte[] answer = null;
        try {
            // The stub sends requests through HttpURLConnection, whereas the library runs them on
            // OkHttp.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            status = connection.getResponseCode();
            if (status < 400) {
                answer = readAll(connection.getInputStream());
            }
        } catch (Exception e) {
            throw new ANError("Connection to " + url + " failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Unlike the library, whose ANError also carries the HTTP status code and the error body,
        // this stub keeps only a message, and it never reads the body of an answer with status 400
        // or more.
        if (status >= 400) {
            throw new ANError("HTTP " + status + " from " + url, null);
        }
        try {
            return parser.parse(answer);
        } catch (Exception e) {
            throw new ANError("Unparsable response from " + url + ": " + e, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = stream.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
