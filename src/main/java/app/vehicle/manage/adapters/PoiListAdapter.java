/*
 * Shows POI titles in a RecyclerView, opens the editor when a row is tapped, and deletes a POI on
 * the server when removeItem is called. onCreateViewHolder captures the Context and SessionManager
 * that removeItem and deletePoi later use, so removeItem needs at least one row to have been
 * created first. A successful delete also removes the POI from the local Realm store and then
 * reloads the whole list from Realm instead of removing a single row.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.CreateNewPoiActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; the network callbacks also cast it to Activity.
     */
    private Context context;
    private List<POIModel> poiModels;

    private SessionManager mSessionManager;

    /**
     * The list is kept by reference; a successful delete clears it and then swaps in a new list
     * from RealmManager.
     */
    public PoiListAdapter(List<POIModel> poiModels) {
        this.poiModels = poiModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        mSessionManager = SessionManager.getInstance(context);


        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_poi, parent, false);


        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        POIModel model = poiModels.get(position);

        holder.geofenceName.setText(model.getTitle());

        // The POI id is read from the list when the row is tapped, using the position bound here.
        holder.foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, CreateNewPoiActivity.class);
                // The editor gets two extras: source set to "edit" and the POI's id under "poiId".
                i.putExtra("source", "edit");
                i.putExtra("poiId", poiModels.get(position).getId());
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return poiModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_geofenceName)
        public TextView geofenceName;
        @BindView(R.id.layout_geofenceData)
        public RelativeLayout foregroundLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void removeItem(int position) {
        // Deleting needs a connection; offline, only a toast is shown and the list and local store
        // stay as they are.
        if (mSessionManager.isInternetAvailable()) {
            deletePoi(poiModels.get(position), position);
        } else {
            Toast.makeText(context, context.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void deletePoi(POIModel poiModel, int position) {
        // The dialog cannot be cancelled, so it covers the screen until a callback dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Deleting POI");
        progressDialog.show();
        String username = mSessionManager.getUsername();
        String password = mSessionManager.getPassword();
        String basicAuth = Credentials.basic(username, password);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Request and response bodies are logged, but the Authorization header value is masked.
        logging.redactHeader("Authorization");
        // Each delete builds its own client and Retrofit instance, with 45-second connect and read
        // timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface apiService = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = apiService.deletePOI(
                mSessionManager.getBearerToken(),
                poiModel.getId());

        // enqueue runs the request in the background; Retrofit on Android delivers these callbacks
        // on the main thread, which is why they touch views and the adapter directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed only while the activity still exists, so no window of a
                // destroyed activity is touched.
                if(!((Activity) context).isDestroyed()){
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
                // A no-data response counts as success too, so a POI the server no longer has is
                // still removed locally.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    Toast.makeText(context, R.string.toast_poi_deleted_successfully, Toast.LENGTH_SHORT).show();
                    RealmManager.getInstance().deletePoiModel(poiModel.getId());
                    // Rather than removing one index, every POI is reloaded from Realm and all
                    // rows are redrawn.
                    poiModels.clear();
                    poiModels = RealmManager.getInstance().getPoiModels();
                    notifyDataSetChanged();
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    // An unauthorized response goes to CommonMethods.logoutUnauthorizedUser and
                    // leaves the list untouched.
                    CommonMethods.logoutUnauthorizedUser(context);
                } else {
                    Toast.makeText(context, context.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(!((Activity) context).isDestroyed()){
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
                // On failure the local store and the list are left unchanged.
                Toast.makeText(context, context.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();

            }
        });
    }

}
