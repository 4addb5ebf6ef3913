/*
 * Runs one owl-mode command per vehicle, in sequence, under a non-cancellable progress dialog,
 * once confirm has let the batch through. start shows the dialog and calls next, which sends the
 * request for the vehicle at index. Each outcome, through record or failed, calls next again, so
 * vehicles are handled one at a time with index as the only cursor. A success waits on
 * TaskStatusChecker before record updates the stored immobilized ids and the spy mode flag; a
 * failure posts a TaskToOwlActivity and moves on. When the list runs out, the time is saved for
 * confirm's ten-second check and onFinished runs.
 */
package app.vehicle.manage.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.TaskToOwlActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.RetrofitJWTMainClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Immobilizes or mobilizes several vehicles one after the other under one progress dialog. Each
 * command is confirmed through its task status; a vehicle whose command fails is posted as a
 * TaskToOwlActivity, so the screen asks the user to do it separately, and the next one goes on.
 */
class OwlModeBatchRequest {
    private final Activity mActivity;
    private final SessionManager mSessionManager;
    /**
     * Copied in the constructor, so later changes to the caller's list do not shift the batch.
     */
    private final ArrayList<TrackerData> vehicles;
    private final String type;
    private final Runnable onFinished;
    private final ProgressDialog progressDialog;
    /**
     * Position of the next vehicle to send; it is advanced before each request.
     */
    private int index = 0;

