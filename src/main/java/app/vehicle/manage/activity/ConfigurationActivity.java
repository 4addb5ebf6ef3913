/*
 * Lets the user configure a tracked vehicle in four ways: door, AC and siren alarm flags, an
 * overspeed limit, device text commands, and SMS commands sent through the phone's messaging app.
 * Alarm toggles post to the account server and then reload the session, which the toggles are
 * redrawn from. The overspeed path runs from the vehicle picker to onItemSelected, the speed
 * dialog, sendOverSpeedCommand, a task status check, and finally updateConfigValue, which writes
 * Realm. Custom commands go through sendCustomCommand and then updateTrackerData, which pushes the
 * device's full number set and stores it. All these paths share the selected device id and the
 * centerNum, alertNum1, overSpeedAlert, overSpeedValue and vibrationAlert fields, so a device must
 * be chosen before a command is sent.
 */
package app.vehicle.manage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.vehicle.manage.Pojos.DevicesNumberResponse;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.SettingResponse;
import app.vehicle.manage.eventBus.TaskToSettingsFragment;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.LoginInfoAsync;
import app.vehicle.manage.realm_model.DeviceNumbersRealm;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.retrofit.TraccarRetrofitClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The picker dialog opened in onClickOverspeed reports the chosen vehicle back through
 * onItemSelected, because this activity is passed in as the SearchItemSelectedDelegate.
 */
public class ConfigurationActivity extends AppCompatActivity implements SearchItemSelectedDelegate {


    @BindView(R.id.toggle_doorAlert)
    ToggleButton toggle_doorAlert;
    @BindView(R.id.toggle_acAlert)
    ToggleButton toggle_acAlert;
    @BindView(R.id.toggle_sirenAlert)
    ToggleButton toggle_sirenAlert;
    @BindView(R.id.layout_mobilizeViaBluetooth)
    LinearLayout layout_mobilizeViaBluetooth;

    @BindView(R.id.layout_doorAlertConfiguration)
    LinearLayout layout_doorAlertConfiguration;

    @BindView(R.id.layout_acAlertConfiguration)
    LinearLayout layout_acAlertConfiguration;

    @BindView(R.id.layout_sirenAlertConfiguration)
    LinearLayout layout_sirenAlertConfiguration;


    /**
     * The vehicle every command targets. It starts as the first stored tracker in onCreate and is
     * replaced in onItemSelected. It stays null when no trackers are stored, yet
     * updateTrackerData, updateConfigValue and taskBroadcast read its previous odometer.
     */
    private TrackerData trackerData;
    private SessionManager mSessionManager;
    /**
     * Phone number of the tracker SIM used as the SMS recipient, plus the center and alert numbers
     * last loaded or set. updateTrackerData sends both numbers on every update, whichever one
     * changed.
     */
    private String mobile, alertNum1, centerNum;
    /**
     * Progress dialog for device commands (sendCustomCommand, sendOverSpeedCommand). The alarm
     * toggles use progressDialog instead, so each flow can show and hide its own dialog.
     */
    private ProgressDialog pd;
    /**
     * The stored Realm record for the selected device. The overspeed dialog reads the current
     * limit from it, and handleOverspeedDialog shows a toast instead of the dialog when it is
     * null.
     */
    private DeviceNumbersRealm particularTrackerData;
    /**
     * Overspeed limit in km/h, kept as text. It is parsed with Double.parseDouble in several
     * places, which is why onCreate sets it to "0" rather than leaving it empty.
     */
    private String overSpeedValue = "";
    /**
     * Text of the most recent device command built by a dialog, such as "RESET#" or a SPEED/SENALM
     * command. It is shared across dialogs and overwritten on each new command.
     */
    private String settingString;
    private String vibrationAlert;
    /**
     * Device id of the selected vehicle. It is the Realm lookup key and the deviceId sent in every
     * command request. It stays 0 until a tracker is loaded.
     */
    private int id;
    /**
     * Sets the initial position of the vibration dialog's switch. It is set only in
     * onItemSelected.
     */
    private boolean isVibrateAlertOn = false;
    /**
     * Holds the SentReceiver most recently registered by sendSmsViaMobile, so that onDestroy can
     * unregister it.
     */
    private BroadcastReceiver sendBroadcastReceiver;
    /**
     * All stored trackers from Realm. It is loaded once in onCreate and feeds both the default
     * selection and the vehicle picker list.
     */
    private ArrayList<TrackerData> allTrackerDetails;
    /**
     * "1" when an overspeed alert is active and "0" when it is not. It is stored alongside
     * overSpeedValue in DeviceNumbersRealm and DevicesNumberResponse.
     */
    private String overSpeedAlert;
    private ProgressDialog progressDialog;
    private Context mContext;
    private NetworkReceiver networkReceiver;

