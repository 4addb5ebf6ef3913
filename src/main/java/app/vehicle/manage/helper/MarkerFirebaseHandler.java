package app.vehicle.manage.helper;

import android.content.Context;

import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.interfaces.MarkerFetchedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.RetrofitGenerator;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads back the photo markers that SendMarkerToServer stored for the user. The server lists
 * them as {"data": [marker, ...]} with the fields of MarkerFirebasePojo.
 */
public class MarkerFirebaseHandler {
    private static MarkerFirebaseHandler instance;

    private final SessionManager sessionManager;
    private RequestInterface service;
    private Call<ResponseBody> pendingCall;

    private MarkerFirebaseHandler(Context context) {
        sessionManager = SessionManager.getInstance(context);
    }

    public static synchronized MarkerFirebaseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new MarkerFirebaseHandler(context);
        }
        return instance;
    }

    /**
     * Stops any lookup still running and forgets the signed-in client.
     */
    public void clearInstance() {
        removeListener();
        synchronized (MarkerFirebaseHandler.class) {
            instance = null;
        }
    }

    /**
     * Signs the marker client in with the saved login (the marker store takes Basic credentials).
     */
    public void autheriseUser() {
        service = RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class,
                sessionManager.getUsername(), sessionManager.getPassword());
    }

    /**
     * Hands each marker of the device dropped on date ("dd-MM-yyyy", the phone's calendar day) to
     * the delegate, on the main thread. A failed lookup hands over nothing.
     */
    public void getMarkerDetails(String deviceId, String date, MarkerFetchedDelegate delegate) {
        if (service == null) {
            autheriseUser();
        }
        removeListener();
        pendingCall = service.getImagesList(sessionManager.getUserId());
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (call.isCanceled() || response.code() != RequestInterface.RESPONSE_SUCCESS || response.body() == null) {
                    return;
                }
                try {
                    JSONArray markers = new JSONObject(response.body().string()).getJSONArray("data");
                    Gson gson = new Gson();
                    for (int i = 0; i < markers.length(); i++) {
                        MarkerFirebasePojo marker = gson.fromJson(markers.getJSONObject(i).toString(), MarkerFirebasePojo.class);
                        String markerDay = CommonMethods.convertDate(marker.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd-MM-yyyy");
                        if (deviceId.equals(marker.getDeviceId()) && date.equals(markerDay)) {
                            delegate.onMarkerFetched(marker);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * No more markers are handed over from the lookup in progress.
     */
    public void removeListener() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }
}