    /**
     * type is MyConstants.IMMOBILIZE_VEHICLE_ACTION_TYPE or MOBILIZE_VEHICLE_ACTION_TYPE.
     */
    OwlModeBatchRequest(Activity activity, ArrayList<TrackerData> vehicles, String type, Runnable onFinished) {
        mActivity = activity;
        mSessionManager = SessionManager.getInstance(activity);
        this.vehicles = new ArrayList<>(vehicles);
        this.type = type;
        this.onFinished = onFinished;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getString(R.string.progress_please_wait));
        // Not cancellable, so the dialog stays until next dismisses it at the end of the batch.
        progressDialog.setCancelable(false);
    }

    /**
     * The checks every owl-mode command passes before it is sent: ten seconds since the last one,
     * a connection, then the immobilize password when it is enabled, else a yes/no question.
     * onCancelled runs when the command is not sent.
     */
    static void confirm(Activity activity, String message, Runnable onConfirmed, Runnable onCancelled) {
        SessionManager sessionManager = SessionManager.getInstance(activity);
        // Both early refusals run onCancelled before showing their message, so the caller learns
        // at once that nothing will be sent.
        if (!CommonMethods.isLastImmobilize10SecAgo(sessionManager)) {
            onCancelled.run();
            new AlertDialog.Builder(activity).setTitle(R.string.wait)
                    .setMessage(R.string.please_wait_10_sec_before_using_this_feature_againm)
                    .setPositiveButton(activity.getString(R.string.alert_btn_ok), (dialog, which) -> dialog.dismiss())
                    .create().show();
            return;
        }
        if (!sessionManager.isInternetAvailable()) {
            onCancelled.run();
            Toast.makeText(activity, activity.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a password this is a non-cancellable yes/no dialog, so one of the two callbacks
        // runs when a button is pressed.
        if (!sessionManager.isImmobilisePasswordEnabled()) {
            new AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle(activity.getString(R.string.alert_are_you_sure))
                    .setMessage(message)
                    .setPositiveButton(activity.getString(R.string.alert_btn_yes), (dialog, which) -> onConfirmed.run())
                    .setNegativeButton(activity.getString(R.string.alert_btn_no), (dialog, which) -> onCancelled.run())
                    .create().show();
            return;
        }
        // With a password this is a custom non-cancellable dialog; Cancel dismisses it and runs
        // onCancelled.
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_password_prompt);
        dialog.setCancelable(false);
        AppCompatEditText edtPassword = dialog.findViewById(R.id.edt_passwordPrompt);
        ((TextView) dialog.findViewById(R.id.text_passwordPromptTitle)).setText(activity.getString(R.string.alert_are_you_sure));
        ((TextView) dialog.findViewById(R.id.text_passwordPromptMessage)).setText(message);
        dialog.findViewById(R.id.text_cancelPasswordPrompt).setOnClickListener(v -> {
            dialog.dismiss();
            onCancelled.run();
        });
        dialog.findViewById(R.id.text_okPasswordPrompt).setOnClickListener(v -> {
            // The typed text is trimmed and compared with the stored password; a mismatch only
            // shows a toast and keeps the dialog open for another try.
            if (sessionManager.getPassword().equals(edtPassword.getText().toString().trim())) {
                dialog.dismiss();
                onConfirmed.run();
            } else {
                Toast.makeText(activity, activity.getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private boolean isImmobilize() {
        return MyConstants.IMMOBILIZE_VEHICLE_ACTION_TYPE.equals(type);
    }

    void start() {
        progressDialog.show();
        next();
    }

    private void next() {
        // Every vehicle has been handled, whether it succeeded or failed: the time is saved for
        // the ten-second check, the dialog is dismissed only if the activity still exists, and
        // then onFinished runs.
        if (index >= vehicles.size()) {
            mSessionManager.saveLastMobilizeImmobilizeTime(System.currentTimeMillis());
            if (progressDialog.isShowing() && !mActivity.isDestroyed())
                progressDialog.dismiss();
            onFinished.run();
            return;
        }
        // index moves on before the call, so the next call from each callback picks the following
        // vehicle; the message joins the action text, a space, the vehicle name and the wait note.
        TrackerData vehicle = vehicles.get(index++);
        progressDialog.setMessage((isImmobilize() ? mActivity.getString(R.string.progress_immobilising) : mActivity.getString(R.string.alert_mobilising))
                + " " + vehicle.getName() + mActivity.getString(R.string.progress_this_may_take_min));

        // The request body carries the device id as a string and the action type.
        HashMap<String, Object> body = new HashMap<>();
        body.put("device_id", String.valueOf(vehicle.getDeviceid()));
        body.put("type", type);
        RetrofitJWTMainClient.getInstance().getExploreService().newOwlMode2(mSessionManager.getBearerToken(), body).enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(@NonNull Call<NewTaskIdPojo> call, @NonNull Response<NewTaskIdPojo> response) {
                // Any status code other than POST_SUCCESS, or a body without a task id, counts as
                // a failure for this vehicle.
                if (response.code() != RequestInterface.POST_SUCCESS || response.body() == null || response.body().getTask_id() == null) {
                    failed(vehicle);
                    return;
                }
                // The server accepted the command; the outcome comes from checking the task by its
                // id.
                new TaskStatusChecker(mActivity, response.body().getTask_id(), (status, message) -> {
                    // Success needs a status matching the success pattern and a message not
                    // matching the failed one; both are regular-expression matches against the
                    // whole string.
                    if (!message.matches(MyConstants.INTENT_TASK_STATUS_FAILED) && status.matches(MyConstants.INTENT_TASK_STATUS_SUCCESS)) {
                        record(vehicle);
                        next();
                    } else {
                        failed(vehicle);
                    }
                }).checkTask();
            }

            @Override
            public void onFailure(@NonNull Call<NewTaskIdPojo> call, @NonNull Throwable t) {
                // A network error takes the same path as a rejected command.
                failed(vehicle);
            }
        });
    }

    private void failed(TrackerData vehicle) {
        // The event carries the vehicle name and the on or off request it still needs, so the
        // screen can ask for it alone; the batch then continues.
        EventBus.getDefault().post(new TaskToOwlActivity(isImmobilize() ? MyConstants.OWL_MODE_ON_REQUEST_EVENT : MyConstants.OWL_MODE_OFF_REQUEST_EVENT, vehicle.getName()));
        next();
    }

    /**
     * Keeps the stored immobilized list and the spy mode flag in step; an empty list is stored as
     * "" as OwlModeOff does.
     */
    private void record(TrackerData vehicle) {
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        // A null result, as when nothing is stored, starts from an empty list.
        ArrayList<Integer> immobilizedList = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
        if (immobilizedList == null)
            immobilizedList = new ArrayList<>();
        if (isImmobilize()) {
            // Immobilizing adds the id only once, so a repeated success doesn't duplicate it.
            if (!immobilizedList.contains(vehicle.getDeviceid()))
                immobilizedList.add(vehicle.getDeviceid());
        } else {
            // Integer.valueOf makes remove drop the id by value; remove(int) would remove by
            // position instead.
            immobilizedList.remove(Integer.valueOf(vehicle.getDeviceid()));
        }
        // Spy mode is on exactly while some id is stored. Example: [12, 40] after mobilizing 40
        // stores "[12]" with spy mode on; mobilizing 12 then stores "" and turns it off.
        mSessionManager.setSpyModeState(!immobilizedList.isEmpty());
        mSessionManager.setImmobilizedVehicleList(immobilizedList.isEmpty() ? "" : new Gson().toJson(immobilizedList));
    }
}
