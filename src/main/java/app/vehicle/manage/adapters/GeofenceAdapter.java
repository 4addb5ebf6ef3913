/*
 * Shows stored geofences from a Realm result list as rows, each with its name, a size summary and
 * an icon for its shape; tapping a row opens GeofenceMapActivity for that geofence id. removeItem
 * checks connectivity and then sends a delete request. The server answers with a task id, and
 * TaskStatusChecker reports the outcome later; on success the Realm row is deleted and the row
 * removal is announced. While the adapter is attached to a RecyclerView, a local "TASK_STATUS"
 * broadcast receiver refetches geofences on success and swaps in the new list. The delete
 * callbacks cast the context to Activity, so the adapter needs an Activity context.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.GeofenceMapActivity;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.geofence.GeofencePolyline;
import app.vehicle.manage.interfaces.GeofenceResponseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetGeofenceTask;
import app.vehicle.manage.realm_model.GeofenceRealm;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GeofenceAdapter extends RecyclerView.Adapter<GeofenceAdapter.ViewHolder> {

    /**
     * This field is not final because the broadcast receiver replaces it with a fresh list from
     * RealmManager after a refetch.
     */
    private RealmResults<GeofenceRealm> geofenceList;
    private final Context mContext;
    private final SessionManager mSessionManager;

    public GeofenceAdapter(Context context, RealmResults<GeofenceRealm> geofenceDetails) {
        this.mContext = context;
        this.geofenceList = geofenceDetails;
        // The session manager supplies the connectivity check, the bearer token and the user id
        // that deleteGeofence uses.
        this.mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The receiver is registered here and unregistered in onDetachedFromRecyclerView, so it
        // only receives broadcasts while a RecyclerView uses this adapter and is not left
        // registered once detached.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(deviceAddedBroadcast,
                new IntentFilter("TASK_STATUS"));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(deviceAddedBroadcast);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_geofence_type, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final GeofenceRealm geofenceRealm = geofenceList.get(position);

        // The size summary from getGeofenceArea is appended straight after the name, for example
        // "Depot" plus " (2.5 Hcts)".
        holder.geofenceName.setText(geofenceRealm.getName() + getGeofenceArea(geofenceRealm));

        // The type string alone picks the icon, and a null or unrecognised type falls back to the
        // circle icon.
        if (geofenceRealm.getType() != null) {
            switch (geofenceRealm.getType()) {
                case "polygon":
                    holder.geofenceType.setImageResource(R.drawable.ic_geofence_polygon);
                    break;
                case "polyline":
                    holder.geofenceType.setImageResource(R.drawable.ic_geofence_polyline);
                    break;
                default:
                    holder.geofenceType.setImageResource(R.drawable.ic_geofence_circle);
                    break;
            }
        } else
            holder.geofenceType.setImageResource(R.drawable.ic_geofence_circle);

        // The listener captures this row's geofenceRealm, so a tap sends that row's id as the
        // "geofenceId" extra; a rebind replaces the listener with one for the new item.
        holder.foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GeofenceMapActivity.class);
                intent.putExtra("geofenceId", geofenceRealm.getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Collects the geometry's points into a LatLng list, then formats the text from the type
     * string rather than the geometry class. A polygon reports its area in hectares, a polyline
     * its length in kilometres, and any other type the stored radius with an "m" unit. The result
     * always starts with a space and is wrapped in parentheses.
     */
    private String getGeofenceArea(GeofenceRealm geofenceRealm) {

        GeofenceGeometry geometry = new Geofence(geofenceRealm).getGeometry();
        ArrayList<LatLng> areaLatLng = new ArrayList<>();
        // radius stays 0 unless the geometry is a GeofenceCircle, so a row typed as a circle with
        // other geometry shows " (0 m)".
        double radius = 0;

        if (geometry instanceof GeofenceCircle) {
            GeofenceCircle geofenceCircle = (GeofenceCircle) geometry;
            areaLatLng.add(new LatLng(geofenceCircle.getCenterLatitude(), geofenceCircle.getCenterLongitude()));
            radius = geofenceCircle.getRadius();
        } else if (geometry instanceof GeofencePolygon) {
            GeofencePolygon geofencePolygon = (GeofencePolygon) geometry;
            for (int i = 0; i < geofencePolygon.getCoordinates().size(); i++) {
                areaLatLng.add(new LatLng(geofencePolygon.getCoordinates().get(i).getLat(), geofencePolygon.getCoordinates().get(i).getLon()));
            }
        } else if (geometry instanceof GeofencePolyline) {
            GeofencePolyline geofencePolyline = (GeofencePolyline) geometry;
            for (int i = 0; i < geofencePolyline.getCoordinates().size(); i++) {
                areaLatLng.add(new LatLng(geofencePolyline.getCoordinates().get(i).getLat(), geofencePolyline.getCoordinates().get(i).getLon()));
            }
        }

        DecimalFormat format;
        double area;
        // A missing type is treated as a circle, as in onBindViewHolder
        String type = geofenceRealm.getType() != null ? geofenceRealm.getType() : "";
        switch (type) {
            case "polygon":
                // computeArea gives square metres, and dividing by 10000 gives hectares, so 25000
                // m² gives 2.5 and the text " (2.5 Hcts)".
                area = (SphericalUtil.computeArea(areaLatLng) / 10000);
                format = new DecimalFormat("#.# Hcts");
                return " (" + format.format(area) + ")";
            case "polyline":
                // computeLength adds up the metres between consecutive points, so a 1234 m line
                // gives 1.234, which "#.#" shows as " (1.2 KM)".
                area = (SphericalUtil.computeLength(areaLatLng) / 1000);
                format = new DecimalFormat("#.# KM");
                return " (" + format.format(area) + ")";
            default:
                // The pattern "#.#" drops a zero fraction, so a radius of 150.0 prints as " (150
                // m)".
                format = new DecimalFormat("#.# m");
                return " (" + format.format(radius) + ")";
        }
    }

    @Override
    public int getItemCount() {
        // The count follows whichever result list is current, and the broadcast receiver can swap
        // that list.
        return geofenceList.size();
    }

    /**
     * The fields are public so that GeofenceAdapter$ViewHolder_ViewBinding can assign them from
     * the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_geofenceData)
        public RelativeLayout foregroundLayout;
        @BindView(R.id.text_geofenceName)
        public TextView geofenceName;
        @BindView(R.id.img_geofenceType)
        public ImageView geofenceType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is an adapter position and is used both to pick the geofence and, after a
     * successful delete, to announce the removal. Offline, only a toast is shown and nothing is
     * deleted or notified.
     */
    public void removeItem(int position) {
        if (mSessionManager.isInternetAvailable()) {
            deleteGeofence(geofenceList.get(position), position);
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteGeofence(GeofenceRealm geofence, int position) {
        // The dialog cannot be cancelled, so it stays up until a callback below dismisses it; each
        // failure path and the task-status callback dismiss it.
        ProgressDialog mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(mContext.getString(R.string.progress_msg_deleting_geofence));
        mProgressDialog.show();

        // Request and response bodies are logged, but the Authorization header is redacted so the
        // bearer token does not appear in the log.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        // A new client and Retrofit instance are built for each delete, with 120-second read and
        // connect timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .build();

        // The request body carries only the geofence id; the token and user id go as separate call
        // arguments.
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("id", geofence.getId());
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api-track.fleet.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // A successful reply holds a task id rather than the final result, and the deletion is
        // confirmed later through TaskStatusChecker.
        Call<NewTaskIdPojo> deleteCall = requestInterface.deleteGeofenceNew(mSessionManager.getBearerToken(), mData, mSessionManager.getUserId());
        deleteCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {

                if (response.code() == RequestInterface.POST_SUCCESS) {
                    String task_id = response.body().getTask_id();
                    new TaskStatusChecker(mContext, task_id, new TaskStatusDelegate() {
                        @Override
                        public void taskStatus(String status, String message) {
                            // The cast requires mContext to be an Activity. The isDestroyed check
                            // avoids dismissing a dialog whose Activity has already gone.
                            if (!((Activity) mContext).isDestroyed() && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            // matches tests the whole string against a pattern, and with these
                            // plain literals it acts as an equality test. TASK_FAILED in the
                            // message is checked first, so it wins over any status.
                            if (message.matches("TASK_FAILED")) {
                                Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                            } else if (status.matches("success")) {
                                Toast.makeText(mContext, R.string.toast_geofence_deleted_successfully, Toast.LENGTH_SHORT).show();

                                // The Realm row is deleted before notifyItemRemoved so that the
                                // list backing getItemCount no longer holds the geofence when the
                                // RecyclerView reacts.
                                RealmManager.getInstance().deleteGeofenceRow(geofence.getId());
                                notifyItemRemoved(position);
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                            }
                        }
                    }).checkTask();
                } else {
                    // A reply with any code other than POST_SUCCESS ends the flow here, with no
                    // task check and no local deletion.
                    if (!((Activity) mContext).isDestroyed() && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                if (!((Activity) mContext).isDestroyed() && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*BroadCast receiver for task status*/
    private final BroadcastReceiver deviceAddedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries a "message" extra and a "status" extra; the same TASK_FAILED
            // check runs first, then the "success" status.
            String message = intent.getStringExtra("message"); //Status message
            String taskStatus = intent.getStringExtra("status"); //Task status
            Log.d("MESSAGE", message);

            if (message.matches("TASK_FAILED")) {
                Toast.makeText(context, context.getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
            } else if (taskStatus.matches("success")) {

                // On success the delegate's onSuccess later reloads the list from RealmManager and
                // redraws; onFailure leaves the current list and gives no feedback.
                new GetGeofenceTask(mContext, new GeofenceResponseDelegate() {
                    @Override
                    public void onSuccess() {
                        geofenceList = RealmManager.getInstance().getGeofenceList();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                }).execute();

                // This redraw runs at once with the current list, before the refetch reports back.
                notifyDataSetChanged();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
