package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.MarkerImageDataPojo;
import app.vehicle.manage.Pojos.MarkerImagePojo;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Uploads the photo markers saved while offline (upload status "N"), one request per marker with
 * its text fields and photos, and marks each one sent once the server has stored it. The server
 * answers with the address its photos are kept under; each photo's address is that plus its file
 * name. A marker that fails stays unsent for the next start.
 */
public class SendMarkerToServer extends AsyncTask<Void, Void, String> {
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    private final SessionManager mSessionManager;

    public SendMarkerToServer(Context context) {
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        RequestInterface service = RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class,
                mSessionManager.getUsername(), mSessionManager.getPassword());
        for (MarkerImagePojo marker : RealmManager.getInstance().getUnsentMarkerList()) {
            try {
                Response<ResponseModel<String>> response = service.uploadMultipleWithParams(fields(marker), photos(marker)).execute();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null) {
                    String folder = response.body().getData();
                    for (MarkerImageDataPojo image : marker.getImages()) {
                        RealmManager.getInstance().updateMarkerImagepath(image.getId(), folder + "/" + image.getImageName());
                    }
                    RealmManager.getInstance().updateMarkerStatus(marker.getMarkerId(), MyConstants.UPLOAD_STATUS_YES);
                } else {
                    Log.e("SendMarkerToServer", "Marker " + marker.getMarkerId() + " refused: " + response.code());
                }
            } catch (Exception e) {
                Log.e("SendMarkerToServer", "Marker " + marker.getMarkerId() + " not sent", e);
            }
        }
        return null;
    }

    /**
     * The text fields carry the names the marker is read back with. The marker keeps no time of
     * its own, so the upload time stands for when it was dropped.
     */
    private Map<String, RequestBody> fields(MarkerImagePojo marker) {
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("user_id", text(mSessionManager.getUserId()));
        fields.put("markerId", text(marker.getMarkerId()));
        fields.put("deviceId", text(marker.getDeviceId()));
        fields.put("title", text(marker.getTitle()));
        fields.put("description", text(marker.getDescription()));
        fields.put("timestamp", text(CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ssZ", false)));
        fields.put("userLat", text(String.valueOf(marker.getUserLat())));
        fields.put("userLng", text(String.valueOf(marker.getUserLng())));
        fields.put("deviceLat", text(String.valueOf(marker.getDeviceLat())));
        fields.put("deviceLng", text(String.valueOf(marker.getDeviceLng())));
        return fields;
    }

    /**
     * Photos whose file is gone are left out.
     */
    private List<MultipartBody.Part> photos(MarkerImagePojo marker) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (MarkerImageDataPojo image : marker.getImages()) {
            File file = new File(image.getFilePath());
            if (file.exists()) {
                parts.add(MultipartBody.Part.createFormData("files", image.getImageName(), RequestBody.create(file, IMAGE)));
            }
        }
        return parts;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(value == null ? "" : value, TEXT);
    }
}