    /**
     * Listens for local "TASK_STATUS" broadcasts while the activity is started (registered in
     * onStart, removed in onStop). A successful status stores the current overspeed fields for the
     * selected device and returns to the main screen.
     */
    private final BroadcastReceiver taskBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            pd.dismiss();
            Log.d("MESSAGE", message);
            // String.matches compares the whole string against a regex. This literal has no
            // special characters, so it only matches the exact text "TASK_FAILED".
            if (message.matches("TASK_FAILED")) {
                Toast.makeText(context, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
            } else {
                String status = intent.getStringExtra("status");
                if (status.matches("success")) {
                    // The km/h field is converted to the speedLimit text stored next to it in
                    // Realm. The "0" default set in onCreate keeps this parse from failing before
                    // a speed has been entered.
                    String speedLimitStr = CommonMethods.convertKmphToKnots(Double.parseDouble(overSpeedValue));
                    String odometer = "0";
                    if (trackerData.getPrevOdometer() != null && !trackerData.getPrevOdometer().isEmpty()) {
                        odometer = trackerData.getPrevOdometer();
                    }
                    try (Realm mRealm = Realm.getDefaultInstance()) {
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Looks up any existing record for the selected device, so that an
                                // update keeps the numbers already stored for it.
                                DeviceNumbersRealm deviceNumbersRealm = realm.where(DeviceNumbersRealm.class)
                                        .equalTo("deviceId", id).findFirst();

                                // With no record yet, a full record is built from the current
                                // fields. An existing record only has its three overspeed values
                                // changed, which leaves its center, alert and vibration values as
                                // stored.
                                if (deviceNumbersRealm == null) {
                                    deviceNumbersRealm = new DeviceNumbersRealm(id, centerNum, alertNum1, overSpeedAlert,
                                            vibrationAlert, overSpeedValue, speedLimitStr);
                                } else {
                                    deviceNumbersRealm.setOverspeedAlert(overSpeedAlert);
                                    deviceNumbersRealm.setOverspeedValue(overSpeedValue);
                                    deviceNumbersRealm.setSpeedLimit(speedLimitStr);
                                }
                                // insertOrUpdate writes the new object or the edited one in the
                                // same way. Both branches therefore end here.
                                realm.insertOrUpdate(deviceNumbersRealm);

                                Toast.makeText(mContext, getString(R.string.toast_request_sent_success), Toast.LENGTH_LONG).show();
                                // onBackPressed is overridden to open MainActivity's map screen.
                                // This is how a finished change leaves this screen.
                                onBackPressed();
                            }
                        });
                    }
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because the @BindView fields are looked
        // up in the inflated layout. The toggles and layouts below are null until then.
        setContentView(R.layout.new_activity_configuration);
        ButterKnife.bind(this);
        mContext = ConfigurationActivity.this;
        mSessionManager = SessionManager.getInstance(this);
        // Empty numbers and "0" flags are the defaults for a device with no stored record. They
        // are also what a new DeviceNumbersRealm gets if nothing is selected first.
        alertNum1 = "";
        centerNum = "";
        overSpeedAlert = "0";
        vibrationAlert = "0";
        overSpeedValue = "0";

        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.setCancelable(false);

        // The first stored tracker becomes the default selection. With an empty list, trackerData,
        // mobile and particularTrackerData stay null and id stays 0.
        allTrackerDetails = RealmManager.getInstance().getAllData();
        if (allTrackerDetails.size() > 0) {
            trackerData = allTrackerDetails.get(0);
            id = trackerData.getDeviceid();
            mobile = trackerData.getMobile();
            particularTrackerData = RealmManager.getInstance().getParticularInfoDevice(id);
        }

        // The three alarm toggles are drawn from the flags kept in SessionManager, not from the
        // device record.
        updateAlarmToggle();

        progressDialog = new ProgressDialog(ConfigurationActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        // These four sections are hidden on every start. Only the alarm toggles and the overspeed
        // entry stay visible from this layout.
        layout_mobilizeViaBluetooth.setVisibility(View.GONE);
        layout_doorAlertConfiguration.setVisibility(View.GONE);
        layout_acAlertConfiguration.setVisibility(View.GONE);
        layout_sirenAlertConfiguration.setVisibility(View.GONE);
    }

    private void updateAlarmToggle() {
        toggle_doorAlert.setChecked(mSessionManager.isDoorState());
        toggle_acAlert.setChecked(mSessionManager.isAcSate());
        toggle_sirenAlert.setChecked(mSessionManager.isSirenSate());
    }

