/*
 * Lets the user pick one stored tracker and start sharing its location. onCreateView preselects
 * the first tracker from RealmManager and saves its name in SessionManager. Tapping the vehicle
 * text opens a search dialog whose choice comes back through onItemSelected. Tapping share builds
 * and stores a code and, when SessionManager reports internet, starts the Firebase leader sign-in
 * for the tracker's device id and posts an ongoing notification. It then saves the device id and
 * shows a two-second progress dialog before opening LeaderActivity. onStop closes that dialog and
 * onDestroy cancels the timer.
 */
package app.vehicle.manage.fragments;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.LeaderActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class ShareSingleVehicleFragment extends Fragment implements SearchItemSelectedDelegate {

    @BindView(R.id.text_searchedItemShareLoc)
    TextView selectedVehicle;

    /**
     * Uppercase letters and digits, 36 symbols; each of the five leading characters of a code is
     * drawn from here.
     */
    private final String _CHAR = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private final Random random = new SecureRandom();
    /**
     * The tracker chosen for sharing; it stays null when the store was empty at view creation, and
     * sharing then stops with a toast.
     */
    private TrackerData trackerData;
    private Context mContext;
    private ArrayList<TrackerData> allTrackerDetails;
    /**
     * Created only in createNotification, so onStop must null-check it when sharing never started.
     */
    private ProgressDialog progressDialog;
    private SessionManager mSessionManager;
    /**
     * Also created only in createNotification; onDestroy null-checks it for the same reason.
     */
    private CountDownTimer shareTimer;


    public ShareSingleVehicleFragment() {
    }

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_single_vehicle, container, false);
        ButterKnife.bind(this, view);
        mSessionManager = SessionManager.getInstance(mContext);
        allTrackerDetails = RealmManager.getInstance().getAllData();
        // With no trackers nothing is preselected and trackerData stays null.
        if (allTrackerDetails.size() > 0) {
            selectedVehicle.setText(allTrackerDetails.get(0).getName());
            trackerData = allTrackerDetails.get(0);
            mSessionManager.saveSharedVehicleName(trackerData.getName());
        }
        return view;
    }

    @OnClick(R.id.text_searchedItemShareLoc)
    void onClickSelectVehicle() {
        if (allTrackerDetails.size() > 0) {
            // The dialog gets a fresh read of the store, and the pick returns through
            // onItemSelected.
            CommonMethods.showSearchVehcleDialog(mContext, false, RealmManager.getInstance().getAllData(), this::onItemSelected);
        } else {
            Toast.makeText(mContext, "Please add some vehicles first.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_shareVehicleLocation)
    void onClickShareLocation() {
        // The code is built before the null check but stored only once a tracker is selected.
        String generatedCode = generateCode();
        if (trackerData == null) {
            Toast.makeText(mContext, getString(R.string.toast_select_atleast_one_vehicle), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored whether or not the internet check below passes.
        mSessionManager.saveGeneratedCode(generatedCode);
        if (mSessionManager.isInternetAvailable()) {
            // createNotification follows in the same call, so the notification and the saved
            // device id do not depend on anything this call reports back.
            FirebaseHandler.getInstance(mContext).firebaseAuthLeader(mContext, trackerData.getDeviceid());
            createNotification();
        } else {
            Toast.makeText(mContext, getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_LONG).show();
        }

    }

    private void createNotification() {
        Intent intent = new Intent(mContext, LeaderActivity.class);
        intent.putExtra("check", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A tap on the notification reopens LeaderActivity with check=false; SINGLE_TOP|CLEAR_TOP
        // reuse an existing instance rather than stacking another.
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelId = "share_location";
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating one again with the same id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.notification_sharing_started), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.notification_sharing_started))
                .setContentText(getString(R.string.sharing) + trackerData.getName() + getString(R.string._s_location))
                .setAutoCancel(false)
                .setSound(uri)
                .setOngoing(true)
                .setContentIntent(pIntent);
        // The fixed id 2 makes a later share replace this notification instead of adding another;
        // setOngoing keeps the user from swiping it away.
        mNotificationManager.notify(2, mBuilder.build());
        mSessionManager.saveTraceable(String.valueOf(trackerData.getDeviceid()));
        mSessionManager.setSelectedDeviceId(trackerData.getDeviceid());
        // mContext must be an Activity or this cast throws; on a destroyed activity no dialog is
        // shown and LeaderActivity is not launched from here.
        if (!((Activity) mContext).isDestroyed()){
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.progress_please_wait_));
            progressDialog.show();
            // Runs 2000 ms with 500 ms ticks that do nothing; only onFinish acts, about two
            // seconds after the start.
            shareTimer = new CountDownTimer(2000, 500) {
                @Override
                public void onFinish() {
                    // The dialog may already be gone, because onStop dismisses it.
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent(mContext, LeaderActivity.class);
                    // check=true marks this launch, unlike the notification's check=false.
                    intent.putExtra("check", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }

                @Override
                public void onTick(long l) {
                }
            }.start();
        }
    }

    @Override
    public void onStop() {
        // Only the dialog is closed here; the timer keeps running and can still launch
        // LeaderActivity until onDestroy cancels it.
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (shareTimer != null) {
            shareTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds five random characters followed by day, month, two year digits, hour, minute and
     * second, none zero-padded. For example, the prefix "K3ZQ7" on day 5, month index 0, hour 9,
     * minute 4, second 30 gives "K3ZQ751" + year digits + "9430", so code length varies.
     */
    private String generateCode(){
        StringBuffer randStr = new StringBuffer();
        for (int i=0; i<5; i++){
            int number = getRandomNumber();
            char ch = _CHAR.charAt(number);
            randStr.append(ch);
        }

        Calendar calendar = GregorianCalendar.getInstance();

        String year = calendar.get(Calendar.YEAR) + "";
        String date = calendar.get(Calendar.DATE) + "";
        // Calendar.MONTH counts from 0, hence the +1.
        String month = (calendar.get(Calendar.MONTH) + 1) + "";
        // Calendar.HOUR is the 12-hour clock, from 0 to 11.
        String hour = calendar.get(Calendar.HOUR) + "";
        String minute = calendar.get(Calendar.MINUTE) + "";
        String seconds = calendar.get(Calendar.SECOND) + "";
        // Keeps the last two digits of a four-digit year.
        year = year.substring(2,4);
        randStr.append("").append(date).append(month).append(year).append(hour).append(minute).append(seconds);

        return randStr.toString();
    }

    private int getRandomNumber(){
        int randomInt = 0;
        // nextInt(36) returns 0 to 35, exactly the valid indexes into _CHAR.
        randomInt = random.nextInt(_CHAR.length());
        return randomInt;
    }

    @Override
    public void onItemSelected(TrackerData trackerData) {
        // Updates only when the first load found trackers; the picker opens only in that case
        // anyway.
        if (allTrackerDetails.size() > 0) {
            selectedVehicle.setText(trackerData.getName());
            this.trackerData = trackerData;
            mSessionManager.saveSharedVehicleName(trackerData.getName());
        }
    }

}
