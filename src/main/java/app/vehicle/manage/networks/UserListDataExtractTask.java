package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads the logged-in user's tree of sub-users and stores it in the four forms the branch pickers
 * read from the session. The server answers {"data": user}, where a user is {"id", "name",
 * "devices": [device ids], "children": [users]}. The delegate runs once the tree is stored; a
 * failed or unreadable answer keeps the stored tree and does not call it.
 */
public class UserListDataExtractTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final AsyncDeligate delegate;

    public UserListDataExtractTask(Context context, AsyncDeligate delegate) {
        mSessionManager = SessionManager.getInstance(context);
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        getUserHierarchy();
        return null;
    }

    private void getUserHierarchy() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        service.getUserHierarchy(mSessionManager.getBearerToken(), mSessionManager.getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null) {
                    try {
                        JSONObject root = new JSONObject(response.body().string()).getJSONObject("data");
                        saveHierarchy(root);
                        delegate.getResult();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The logged-in user hangs under the key "0" of the raw tree, which is where the pickers
     * start.
     */
    private void saveHierarchy(JSONObject root) throws JSONException {
        JSONObject rawUserJson = new JSONObject();
        JSONObject idsAgainstSuperUsers = new JSONObject();
        JSONObject userNameAgainstId = new JSONObject();
        JSONObject deviceIdAgainstUserName = new JSONObject();

        JSONObject top = new JSONObject();
        top.put(root.getString("id"), userEntry(root));
        rawUserJson.put("0", top);
        addUser(root, rawUserJson, idsAgainstSuperUsers, userNameAgainstId, deviceIdAgainstUserName);

        mSessionManager.saveRawUserJson(rawUserJson.toString());
        mSessionManager.saveIdsAgainstSuperUsers(idsAgainstSuperUsers.toString());
        mSessionManager.saveUserNameAgainstId(userNameAgainstId.toString());
        mSessionManager.saveDeviceIdAgainstUserName(deviceIdAgainstUserName.toString());
    }

    /**
     * Records one user and, recursively, everyone below. Returns the device ids of the user's
     * whole branch, since picking a branch shows all of its vehicles.
     */
    private JSONArray addUser(JSONObject user, JSONObject rawUserJson, JSONObject idsAgainstSuperUsers,
                              JSONObject userNameAgainstId, JSONObject deviceIdAgainstUserName) throws JSONException {
        String id = user.getString("id");
        String name = user.getString("name");
        userNameAgainstId.put(id, name);

        JSONArray branchDevices = new JSONArray();
        JSONArray devices = user.optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            branchDevices.put(devices.getString(i));
        }

        JSONArray children = user.optJSONArray("children");
        if (children != null && children.length() > 0) {
            JSONObject childEntries = new JSONObject();
            JSONArray childIds = new JSONArray();
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.getJSONObject(i);
                childIds.put(child.getString("id"));
                childEntries.put(child.getString("id"), userEntry(child));
                JSONArray childDevices = addUser(child, rawUserJson, idsAgainstSuperUsers, userNameAgainstId, deviceIdAgainstUserName);
                for (int d = 0; d < childDevices.length(); d++) {
                    branchDevices.put(childDevices.getString(d));
                }
            }
            rawUserJson.put(id, childEntries);
            // The session reads each value as text holding a JSON array.
            idsAgainstSuperUsers.put(id, childIds.toString());
        }
        deviceIdAgainstUserName.put(name, branchDevices.toString());
        return branchDevices;
    }

    /**
     * {name: {deviceId: 1, ...}}: the form the raw tree keeps a user's own vehicles in.
     */
    private JSONObject userEntry(JSONObject user) throws JSONException {
        JSONObject deviceMap = new JSONObject();
        JSONArray devices = user.optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            deviceMap.put(devices.getString(i), 1);
        }
        JSONObject entry = new JSONObject();
        entry.put(user.getString("name"), deviceMap);
        return entry;
    }
}
