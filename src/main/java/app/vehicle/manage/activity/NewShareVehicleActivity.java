/*
 * Lets the user pick one stored tracker and start sharing its location. The first stored tracker
 * is preselected in onCreate, and the search dialog callback onItemSelected can replace it; both
 * paths save the vehicle name in the session. Tapping share makes a short random-plus-timestamp
 * code and stores it. It then starts the Firebase leader step for the device and posts an ongoing
 * notification, and after a two-second wait opens LeaderActivity. The timer and progress dialog
 * are fields so that onStop and onDestroy can stop them.
 */
package app.vehicle.manage.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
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

public class NewShareVehicleActivity extends AppCompatActivity implements SearchItemSelectedDelegate {
    @BindView(R.id.text_searchedItemShareLoc)
    TextView selectedVehicle;
    /**
     * Vehicle whose location is shared; it stays null when no trackers are stored, which blocks
     * sharing.
     */
    private TrackerData trackerData;
    private Context mContext;
    private SessionManager mSessionManager;
    private ProgressDialog progressDialog;
    /**
     * Trackers read once in onCreate; the size of this list gates both opening the selector and
     * accepting a selection.
     */
    private ArrayList<TrackerData> allTrackerDetails;
    /**
     * Kept so onDestroy can cancel a pending launch of LeaderActivity.
     */
    private CountDownTimer shareTimer;
    /**
     * The same id names the channel and is given to the builder, so on Android 8 and later the
     * notification posts on the channel created just before it.
     */
    private static final String SHARE_CHANNEL_ID = "share_location";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_location);
        ButterKnife.bind(this);
        mContext = this;
        mSessionManager = SessionManager.getInstance(this);
        allTrackerDetails = RealmManager.getInstance().getAllData();
        // With no stored trackers nothing is preselected and trackerData stays null.
        if(allTrackerDetails.size() > 0){
            selectedVehicle.setText(allTrackerDetails.get(0).getName());
            trackerData = allTrackerDetails.get(0);
            mSessionManager.saveSharedVehicleName(trackerData.getName());
        }
    }

    @OnClick(R.id.text_searchedItemShareLoc)
    void onClickSelectVehicle() {
        // The cached list only decides whether the dialog opens; the dialog itself gets a fresh
        // read from the store.
        if(allTrackerDetails.size() > 0) {
            CommonMethods.showSearchVehcleDialog(this, false, RealmManager.getInstance().getAllData(), this);
        }
        else{
            Toast.makeText(NewShareVehicleActivity.this, R.string.please_add_some_vehicles_first,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_shareVehicleLocation)
    void onClickShareLocation() {
        // The code is made before the vehicle check, so with no vehicle selected it is simply not
        // used.
        String shareCode = generateCode();
        if (trackerData == null) {
            Toast.makeText(mContext,
                    getString(R.string.toast_select_atleast_one_vehicle),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Saved before the connectivity check, so the session holds the new code even when the
        // share stops offline.
        mSessionManager.saveGeneratedCode(shareCode);

        if (mSessionManager.isInternetAvailable()) {
            FirebaseHandler.getInstance(mContext)
                    .firebaseAuthLeader(mContext, trackerData.getDeviceid());
            // The notification and the delayed LeaderActivity launch happen only on this online
            // path, right after the Firebase call is started.
            createNotification();
        } else {
            Toast.makeText(mContext,
                    getString(R.string.toast_please_check_internet_conn),
                    Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.img_goBackShareVehicle)
    void onClickGoBackShareLocation() {
        // finish runs first so this screen leaves the back stack; MainActivity is told which
        // fragment to show and not to show progress.
        finish();
        Intent i = new Intent(NewShareVehicleActivity.this, MainActivity.class);
        i.putExtra("fragmentFlag", "bolt_tools");
        i.putExtra("showProgress", false);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void createNotification() {
        Intent noIntent = new Intent(mContext, LeaderActivity.class);
        noIntent.putExtra("check", false);
        noIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE keeps the system from altering the intent's extras and is required for
        // pending intents on Android 12 and later.
        PendingIntent interIntent = PendingIntent.getActivity(mContext, 0, noIntent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Ongoing and not auto-cancelled, so tapping it opens LeaderActivity with check false
        // while the notification stays posted.
        NotificationCompat.Builder builder
                = new NotificationCompat.Builder(mContext, SHARE_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.notification_sharing_started))
                .setContentText(getString(R.string.sharing)
                        + trackerData.getName() + getString(R.string._s_location))
                .setAutoCancel(false).setSound(alarmSound).setOngoing(true).setContentIntent(interIntent);
        NotificationManager notificationManager
                = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8; creating an existing channel again
        // leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(SHARE_CHANNEL_ID,
                    getString(R.string.notification_sharing_started), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 2 means a later share replaces the earlier notification rather than adding
        // another.
        notificationManager.notify(2, builder.build());
        // The device id is saved both as text and as the selected device id.
        mSessionManager.saveTraceable(String.valueOf(trackerData.getDeviceid()));
        mSessionManager.setSelectedDeviceId(trackerData.getDeviceid());

        // mContext is this activity, so the cast checks whether it is already destroyed before a
        // dialog is shown on it.
        if (!((Activity) mContext).isDestroyed()) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.progress_please_wait_));
            progressDialog.show();

            // 2000 ms in total with 500 ms ticks; onTick does nothing, so only onFinish matters,
            // two seconds after start.
            shareTimer = new CountDownTimer(2000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // onStop may already have dismissed the dialog, hence the isShowing check.
                    if (progressDialog.isShowing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    Intent i = new Intent(mContext, LeaderActivity.class);
                    // check is true here, while the notification tap sends false, so
                    // LeaderActivity receives a different extra on each entry path.
                    i.putExtra("check", true);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                }
            }.start();
        }
    }
    @Override
    public void onStop() {
        // Dismissing on stop keeps the dialog from outliving its window; the timer itself keeps
        // running until onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting LeaderActivity after this screen is gone; the
        // field is null when sharing never began.
        if (shareTimer != null) {
            shareTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * 26 letters plus 10 digits, so 36 possible characters per position.
     */
    private final String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private final Random random = new SecureRandom();

    /**
     * Builds five random characters followed by unpadded day, month, two-digit year, 12-hour hour,
     * minute and second. Example: letters "K3Z9A", day 7, month index 2, hour 3, minute 5 and
     * second 9 give "K3Z9A73", then the two year digits, then "359". Because no field is padded,
     * the length of the code varies with the time.
     */
    private String generateCode() {
        StringBuffer codeBuffer = new StringBuffer();

        for (int x = 0; x < 5; x++) {
            codeBuffer.append(allowedChars.charAt(getRandomNumber()));
        }

        Calendar c = GregorianCalendar.getInstance();
        // substring(2, 4) below takes the last two digits of a four-digit year.
        String yr = c.get(Calendar.YEAR) + "";

        // Calendar.MONTH is zero-based, hence the +1; Calendar.HOUR is the 12-hour field, 0 to 11.
        codeBuffer.append("")
                .append(c.get(Calendar.DAY_OF_MONTH))
                .append(c.get(Calendar.MONTH) + 1)
                .append(yr.substring(2, 4))
                .append(c.get(Calendar.HOUR))
                .append(c.get(Calendar.MINUTE))
                .append(c.get(Calendar.SECOND));

        String LeaderCode = codeBuffer.toString();
        return LeaderCode;
    }

    // Picks an index into allowedChars
    private int getRandomNumber() {
        int randomInt;
        // nextInt(36) gives 0 to 35 and the +1 is taken back in the else branch, so the returned
        // index is 0 to 35, inside allowedChars.
        randomInt = random.nextInt(allowedChars.length()) + 1;
        if (randomInt - 1 == -1) {
            return randomInt;
        } else {
            return randomInt - 1;
        }
    }

    @Override
    public void onItemSelected(TrackerData data) {
        // A selection is ignored when onCreate found no trackers.
        if(allTrackerDetails.size() > 0) {
            selectedVehicle.setText(data.getName());
            trackerData = data;
            mSessionManager.saveSharedVehicleName(trackerData.getName());
        }
    }

    @Override
    public void onBackPressed() {
       // System back behaves like the on-screen back image, returning to MainActivity rather than
       // only closing this screen.
       onClickGoBackShareLocation();
    }
}
