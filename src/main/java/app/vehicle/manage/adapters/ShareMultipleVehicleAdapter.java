/*
 * A tap on a row's share button first checks connectivity. shareVehicle then shows the progress
 * dialog, looks up the stored device for its category and sends one request with a validity end
 * time. The callback hides the dialog before anything else, then opens the share chooser on
 * success, logs out on an unauthorised code, or shows a retry toast.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.ItemRowVehicleShareBinding;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitJWTMainClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every vehicle with its own share button, so several vehicles can be shared one after another.
 * Sharing asks the server for a public tracking token for that vehicle, valid for a day, and
 * offers a link with it to the app the user picks. mContext must be an Activity, because the
 * progress helpers cast it.
 */
public class ShareMultipleVehicleAdapter extends RecyclerView.Adapter<ShareMultipleVehicleAdapter.ViewHolder> {

    /**
     * One day in milliseconds, 86,400,000, added to the current time to give the end of validity.
     */
    private static final long SHARE_VALIDITY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final Context mContext;
    private final ArrayList<TrackerData> trackerList;
    private final SessionManager mSessionManager;
    /**
     * One dialog is created here and shared by every row. It is not cancelable, so the user cannot
     * dismiss it while a request is in flight.
     */
    private final ProgressDialog progressDialog;

    public ShareMultipleVehicleAdapter(Context mContext, ArrayList<TrackerData> trackerList) {
        this.mContext = mContext;
        this.trackerList = trackerList;
        mSessionManager = SessionManager.getInstance(mContext);
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowVehicleShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrackerData trackerData = trackerList.get(position);
        holder.binding.textShareVehicleName.setText(trackerData.getName());
        holder.binding.imgShareVehicle.setOnClickListener(view -> {
            // Only a connected device sends the request; otherwise a long toast appears and
            // nothing else happens.
            if (mSessionManager.isInternetAvailable()) {
                shareVehicle(trackerData);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void shareVehicle(TrackerData trackerData) {
        showProgress();
        // The stored device may be missing, in which case the category is passed as null.
        DevicesResponse device = RealmManager.getInstance().getParticularDeviceResponse(trackerData.getDeviceid());
        String category = device != null ? device.getCategory() : null;
        // Server (UTC) time, in the format the API's other dates use.
        String validTill = CommonMethods.formatUnixAsUtc(System.currentTimeMillis() + SHARE_VALIDITY_MILLIS, "yyyy-MM-dd HH:mm:ss");

        // The request is enqueued asynchronously. Retrofit delivers the callback on the main
        // thread on Android, so the dialog and toasts can be touched inside it.
        RetrofitJWTMainClient.getInstance().getExploreService()
                .getMultipleShare(mSessionManager.getBearerToken(), trackerData.getDeviceid(), validTill, trackerData.getName(), category)
                .enqueue(new Callback<ResponseModel<String>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<String>> call, Response<ResponseModel<String>> response) {
                        // Hidden before any branch, so every response, good or bad, ends the
                        // progress.
                        hideProgress();
                        // Sharing needs the success code and also a body whose data holds the
                        // token. A success code with no token falls through to the retry toast.
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null && response.body().getData() != null) {
                            openShareChooser(trackerData.getName(), response.body().getData());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            // An unauthorised code ends the session instead of retrying.
                            CommonMethods.logoutUnauthorizedUser(mContext);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<String>> call, Throwable t) {
                        // Network errors and responses that cannot be converted land here; the
                        // user can tap the button again.
                        hideProgress();
                        Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The same three-line text as the live-location share: the message with the vehicle name, the
     * link, then the app name.
     */
    private void openShareChooser(String vehicleName, String token) {
        String link = "https://vehicle-share.example/track?token=" + token;
        // Resource text, a space and the vehicle name come first, then the second resource text
        // with no space added, so any spacing there must come from the resources.
        String message = mContext.getString(R.string.dialog_view_) + " " + vehicleName + mContext.getString(R.string.dialog_location_by_opening_this_link)
                + "\n" + link + "\n" + mContext.getString(R.string.app_name);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getString(R.string.choose_app_intent_text_please_choose_app)));
    }

    /**
     * Shows the dialog only when it is not already showing and the activity is alive, so a second
     * tap does not reshow it and a finished screen gets no dialog.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.show();
    }

    /**
     * Mirror of showProgress. It dismisses only a showing dialog of a live activity, so a response
     * that arrives after the screen is destroyed does nothing here.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return trackerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowVehicleShareBinding binding;

        ViewHolder(ItemRowVehicleShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