    @OnClick(R.id.toggle_doorAlert)
    void onClickToggleDoorAlert() {
        // Clicking a ToggleButton flips its checked state before this handler runs. The word shown
        // is therefore the opposite of the stored state: "on" when the door alarm is stored as
        // off.
        String message = !mSessionManager.isDoorState() ? "on" : "off";
        // The dialog's click listener can only read effectively final locals, so the chosen word
        // is copied here. The same word is sent as the alarm value.
        String finalMessage = message;
        new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.door_alarm).
                setMessage(getString(R.string.turn) + message + getString(R.string.door_alam) + getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setACDoorSirenAlarmState("Door", "door", finalMessage);
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "No" undoes the flip caused by the click, putting the toggle back to the
                        // state stored in the session.
                        toggle_doorAlert.setChecked(mSessionManager.isDoorState());
                    }
                }).create().show();
    }

    @OnClick(R.id.toggle_acAlert)
    void onClickToggleACAlert() {
        // Unlike the door and siren handlers, this one builds the word from string resources. That
        // word is both shown and passed as the alarm value.
        String message = getString(R.string.off);
        if (!mSessionManager.isAcSate()) {
            message = getString(R.string.on);
        }
        String finalMessage = message;
        new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.ac_alarm).
                setMessage(getString(R.string.turn) + message + getString(R.string.ac_alam) + getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setACDoorSirenAlarmState("AC", "ac", finalMessage);
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Restores the AC toggle after "No", because the click has already flipped
                        // it.
                        toggle_acAlert.setChecked(mSessionManager.isAcSate());
                    }
                }).create().show();
    }

    @OnClick(R.id.toggle_sirenAlert)
    void onClickToggleSirenAlert() {
        // Same pattern as the door alarm: the word names the new state, and "No" puts the toggle
        // back from the session flag.
        String message = !mSessionManager.isSirenSate() ? "on" : "off";
        String finalMessage = message;
        new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.siren_alaram).
                setMessage(getString(R.string.turn) + message + getString(R.string.siren_alaram) + "\n" + getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setACDoorSirenAlarmState("Siren", "siren", finalMessage);
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toggle_sirenAlert.setChecked(mSessionManager.isSirenSate());
                    }
                }).create().show();
    }

    /*
    * this function is called when user turn on/off AC ,Door or Siren alert
    * */
    private void setACDoorSirenAlarmState(String name, String type, String alarm) {
        // The request body nests the three values under "alarm_settings", e.g.
        // {"alarm_settings":{"name":"Door","type":"door","alarm":"on"}}. The bare braces here only
        // group the puts.
        HashMap<String, Object> alarm_settings = new HashMap<>();
        {
            alarm_settings.put("name", name);
            alarm_settings.put("type", type);
            alarm_settings.put("alarm", alarm);
        }
        HashMap<String, Object> requestBody = new HashMap<>();
        {
            requestBody.put("alarm_settings", alarm_settings);
        }
        showProgress();
        // The account server is called with HTTP Basic credentials built from the stored username
        // and password, and the user id goes in the request.
        String credentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());

        Call<ResponseBody> call = Retrofit2Client.getInstance().getExploreService().
                updateACDoorSirenAlarm(credentials, requestBody, mSessionManager.getUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // On success the progress dialog stays up. getUserInfo hides it once the refreshed
                // session flags have been loaded.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    getUserInfo();
                } else {
                    // On any non-success code, the toggle that matches the type is flipped back,
                    // because the server did not accept the change. An unrecognised type flips
                    // nothing.
                    if (type.matches("siren")) {
                        toggle_sirenAlert.toggle();
                    } else if (type.matches("ac")) {
                        toggle_acAlert.toggle();
                    } else if (type.matches("door")) {
                        toggle_doorAlert.toggle();
                    }

                    hideProgress();
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure reverts the toggle in the same way as a rejected response,
                // then hides progress.
                if (type.matches("siren")) {
                    toggle_sirenAlert.toggle();
                } else if (type.matches("ac")) {
                    toggle_acAlert.toggle();
                } else if (type.matches("door")) {
                    toggle_doorAlert.toggle();
                }
                hideProgress();
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /*
    * this function is to get updated user info from server
    * */
    private void getUserInfo() {
        // Both outcomes redraw the toggles from the session and hide progress. After a failed
        // refresh, the toggles show whatever the session held before.
        new LoginInfoAsync(mSessionManager.getUserId(), mSessionManager, new APIRequestDelegate() {
            @Override
            public void success() {
                Toast.makeText(ConfigurationActivity.this, getString(R.string.successfully_updated), Toast.LENGTH_SHORT).show();
                updateAlarmToggle();
                hideProgress();
            }

            @Override
            public void failure() {
                Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                updateAlarmToggle();
                hideProgress();
            }
        }).getLoginInfo();

    }


    @OnClick(R.id.overSpeedSetting)
    void onClickOverspeed() {
        // The internet flag is kept up to date by onEvent(InternetStatus). With no stored trackers
        // the click does nothing, because the picker would have nothing to list.
        if (mSessionManager.isInternetAvailable()) {
            if (allTrackerDetails.size() > 0) {
                CommonMethods.showSearchVehcleDialog(ConfigurationActivity.this, false,
                        allTrackerDetails, ConfigurationActivity.this);
            }
        } else {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the current limit in km/h as text, or "" when there is none. With speedLimit "0",
     * the stored overspeedValue is used only if the alert flag is set, e.g. alert "1" and value
     * "80" give "80". Otherwise speedLimit is converted from knots and formatted with at most two
     * decimals, so a converted 80.004 becomes "80".
     */
    private String overSpeedValueFunction(DeviceNumbersRealm particularTrackerData) {
        String overSpeedValue = "";
        // speedLimit is compared as text, so only the exact string "0" takes this branch. A value
        // such as "0.0" goes on to the conversion branch.
        if (particularTrackerData.getSpeedLimit().equals("0")) {

            if (!particularTrackerData.getOverspeedAlert().isEmpty() && !particularTrackerData.getOverspeedAlert().equals("0")) {
                overSpeedValue = String.valueOf(particularTrackerData.getOverspeedValue());

            }
        } else {
            DecimalFormat df = new DecimalFormat("#.##");
            overSpeedValue = df.format(CommonMethods.convertKnotsToKmph(Double.parseDouble(particularTrackerData.getSpeedLimit())));

        }

        return overSpeedValue;
    }

    /**
     * Builds the speed dialog. A title equal to alert_speed_on_title means no limit is active: the
     * switch starts off with an empty field. Any other title starts with the switch on and the
     * field filled with value.
     */
    private void showAlertDialogForOverSpeed(String title, final String type, String value) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.overspeed_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        Switch speedSwitch = dialog.findViewById(R.id.speedSwitch);
        final EditText speedText = dialog.findViewById(R.id.edtRouteName);
        // This looks up the same view id as speedText, so both names refer to one EditText. The
        // setHint in the no-limit branch below replaces this hint.
        EditText btnDone = dialog.findViewById(R.id.edtRouteName);
        btnDone.setHint(R.string.enter_speed);


        TextView dialogHead = dialog.findViewById(R.id.txtTitleDialog);
        dialogHead.setText(title);
        TextView txtOk = dialog.findViewById(R.id.btnOk);
        txtOk.setText(getString(R.string.alert_btn_save));

        if (title.equals(getString(R.string.alert_speed_on_title))) {
            speedSwitch.setChecked(false);
            speedText.setHint("0.0 Kmph");
        } else {
            speedSwitch.setChecked(true);
            speedText.setVisibility(View.VISIBLE);
            speedText.setText(value);
        }


        // The speed field is shown only while the switch is on. Turning the switch off hides the
        // field but keeps its text.
        speedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    speedText.setVisibility(View.VISIBLE);
                } else {
                    speedText.setVisibility(View.GONE);
                }
            }
        });

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (speedSwitch.isChecked()) {
                    // A limit must parse to a number above 0 and below 201. "120" passes, while
                    // "0", "250", "abc" and an empty field show the invalid-speed toast and keep
                    // the dialog open. parseSpeed maps unparsable text to 0, so it fails the > 0
                    // check.
                    if (!speedText.getText().toString().isEmpty() && parseSpeed(speedText.getText().toString()) > 0 && parseSpeed(speedText.getText().toString()) < 201) {
                        // The fields are set before the request, because updateConfigValue later
                        // stores whatever they hold when the task succeeds. For "80" the composed
                        // command text is "SPEED,ON,30,80,0#".
                        settingString = "SPEED,ON,30," + speedText.getText().toString().trim() + ",0#";
                        overSpeedValue = speedText.getText().toString();
                        overSpeedAlert = "1";
                        sendOverSpeedCommand(true, speedText.getText().toString(), type);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(mContext, getString(R.string.toast_enter_valid_speed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Saving with the switch off clears the alert. Sending "0" makes
                    // sendOverSpeedCommand convert 0 km/h.
                    overSpeedAlert = "0";
                    overSpeedValue = "0";
                    sendOverSpeedCommand(false, "0", type);
                    dialog.dismiss();
                }
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void showAlertForCheckLocation() {
        AlertDialog.Builder alertCheckLocation = new AlertDialog.Builder(this);
        // Confirming sets the "URL#" command and hands it to sendSmsViaMobile, which opens the
        // messaging app addressed to the tracker's number.
        alertCheckLocation.setCancelable(true).setTitle(getString(R.string.alert_title_check_location_via_sms)).
                setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        settingString = "URL#";
                        sendSmsViaMobile(settingString);
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertCheckLoaction = alertCheckLocation.create();
        alertCheckLoaction.show();
    }


    /**
     * Reuses the overspeed layout but hides its text field, so only the switch matters. Its
     * starting position comes from isVibrateAlertOn.
     */
    private void showAlertForVibration(String title) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.overspeed_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        Switch vibrationSwitch = dialog.findViewById(R.id.speedSwitch);
        EditText btnDone = dialog.findViewById(R.id.edtRouteName);
        btnDone.setVisibility(View.GONE);
        TextView dialogHead = dialog.findViewById(R.id.txtTitleDialog);
        dialogHead.setText(title);
        TextView txtOk = dialog.findViewById(R.id.btnOk);
        txtOk.setText(getString(R.string.alert_btn_save));
        // isVibrateAlertOn turns true in onItemSelected when the stored vibration value is
        // non-empty. A stored "0" counts as non-empty.
        vibrationSwitch.setChecked(isVibrateAlertOn);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vibrationSwitch.isChecked()) {
                    // The command text is passed as both the command and the config value below.
                    // updateTrackerData then compares the config value with "SENALM,ON,0#" to
                    // decide whether vibrationAlert is "1" or "0".
                    settingString = "SENALM,ON,0#";
                } else {
                    settingString = "SENALM,OFF#";
                }
                sendCustomCommand(id, settingString, settingString, "VIBRATION");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @OnClick(R.id.backToVehicleDetailsScreen)
    void goBackSmsCommands() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Instead of finishing, this starts MainActivity on its map screen without its progress
        // indicator. Every completed command and the back arrow go through here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.putExtra("showProgress", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // EventBus raises an error when the same subscriber is registered twice. Registering here
        // and unregistering in onStop keeps each start and stop paired.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(taskBroadcast, new IntentFilter("TASK_STATUS"));
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new NetworkReceiver is made on each start. onStop unregisters that same instance, so
        // both calls must stay in this pair of callbacks.
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskBroadcast);
        unregisterReceiver(networkReceiver);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        // Copies the connectivity state into the session. The overspeed click, sendCustomCommand
        // and sendOverSpeedCommand check that flag before doing anything.
        mSessionManager.setInternetAvailable(event.getStatus());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingResponse event) {
        // "fullRow" reloads the whole stored record for the reported device. Any other request
        // name only checks that one stored value exists and shows a toast when it is missing.
        if (event.getRequestFor().equals("fullRow")) {
            particularTrackerData = RealmManager.getInstance().getParticularInfoDevice(event.getDeviceId());
            if (particularTrackerData == null) {
                Toast.makeText(mContext, getString(R.string.toast_data_not_available), Toast.LENGTH_SHORT).show();
            }
        } else {
            String storedValue = RealmManager.getInstance().getInfomationOfDevice(event.getDeviceId(), event.getRequestFor());
            if(storedValue == null){
                Toast.makeText(mContext, getString(R.string.toast_mobile_no_not_available), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskToSettingsFragment event) {
        // A number of 1 means the task succeeded, so the stored record is reread for the selected
        // device. Any other number shows the failure toast.
        if (event.getNumber() == 1) {
            particularTrackerData = RealmManager.getInstance().getParticularInfoDevice(id);
            Toast.makeText(mContext, getString(R.string.toast_request_sent_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
        }
    }


    private void showAlertDialogForRebootDevice() {
        AlertDialog.Builder alertReboot = new AlertDialog.Builder(mContext);
        alertReboot.setTitle(getString(R.string.xml_restart_device));
        alertReboot.setMessage(getString(R.string.alert_are_you_sure)).setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reboot command passes an empty config value and the "REBOOT" tag.
                // sendCustomCommand returns straight to the main screen for this tag and skips
                // updateTrackerData.
                settingString = "RESET#";
                sendCustomCommand(id, settingString, "", "REBOOT");
                dialog.dismiss();
            }
        });
        alertReboot.setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertReboot.create().show();

    }

    /**
     * Asks for confirmation, then opens the messaging app with the given command text. The device
     * itself is not updated through the server on this path.
     */
    private void setCenterNumberViaSms(final String settingString) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.alert_title_set_center_num_via_sms));
        alert.setMessage(getString(R.string.msg_dialog_set_center_num_via_sms) + "\n\n" + getString(R.string.alert_are_you_sure));
        alert.setPositiveButton(getString(R.string.alert_btn_set), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                sendSmsViaMobile(settingString);
            }
        });
        alert.setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
                dialog.cancel();
            }
        });

        alert.setCancelable(true);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }

    /**
     * Same confirm-then-SMS flow as setCenterNumberViaSms, with the alert-number wording.
     */
    private void setAlertNumberVaiSMS(final String settingString) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.title_dialog_set_alert_via_sms));
        alert.setMessage(getString(R.string.msg_dialog_set_alert_num_via_sms) + "\n\n" + getString(R.string.alert_are_you_sure));
        alert.setPositiveButton(getString(R.string.alert_btn_set), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                sendSmsViaMobile(settingString);
            }
        });
        alert.setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
                dialog.cancel();
            }
        });

        alert.setCancelable(true);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    private void saveAlertNumberAsCenterNumber(int id, String mobileNum, String mobile, String requestFor) {
        // Builds the center-number command, e.g. mobileNum "12345" gives "CENTER,A,12345#". The
        // raw number is passed as the config value, so that for a requestFor of "CENTER",
        // updateTrackerData stores it as centerNum.
        settingString = "CENTER,A," + mobileNum + "#";
        sendCustomCommand(id, settingString, mobileNum, requestFor);
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects. Callers treat 0 as invalid, so bad input
     * needs no separate handling.
     */
    private double parseSpeed(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Handles the "SMS_SENT" broadcast registered in sendSmsViaMobile. Success and every error
     * code, including codes not listed, show a toast and return to the main screen.
     */
    class SentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    // These fixed keys map to the sent-successfully and something-went-wrong
                    // messages in showToast's switch.
                    showToast("messageSuccess");
                    onBackPressed();
                    break;
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                case SmsManager.RESULT_ERROR_NULL_PDU:
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                default:
                    showToast("error");
                    onBackPressed();
                    break;
            }
        }
    }

    public void sendSmsViaMobile(String message) {

        // A new receiver is registered on each call and kept in the field, which onDestroy checks
        // before unregistering it.
        sendBroadcastReceiver = new SentReceiver();
        String SENT = "SMS_SENT";
        PendingIntent sentPI = PendingIntent.getBroadcast(mContext, 0,
                new Intent(SENT), PendingIntent.FLAG_IMMUTABLE);

        //---when the SMS has been sent---
        registerReceiver(sendBroadcastReceiver, new IntentFilter(SENT));

        // The message is not sent directly. An ACTION_SEND intent carrying the tracker's number in
        // "address" and the command text in "sms_body" lets the user send it from a messaging app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra("address", mobile);
        intent.setType("text/plain");
        intent.putExtra("sms_body", message);
        startActivity(intent);

    }


    /**
     * Sends a custom text command to the device service, then records the result. requestFor
     * chooses the follow-up: "REBOOT" goes straight back to the main screen, while any other tag
     * runs updateTrackerData, which also dismisses pd.
     */
    private void sendCustomCommand(int id, String settingString, String configNum, String requestFor) {
        if (mSessionManager.isInternetAvailable()) {
            pd.show();
            HashMap<String, Object> attributes = new HashMap<>();
            {
                // The command text travels in attributes.data. The outer map names the device and
                // marks the command as type "custom", with textChannel false.
                attributes.put("data", settingString);
            }
            HashMap<String, Object> map = new HashMap<>();
            {
                map.put("deviceId", id);
                map.put("type", "custom");
                map.put("textChannel", false);
                map.put("id", "0");
                map.put("attributes", attributes);
                map.put("description", "New\u2026");
            }

            String credentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
            TraccarRetrofitClient.getInstance().getExploreService().sendConfiguration(credentials, map).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Any of three codes counts as accepted, including the one named
                    // NO_DATA_ON_SERVER. pd is left showing here, because updateTrackerData or the
                    // screen change ends it.
                    if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.ANOTHER_RESPONSE_SUCCESS || response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                        if (requestFor.equals("REBOOT")) {
                            onBackPressed();
                        } else {
                            updateTrackerData(configNum, requestFor);
                        }
                    } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                        // An unauthorized reply logs the user out instead of reporting a failure.
                        CommonMethods.logoutUnauthorizedUser(mContext);
                    } else {
                        Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                        // The callback can arrive after the activity is destroyed, so the dialog
                        // is dismissed only while it is showing and the activity is alive.
                        if (pd.isShowing() && !isDestroyed()) {
                            pd.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    if (pd.isShowing() && !isDestroyed()) {
                        pd.dismiss();
                    }
                }
            });
        } else {
            Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the device's speed limit through RcRequestManager using the bearer token. It then
     * checks the returned task and stores the overspeed fields on success. The overSpeedValue
     * parameter hides the field of the same name.
     */
    private void sendOverSpeedCommand(boolean status, String overSpeedValue, String requestFor) {
        if (mSessionManager.isInternetAvailable()) {
            pd.show();
            // The km/h text is converted to knots and parsed back to a number. The request
            // therefore carries a numeric speedLimit, and the off path sends 0.
            double speedLimit = Double.parseDouble(CommonMethods.convertKmphToKnots(Double.parseDouble(overSpeedValue)));
            HashMap<String, Object> attributes = new HashMap<>();

            {
                attributes.put("speedLimit", speedLimit);
            }
            HashMap<String, Object> params = new HashMap<>();
            {
                // The body is {"device_id": id, "attributes": {"speedLimit": value}}. params is
                // reused unchanged if the token has to be refreshed.
                params.put("device_id", id);
                params.put("attributes", attributes);
            }

            RcRequestManager.getInstance().updateDeviceInfo(mSessionManager.getBearerToken(),
                    params,
                    CommonMethods.getRefreshTokenHashMap(mSessionManager),
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(String task_id) {
                            // The task id returned by the update is handed to TaskStatusChecker.
                            // Its callback reports status and message, and "TASK_FAILED" or a
                            // non-success status leaves Realm untouched.
                            new TaskStatusChecker(ConfigurationActivity.this, task_id, new TaskStatusDelegate() {
                                @Override
                                public void taskStatus(String status, String message) {
                                    pd.dismiss();
                                    if (message.matches("TASK_FAILED")) {
                                        pd.dismiss();
                                        Toast.makeText(ConfigurationActivity.this, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (status.matches("success")) {
                                            pd.dismiss();
                                            Toast.makeText(ConfigurationActivity.this, message, Toast.LENGTH_SHORT).show();
                                            // Realm is written only after the task reports
                                            // success. It uses the overSpeedAlert and
                                            // overSpeedValue fields set by the dialog before this
                                            // request.
                                            updateConfigValue();
                                        } else {
                                            Toast.makeText(ConfigurationActivity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }).checkTask();

                        }

                        @Override
                        public void onFailure(int response_code) {
                            pd.dismiss();
                            Toast.makeText(mContext, getResources().getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onTokenRefresh(String status) {
                            // A refresh result containing UNAUTHORIZED_USER logs the user out. Any
                            // other result is treated as the new bearer token and the same request
                            // is resent with this same callback, so a further refresh is handled
                            // the same way.
                            if (status.contains(RequestInterface.UNAUTHORIZED_USER))
                                CommonMethods.logoutUnauthorizedUser(ConfigurationActivity.this);
                            else {
                                mSessionManager.saveBearerToken(status);
                                RcRequestManager.getInstance().updateDeviceInfo(mSessionManager.getBearerToken(),
                                        params,
                                        CommonMethods.getRefreshTokenHashMap(mSessionManager),
                                        this);
                            }
                        }
                    });

        } else {
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Applies one confirmed change to the matching field, then sends the device's full number set
     * to the server and stores it in Realm. It expects trackerData to be set, because it reads the
     * previous odometer from it.
     */
    private void updateTrackerData(final String configNum, final String requestFor) {

        switch (requestFor) {
            case "CENTER":
                centerNum = configNum;
                break;
            case "SOS":
                alertNum1 = configNum;
                break;
            // "0" means the alert is off. Any other text becomes the new limit, e.g. "90" gives
            // overSpeedAlert "1" and overSpeedValue "90".
            case "SPEED":
                if (configNum.equals("0")) {
                    overSpeedAlert = "0";
                    overSpeedValue = "0";
                } else {
                    overSpeedAlert = "1";
                    overSpeedValue = configNum;
                }
                break;
            case "VIBRATION":
                vibrationAlert = configNum.equals("SENALM,ON,0#") ? "1" : "0";
                break;
        }
        // An unrecognised requestFor matches no case and leaves every field as it was, but the
        // full set is still sent. The odometer falls back to "0" when the previous value is null
        // or empty.
        String speedLimitStr = CommonMethods.convertKmphToKnots(Double.parseDouble(overSpeedValue));
        String odometer = "0";
        if (trackerData.getPrevOdometer() != null && !trackerData.getPrevOdometer().isEmpty()) {
            odometer = trackerData.getPrevOdometer();
        }
        String credential = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        // All current numbers go in one object together with the session's country code. A change
        // to one value therefore resends the others as this activity last loaded them.
        DevicesNumberResponse deviceNumbersResponseRetro = new DevicesNumberResponse(
                mSessionManager.getCountryCode(), centerNum, alertNum1, overSpeedValue,
                overSpeedAlert, vibrationAlert, speedLimitStr, odometer);
        // The device's stored server response is combined with the new numbers, so that
        // updateBoltTrackerData receives a complete device object for the selected id.
        DevicesResponse devicesResponse = new DevicesResponse(
                RealmManager.getInstance().getParticularDeviceResponse(id), deviceNumbersResponseRetro);
        Call<ResponseBody> call = TraccarRetrofitClient.getInstance().getExploreService().updateBoltTrackerData(credential, id, devicesResponse);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The progress dialog is closed before the response code is checked, so every
                // outcome ends it.
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    try (Realm mRealm = Realm.getDefaultInstance()) {
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                DeviceNumbersRealm deviceNumbersRealm = realm.where(DeviceNumbersRealm.class)
                                        .equalTo("deviceId", id).findFirst();

                                // A device with no stored record gets a full record from the
                                // fields. An existing record only has the value named by
                                // requestFor changed, which keeps the other stored numbers.
                                if (deviceNumbersRealm == null) {
                                    deviceNumbersRealm = new DeviceNumbersRealm(id, centerNum, alertNum1, overSpeedAlert, vibrationAlert, overSpeedValue, speedLimitStr);
                                } else {
                                    switch (requestFor) {
                                        case "CENTER":
                                            deviceNumbersRealm.setCenterNumber(centerNum);
                                            break;
                                        case "SOS":
                                            deviceNumbersRealm.setAlertNumber(alertNum1);
                                            break;
                                        case "SPEED":
                                            deviceNumbersRealm.setOverspeedAlert(overSpeedAlert);
                                            deviceNumbersRealm.setOverspeedValue(overSpeedValue);
                                            deviceNumbersRealm.setSpeedLimit(speedLimitStr);
                                            break;
                                        case "VIBRATION":
                                            deviceNumbersRealm.setVibrationAlert(vibrationAlert);
                                            break;
                                    }
                                }
                                realm.insertOrUpdate(deviceNumbersRealm);
                                Toast.makeText(mContext, getString(R.string.toast_request_sent_success), Toast.LENGTH_LONG).show();
                                // Leaves for the main screen from inside the transaction, right
                                // after the write.
                                onBackPressed();

                            }
                        });
                    }
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Toast.makeText(ConfigurationActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
            }
        });
        
    }


    /**
     * Maps a command text or fixed key to a message. The prefix checks run first, so
     * "CENTER,A,12345#" gives the center-number message and "SPEED,ON,30,80,0#" gives the
     * overspeed message followed by the current overSpeedValue. Exact strings go through the
     * switch, and anything unmatched gets the generic request-sent message.
     */
    private void showToast(String msg) {
        String msgText;

        if (msg.contains("CENTER,A,")) {
            msgText = getString(R.string.toast_center_number_success);
        } else if (msg.contains("SOS,A,")) {
            msgText = getString(R.string.toast_alert_num_success);
        } else if (msg.contains("SPEED,ON,30,")) {
            msgText = getString(R.string.toast_overspeed_set_success_) + " " + overSpeedValue;
        } else {
            switch (msg) {
                case "SENALM,OFF#":
                    msgText = getString(R.string.toast_vibration_off_success);
                    break;
                case "SPEED,OFF#":
                    msgText = getString(R.string.toast_overspeed_alert_remove_success);
                    break;
                case "SOS,D,1#":
                    msgText = getString(R.string.toast_alert_num_delete_success);
                    break;
                case "error":
                    msgText = getString(R.string.toast_something_wrong_try_again);
                    break;
                case "RESET#":
                    msgText = getString(R.string.toast_reboot_command_success);
                    break;
                case "SENALM,ON,0#":
                    msgText = getString(R.string.toast_vibration_on_success);
                    break;
                case "messageSuccess":
                    msgText = getString(R.string.toast_message_sent_successfully);
                    break;
                default:
                    msgText = getString(R.string.toast_request_sent_successfully);
                    break;
            }
        }
        // A toast is skipped once the activity is destroyed, because a late SMS result can still
        // reach this method.
        if (!isDestroyed()) {
            Toast.makeText(mContext, msgText, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows the alarm-request dialog only when it is not already showing and the activity is
     * alive. Repeated calls therefore don't stack dialogs.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // The SMS receiver exists only after sendSmsViaMobile has run, so the null check avoids
        // unregistering a receiver that was never registered.
        if (sendBroadcastReceiver != null) {
            unregisterReceiver(sendBroadcastReceiver);
        }
        Realm.getDefaultInstance().close();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(TrackerData data) {
        // The picked vehicle replaces the default. A null mobile keeps the previous SMS number and
        // shows a toast.
        trackerData = data;
        id = data.getDeviceid();
        if (data.getMobile() != null) {
            mobile = data.getMobile();
        } else {
            Toast.makeText(mContext, getString(R.string.toast_mobile_no_not_available), Toast.LENGTH_SHORT).show();
        }
        // A Realm instance is opened and closed just to read whether it was closed, and the stored
        // record is loaded only when that check reports it open.
        Realm realmCheck = Realm.getDefaultInstance();
        boolean realmClosed = realmCheck.isClosed();
        realmCheck.close();
        if (!realmClosed) {
            particularTrackerData = RealmManager.getInstance().getParticularInfoDevice(id);
            if (particularTrackerData != null) {
                if(!particularTrackerData.getVibrationAlert().isEmpty())
                isVibrateAlertOn = true;
                // Copies the stored numbers into the fields, so later commands and
                // updateTrackerData send this device's values rather than the defaults or another
                // device's.
                alertNum1 = particularTrackerData.getAlertNumber();
                centerNum = particularTrackerData.getCenterNumber();
                overSpeedAlert = String.valueOf(particularTrackerData.getOverspeedAlert());
                vibrationAlert = String.valueOf(particularTrackerData.getVibrationAlert());
                overSpeedValue = String.valueOf(particularTrackerData.getOverspeedValue());
            }
        }
        // The overspeed dialog opens right after every selection, which is why onClickOverspeed
        // opens the picker first.
        handleOverspeedDialog();

    }

    private void handleOverspeedDialog() {
        if (particularTrackerData != null) {
            String overSpeedVal = overSpeedValueFunction(particularTrackerData);
            // An empty or "0" limit opens the dialog in its no-limit form. Any other value opens
            // it with the limit filled in, e.g. a stored value of "80" shows 80 with the switch
            // on.
            if (overSpeedVal.isEmpty() || overSpeedVal.equals("0")) {
                showAlertDialogForOverSpeed(getString(R.string.alert_speed_on_title), "SPEED", "0");
            } else {
                showAlertDialogForOverSpeed(getString(R.string.alert_speed_off_title), "SPEED", overSpeedVal);
            }
        } else {
            Toast.makeText(mContext, getString(R.string.toast_tracker_data_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the current overspeed fields for the selected device once the speed task has
     * succeeded. It uses the same create-or-update rule as taskBroadcast, but shows no toast and
     * stays on this screen.
     */
    void updateConfigValue() {
        String speedLimitStr = CommonMethods.convertKmphToKnots(Double.parseDouble(overSpeedValue));
        String odometer = "0";
        if (trackerData.getPrevOdometer() != null && !trackerData.getPrevOdometer().isEmpty()) {
            odometer = trackerData.getPrevOdometer();
        }
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DeviceNumbersRealm deviceNumbersRealm = realm.where(DeviceNumbersRealm.class)
                            .equalTo("deviceId", id).findFirst();

                    // A missing record is created from all current fields. An existing one only
                    // has its overspeed alert, value and knots limit replaced.
                    if (deviceNumbersRealm == null) {
                        deviceNumbersRealm = new DeviceNumbersRealm(id, centerNum, alertNum1, overSpeedAlert,
                                vibrationAlert, overSpeedValue, speedLimitStr);
                    } else {
                        deviceNumbersRealm.setOverspeedAlert(overSpeedAlert);
                        deviceNumbersRealm.setOverspeedValue(overSpeedValue);
                        deviceNumbersRealm.setSpeedLimit(speedLimitStr);
                    }
                    realm.insertOrUpdate(deviceNumbersRealm);
                }
            });
        }
    }
}
