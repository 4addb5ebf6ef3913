package app.vehicle.manage.helper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a JSON file from its storage download URL. The parsed object is handed over on the main
 * thread; a failed download or a body that is not a JSON object is only logged.
 */
public class FirebaseStorageUtil {

    public interface JsonParseListener {
        void onJsonParseComplete(JSONObject jsonObject);
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build();

    public void downloadAndParseJson(String url, JsonParseListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("FirebaseStorageUtil", "Download failed: " + url, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful() || body.body() == null) {
                        Log.e("FirebaseStorageUtil", "Download failed with " + body.code() + ": " + url);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(body.body().string());
                    new Handler(Looper.getMainLooper()).post(() -> listener.onJsonParseComplete(jsonObject));
                } catch (IOException | JSONException e) {
                    Log.e("FirebaseStorageUtil", "Unreadable JSON: " + url, e);
                }
            }
        });
    }
}
