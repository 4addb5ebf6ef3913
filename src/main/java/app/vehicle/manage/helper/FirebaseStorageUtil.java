package app.vehicle.manage.helper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Fetches a JSON file from its storage download URL on a worker thread. The parsed object is
 * handed over on the main thread; a failed download or a body that is not a JSON object is only
 * logged.
 */
public class FirebaseStorageUtil {

    public interface JsonParseListener {
        void onJsonParseComplete(JSONObject jsonObject);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void downloadAndParseJson(String url, JsonParseListener listener) {
        executor.execute(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                JSONObject jsonObject = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
                new Handler(Looper.getMainLooper()).post(() -> listener.onJsonParseComplete(jsonObject));
            } catch (Exception e) {
                Log.e("FirebaseStorageUtil", "Unable to read JSON from " + url, e);
            }
        });
    }
}
