/*
 * Lists alert configuration templates and offers two actions per row: viewing the devices attached
 * to a template and editing the template. Viewing sends an authenticated request for the
 * template's devices and turns the returned entries into device names through RealmManager. It
 * shows those names in a dialog, with a blocking progress dialog shown during the request. Editing
 * stores the chosen template in SessionManager, empties the saved multiple selection and starts
 * AddAlertConfigurationActivity in edit mode. The progress helpers cast the context to Activity,
 * so the adapter must be built with an Activity.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.AlertConfigDevicePojo;
import app.vehicle.manage.Pojos.AlertConfigPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.AddAlertConfigurationActivity;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AlertConfigurationAdapter extends RecyclerView.Adapter<AlertConfigurationAdapter.ItemViewHolder> {

    private final Context context;
    private final List<AlertConfigPojo> list;
    /**
     * Created once in the constructor and shared by every request. setCancelable(false) keeps the
     * user from dismissing it while a request is pending.
     */
    private final ProgressDialog progressDialog;
    private final SessionManager mSessionManager;
    private final ArrayList<String> expandList;

    public AlertConfigurationAdapter(Context context, List<AlertConfigPojo> list) {
        this.context = context;
        this.list = list;
        this.mSessionManager = SessionManager.getInstance(context);
        this.expandList = new ArrayList<>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.progress_please_wait_));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_alert_configuration, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        AlertConfigPojo pojo = list.get(i);
        // Row numbers are 1-based, so index 0 shows "1".
        holder.text_templateNumber.setText((i + 1) + "");
        // A null entry leaves the row's name text and click listeners as the previous binding of
        // this holder set them.
        if (pojo != null) {
            // A null or empty name falls back to the generic template string.
            if (pojo.getName() != null && !pojo.getName().isEmpty()) {
                holder.text_templateNameList.setText(pojo.getName());
            } else {
                holder.text_templateNameList.setText(R.string.template);
            }
            holder.text_viewTemplateDevices.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTemplateDevices(pojo.getId());
                }
            });
            holder.text_editDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The template reaches the edit screen through SessionManager; the intent
                    // carries only the alert_config_edit flag.
                    mSessionManager.saveAlertConfigDetails(pojo);
                    mSessionManager.saveMultipleSelectedArray(new ArrayList<>());
                    Intent in = new Intent(context, AddAlertConfigurationActivity.class);
                    in.putExtra("alert_config_edit", true);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call and authenticates with basic
     * credentials from the session. A success code opens the device dialog. The no-data code, any
     * other code and any network failure each show a toast. Both callbacks hide the progress
     * dialog first, so it is dismissed on every path.
     */
    private void getTemplateDevices(String selectedTemplateId) {
        showProgress();
        String mAuthToken = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        // Logging runs at body level, so full request and response bodies are written to the log.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep the basic auth credentials out of the log
        httpLoggingInterceptor.redactHeader("Authorization");
        // Read and connect timeouts are both 15 seconds, and a timeout arrives in onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface apiService = retrofit.create(RequestInterface.class);

        apiService.getTemplateDevices(mAuthToken, selectedTemplateId).enqueue(new Callback<ResponseModel<List<AlertConfigDevicePojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<AlertConfigDevicePojo>>> call, Response<ResponseModel<List<AlertConfigDevicePojo>>> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    List<AlertConfigDevicePojo> data = response.body().getData();
                    showDevicesDialog(data);
                    Log.d("TAG", "TAG");
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    showToast(context.getString(R.string.no_device_found));
                } else {
                    showToast(context.getResources().getString(R.string.toast_request_failed_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<AlertConfigDevicePojo>>> call, Throwable t) {
                hideProgress();
                showToast(context.getResources().getString(R.string.toast_request_failed_try_again));
                Log.d("TAG", "TAG");
            }
        });
    }

    /**
     * getDeviceNameListForTemplate decides which entries yield names. An empty result gives the
     * no-device toast instead of an empty dialog.
     */
    private void showDevicesDialog(List<AlertConfigDevicePojo> data) {
        ArrayList<String> deviceList = RealmManager.getInstance().getDeviceNameListForTemplate(data);
        if (deviceList.size() == 0) {
            showToast(context.getString(R.string.no_device_found));
        } else {
            Dialog dialog = new Dialog(context);
            // The window background is made transparent and the title bar is removed, so only the
            // inflated layout is drawn. Tapping outside or pressing back closes the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_vehicle_list);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            TextView text_titleVehicleList = dialog.findViewById(R.id.text_titleVehicleList);
            text_titleVehicleList.setText(R.string.xml_select_device);

            RecyclerView list_vehicleList = dialog.findViewById(R.id.list_vehicleList);
            list_vehicleList.setLayoutManager(new LinearLayoutManager(context));
            // The device names are shown through ShowGeofenceVehicleAdapter, here given a plain
            // list of strings.
            list_vehicleList.setAdapter(new ShowGeofenceVehicleAdapter(context, deviceList));
            View btn_dismissGeofenceVehicles = dialog.findViewById(R.id.btn_dismissGeofenceVehicles);
            btn_dismissGeofenceVehicles.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * The cast requires the context to be an Activity, otherwise it throws a ClassCastException.
     * The dialog is not shown on a destroyed Activity or when it is already showing.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            if (!((Activity) context).isDestroyed()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Called from both network callbacks, which may arrive after the Activity is destroyed; in
     * that case the dialog is left as it is.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!((Activity) context).isDestroyed()) {
                progressDialog.dismiss();
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_templateNumber)
        TextView text_templateNumber;
        @BindView(R.id.text_templateNameList)
        TextView text_templateNameList;
        @BindView(R.id.text_viewTemplateDevices)
        TextView text_viewTemplateDevices;
        @BindView(R.id.text_editDetails)
        TextView text_editDetails;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
