/*
 * Screen for creating a new alert template or editing an existing one, then sending it to the
 * tracking server. In edit mode, onCreate fills the form from the template stored in
 * SessionManager and fetches the devices linked to it. Device picking goes through a multi-select
 * dialog that calls back into onItemSelected, which splits every known device into linked and
 * unlinked id lists. onClickSubmit validates the form and calls either addNewTemplate or
 * updateTemplate. Each of those turns every toggle into a 0/1 flag, builds a JSON map and posts it
 * with Basic auth taken from SessionManager. On success the user returns to the template list.
 */
package app.vehicle.manage.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.Pojos.AlertConfigDevicePojo;
import app.vehicle.manage.Pojos.AlertConfigPojo;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.MultipleItemSelectedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the MultipleItemSelectedDelegate passed to the vehicle picker, so the picker reports a
 * finished selection through onItemSelected.
 */
public class AddAlertConfigurationActivity extends AppCompatActivity implements MultipleItemSelectedDelegate {
    @BindView(R.id.layout_smsConfig)
    LinearLayout layout_smsConfig;
    @BindView(R.id.edt_smsConfig)
    EditText edt_smsConfig;
    @BindView(R.id.toggle_smsConfig)
    ToggleButton toggle_smsConfig;
    @BindView(R.id.text_selectedDevices)
    TextView text_selectedDevices;
    @BindView(R.id.img_headerDefault)
    AppCompatImageView img_headerDefault;
    @BindView(R.id.text_headerDefault)
    TextView text_headerDefault;
    @BindView(R.id.text_workStartConfigTime)
    TextView text_workStartConfigTime;
    @BindView(R.id.text_workEndConfigTime)
    TextView text_workEndConfigTime;
    @BindView(R.id.edt_emailConfig)
    TextView edt_emailConfig;
    @BindView(R.id.toggle_emailConfig)
    ToggleButton toggle_emailConfig;
    @BindView(R.id.layout_emailConfig)
    LinearLayout layout_emailConfig;
    @BindView(R.id.edt_templateNameConfig)
    EditText edt_templateNameConfig;
    @BindView(R.id.edt_timeDifferenceConfig)
    EditText edt_timeDifferenceConfig;
    @BindView(R.id.scroll_alertConfig)
    ScrollView scroll_alertConfig;
    @BindView(R.id.layout_alertRepetition)
    LinearLayout layout_alertRepetition;
    @BindView(R.id.layout_timeDifference)
    LinearLayout layout_timeDifference;
    @BindView(R.id.layout_workStart)
    LinearLayout layout_workStart;
    @BindView(R.id.layout_workEnd)
    LinearLayout layout_workEnd;
    @BindView(R.id.toggle_alertRepetitionConfig)
    ToggleButton toggle_alertRepetitionConfig;
    @BindView(R.id.toggle_stoppageAlertConfig)
    ToggleButton toggle_stoppageAlertConfig;
    @BindView(R.id.toggle_sosConfig)
    ToggleButton toggle_sosConfig;
    @BindView(R.id.toggle_powerCutConfig)
    ToggleButton toggle_powerCutConfig;
    @BindView(R.id.toggle_ignitionOnConfig)
    ToggleButton toggle_ignitionOnConfig;
    @BindView(R.id.toggle_ignitionOffConfig)
    ToggleButton toggle_ignitionOffConfig;
    @BindView(R.id.toggle_geofenceEnterConfig)
    ToggleButton toggle_geofenceEnterConfig;
    @BindView(R.id.toggle_geofenceExitConfig)
    ToggleButton toggle_geofenceExitConfig;
    @BindView(R.id.toggle_reachabilityConfig)
    ToggleButton toggle_reachabilityConfig;
    @BindView(R.id.toggle_overSpeedConfig)
    ToggleButton toggle_overSpeedConfig;

    /**
     * Shared session store; it holds the template being edited, the login credentials and the
     * current multi-device selection.
     */
    private SessionManager mSessionManager;
    /**
     * Built once in onCreate and not cancelable, so it stays on screen until a network callback
     * hides it.
     */
    private ProgressDialog progressDialog;
    /**
     * Ids, as strings, of the devices the user selected. They are sent as deviceId, and submit
     * refuses to continue while this list is empty.
     */
    private ArrayList<String> linkedDeviceIdList;
    /**
     * Ids of every other known device. updateTemplate sends these as template/device pairs to
     * unlink, while addNewTemplate replaces the list with an empty one.
     */
    private ArrayList<String> unlinkedDeviceIdList;
    private NetworkReceiver networkReceiver;
    /**
     * Read from the "alert_config_edit" intent extra. It decides whether onCreate prefills the
     * form and whether submit updates or adds.
     */
    private boolean isEdit;
    /**
     * Set only when isEdit is true. updateTemplate reads its id for the URL and for every unlink
     * entry.
     */
    private AlertConfigPojo alertConfigPojo;

    /**
     * Last email address accepted by the email dialog. It starts empty and is used to prefill the
     * dialog the next time it opens.
     */
    private String configMailId = "";

    /**
     * Inflates and binds the views and prepares the progress dialog. In edit mode it then copies
     * the stored template into the form and starts the device fetch. The header is set up in both
     * modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alert_config);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.progress_please_wait_));

        linkedDeviceIdList = new ArrayList<>();
        unlinkedDeviceIdList = new ArrayList<>();

        isEdit = getIntent().getBooleanExtra("alert_config_edit", false);

        // Server flags arrive as strings; a toggle is checked only for exactly "1", so null, "0"
        // or any other value leaves it off.
        if (isEdit) {
            alertConfigPojo = mSessionManager.getAlertConfigDetails();

            edt_templateNameConfig.setText(alertConfigPojo.getName());
            toggle_ignitionOnConfig.setChecked(alertConfigPojo.getIgnitionOn() != null && alertConfigPojo.getIgnitionOn().equals("1"));
            toggle_ignitionOffConfig.setChecked(alertConfigPojo.getIgnitionOff() != null && alertConfigPojo.getIgnitionOff().equals("1"));
            toggle_geofenceEnterConfig.setChecked(alertConfigPojo.getGeofenceEnter() != null && alertConfigPojo.getGeofenceEnter().equals("1"));
            toggle_geofenceExitConfig.setChecked(alertConfigPojo.getGeofenceExit() != null && alertConfigPojo.getGeofenceExit().equals("1"));
            toggle_overSpeedConfig.setChecked(alertConfigPojo.getOverspeed() != null && alertConfigPojo.getOverspeed().equals("1"));
            toggle_powerCutConfig.setChecked(alertConfigPojo.getPowerCut() != null && alertConfigPojo.getPowerCut().equals("1"));
            toggle_sosConfig.setChecked(alertConfigPojo.getSos() != null && alertConfigPojo.getSos().equals("1"));
            toggle_reachabilityConfig.setChecked(alertConfigPojo.getGeoScheduling() != null && alertConfigPojo.getGeoScheduling().equals("1"));

            toggle_stoppageAlertConfig.setChecked(alertConfigPojo.getIsStoppageAlert() != null && alertConfigPojo.getIsStoppageAlert().equals("1"));
            toggle_alertRepetitionConfig.setChecked(alertConfigPojo.getStAlertRepetition() != null && alertConfigPojo.getStAlertRepetition().equals("1"));

            toggle_emailConfig.setChecked(alertConfigPojo.getIsMail() != null && alertConfigPojo.getIsMail().equals("1"));
            // Text fields are overwritten only for non-empty values, so their layout defaults stay
            // when the server value is missing or blank.
            if (alertConfigPojo.getStAlertTimeDifference() != null && !alertConfigPojo.getStAlertTimeDifference().isEmpty()) {
                edt_timeDifferenceConfig.setText(alertConfigPojo.getStAlertTimeDifference());
            }

            if (alertConfigPojo.getStWorkStartTime() != null && !alertConfigPojo.getStWorkStartTime().isEmpty()) {
                text_workStartConfigTime.setText(alertConfigPojo.getStWorkStartTime());
            }

            if (alertConfigPojo.getStWorkEndTime() != null && !alertConfigPojo.getStWorkEndTime().isEmpty()) {
                text_workEndConfigTime.setText(alertConfigPojo.getStWorkEndTime());
            }

            // A stored email is also kept in configMailId, so reopening the email dialog shows it
            // and submit can validate it without re-entry.
            if (alertConfigPojo.getEmail() != null && !alertConfigPojo.getEmail().isEmpty()) {
                configMailId = alertConfigPojo.getEmail();
                edt_emailConfig.setText(alertConfigPojo.getEmail());
                layout_emailConfig.setVisibility(View.VISIBLE);
            }

            // Called by hand because setChecked does not fire the click handler. Without it, the
            // stoppage sub-fields would stay in their layout visibility even when the loaded
            // template has stoppage alerts on.
            onClickStoppageToggle();

            // Asynchronous. The selected-device text is filled in later from the response, not
            // before onCreate returns.
            getTemplateDevices(alertConfigPojo.getId());
        }

        img_headerDefault.setVisibility(View.GONE);
        text_headerDefault.setText(getResources().getString(R.string.text_templates));
    }

    /**
     * Both time fields share showTimePicker; the flag chooses which TextView receives the picked
     * time.
     */
    @OnClick(R.id.text_workStartConfigTime)
    void onClickWorkStartTime() {
        showTimePicker(true);
    }

    @OnClick(R.id.text_workEndConfigTime)
    void onClickWorkEndTime() {
        showTimePicker(false);
    }

    /**
     * Opens the vehicle picker over all devices stored in Realm and passes this activity as the
     * delegate. The picker's result arrives in onItemSelected.
     */
    @OnClick(R.id.text_selectDevices)
    void onClickSelectDevice() {
        CommonMethods.showSearchVehicleMultiple(this, true, RealmManager.getInstance().getDeviceArrayList(), this);
    }

    /**
     * Shows the four stoppage-only rows (repetition, time difference, work start, work end) only
     * while the stoppage toggle is on. Hiding them does not clear their values.
     */
    @OnClick(R.id.toggle_stoppageAlertConfig)
    void onClickStoppageToggle() {
        if (toggle_stoppageAlertConfig.isChecked()) {
            layout_alertRepetition.setVisibility(View.VISIBLE);
            layout_timeDifference.setVisibility(View.VISIBLE);
            layout_workStart.setVisibility(View.VISIBLE);
            layout_workEnd.setVisibility(View.VISIBLE);
        } else {
            layout_alertRepetition.setVisibility(View.GONE);
            layout_timeDifference.setVisibility(View.GONE);
            layout_workStart.setVisibility(View.GONE);
            layout_workEnd.setVisibility(View.GONE);
        }
    }

    /**
     * Only controls whether the mobile field is visible. Submit checks the toggle itself before
     * validating or sending the number.
     */
    @OnClick(R.id.toggle_smsConfig)
    void onClickSMSToggle() {
        if (toggle_smsConfig.isChecked()) {
            layout_smsConfig.setVisibility(View.VISIBLE);
        } else {
            layout_smsConfig.setVisibility(View.GONE);
        }
    }

    /**
     * Turning email on does not show the address row at once. The row appears only after the
     * dialog accepts a valid address, and Cancel flips the toggle back off. Turning it off hides
     * the row but keeps configMailId.
     */
    @OnClick(R.id.toggle_emailConfig)
    void onClickMailToggle() {
        if (toggle_emailConfig.isChecked()) {
            showEnterMailIdDialog();
        } else {
            layout_emailConfig.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the password-prompt layout with email wording and email input type. The dialog cannot
     * be dismissed by back or an outside touch, so only its two buttons close it, which keeps the
     * toggle and the stored address in step.
     */
    private void showEnterMailIdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_password_prompt);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AppCompatEditText editText = dialog.findViewById(R.id.edt_passwordPrompt);
        TextView editTextTitle = dialog.findViewById(R.id.text_passwordPromptTitle);
        TextView editTextMessage = dialog.findViewById(R.id.text_passwordPromptMessage);
        editTextTitle.setText(R.string.enter_email);
        editTextMessage.setText(R.string.please_enter_valid_email_to_used_for_config);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Prefills the last accepted address; with none stored, it shows a hint instead.
        if (!configMailId.isEmpty()) {
            editText.setText(configMailId);
        } else {
            editText.setHint(R.string.enter_email);
        }
        dialog.findViewById(R.id.text_cancelPasswordPrompt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                toggle_emailConfig.setChecked(false);
            }
        });

        dialog.findViewById(R.id.text_okPasswordPrompt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editText.getText().toString().trim();
                if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    dialog.dismiss();
                    configMailId = email;
                    edt_emailConfig.setText(configMailId);
                    layout_emailConfig.setVisibility(View.VISIBLE);
                    // The scroll is posted so it runs after the newly visible row has been laid
                    // out; scrolling at once would measure the old content height.
                    scroll_alertConfig.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_alertConfig.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    showToast(getString(R.string.enter_valid_email));
                }
            }
        });

        dialog.show();
    }

    /**
     * Validation runs in a fixed order (name, SMS number, email, stoppage time difference, at
     * least one device). Only the first failure is reported, and the method returns without any
     * request.
     */
    @OnClick(R.id.text_submitAddAlert)
    void onClickSubmit() {
        String smsMobileNumber = edt_smsConfig.getText().toString().trim();
        String templateName = edt_templateNameConfig.getText().toString().trim();
        String timeDifference = edt_timeDifferenceConfig.getText().toString().trim();

        if (templateName.isEmpty()) {
            showToast(getString(R.string.name_cannot_be_empty));
            return;
        }

        // The trimmed number must be 9 to 13 characters long, and the check applies only when SMS
        // is on. For example, "98765432" (8 chars) is rejected and "919876543210" (12) passes.
        if (toggle_smsConfig.isChecked() && (smsMobileNumber.isEmpty() || smsMobileNumber.length() < 9 || smsMobileNumber.length() > 13)) {
            showToast(getString(R.string.please_enter_valid_mobile_number_to_be_used_for_sms));
            return;
        }

        if (toggle_emailConfig.isChecked() && (configMailId.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(configMailId).matches())) {
            showToast(getString(R.string.please_enter_valid_email_id_to_be_used_for_mail_config));
            return;
        }

        // The time difference is required only when stoppage alerts are on. When they are off, the
        // request methods substitute 15.
        if (toggle_stoppageAlertConfig.isChecked() && timeDifference.isEmpty()) {
            showToast(getString(R.string.time_defference_field_cannot_be_empty));
            return;
        }

        // linkedDeviceIdList is filled only by onItemSelected, so the picker must have been
        // confirmed with at least one device before submitting.
        if (linkedDeviceIdList.size() == 0) {
            showToast(getString(R.string.please_select_at_leasr_one_device));
            return;
        }

        if (isEdit) {
            // The mobile number is passed only while SMS is on; otherwise an empty string is sent,
            // whatever the field still holds.
            updateTemplate(toggle_smsConfig.isChecked() ? smsMobileNumber : "", configMailId, templateName, timeDifference);
        } else {
            addNewTemplate(toggle_smsConfig.isChecked() ? smsMobileNumber : "", configMailId, templateName, timeDifference);
        }
    }

    /**
     * Opens a picker starting at the current time in 12-hour display mode. The chosen time is
     * written as zero-padded 24-hour "HH:mm" into the start or end field, which the request
     * methods later send as st_work_start_time and st_work_end_time.
     */
    private void showTimePicker(boolean isStart) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minutes1) -> {
            String hour1 = "", minute = "";
            if (hourOfDay < 10) {
                hour1 = "0" + hourOfDay;
            } else {
                hour1 = "" + hourOfDay;
            }
            if (minutes1 < 10) {
                minute = "0" + minutes1;
            } else {
                minute = "" + minutes1;
            }

            String time = "";
            // Hours below 10 get a leading zero and minutes are always padded. For example, 9:05
            // becomes "09:05" and 14:30 becomes "14:30".
            if (hourOfDay == 24) {
                time = "00:00";
            } else if (hourOfDay < 10) {
                time = "0" + hourOfDay + ":" + minute;
            } else {
                time = hourOfDay + ":" + minute;
            }
            if (isStart) {
                text_workStartConfigTime.setText(time);
            } else {
                text_workEndConfigTime.setText(time);
            }
        }, hour, minutes, false);
        // Cancelling only closes the picker, so the field keeps its previous text.
        timePickerDialog.setOnCancelListener(dialogInterface -> {
            dialogInterface.dismiss();
        });
        timePickerDialog.setTitle(getString(R.string.select_time));
        timePickerDialog.show();
    }

    /**
     * Fetches the devices linked to a template, maps them to locally stored devices and shows them
     * as the current selection. It also shows the progress dialog until the callback runs.
     */
    private void getTemplateDevices(String templateId) {
        showProgress();

        // Basic auth is built from the stored username and password. The logging interceptor logs
        // full bodies but masks the Authorization header.
        String authToken = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        // Reads here time out after 15 seconds, shorter than the 45 seconds used for the add and
        // update calls.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okBuilder.build();


        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.tracking.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseModel<List<AlertConfigDevicePojo>>> call = requestInterface.getTemplateDevices(authToken, templateId);
        call.enqueue(new Callback<ResponseModel<List<AlertConfigDevicePojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<AlertConfigDevicePojo>>> call, Response<ResponseModel<List<AlertConfigDevicePojo>>> response) {
                // Retrofit delivers callbacks on the main thread on Android, so hiding the dialog
                // and touching views here is done on the UI thread.
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    List<AlertConfigDevicePojo> responseBody = response.body().getData();
                    ArrayList<Integer> selectedDeviceArray = new ArrayList<>();
                    // Each server device id is parsed to an int and looked up in Realm; ids with
                    // no local device are dropped. For example, a response of ids "3", "7" and
                    // "99" where only 3 and 7 exist locally yields the selection [3, 7].
                    for (AlertConfigDevicePojo item : responseBody) {
                        DevicesResponse particularDeviceResponse = RealmManager.getInstance().getParticularDeviceResponse(Integer.parseInt(item.getDeviceid()));
                        if (particularDeviceResponse != null) {
                            selectedDeviceArray.add(particularDeviceResponse.getId());
                        }
                    }

                    // Stores the list as the multiple selection in SessionManager, the same store
                    // onItemSelected reads from.
                    mSessionManager.saveMultipleSelectedArray(selectedDeviceArray);
                    updateSelectedDevicesUI(selectedDeviceArray);
                    Log.d("TAG", "TAG");
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    showToast(getString(R.string.no_device_found));
                } else {
                    showToast(getString(R.string.unable_to_fetch_device_for_template));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<AlertConfigDevicePojo>>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.unable_to_fetch_devices_for_template));
                Log.d("TAG", "TAG");
            }
        });
    }

    /**
     * Joins the device names for the given ids with ", ", with no separator after the last one,
     * and shows "N/A" for an empty list. For example, ids [3, 7] named "Car" and "Van" give "Car,
     * Van". It only updates the text and leaves the linked and unlinked lists untouched.
     */
    private void updateSelectedDevicesUI(ArrayList<Integer> selectedDeviceArray) {
        String deviceInitialList = "";
        for (int i = 0; i < selectedDeviceArray.size(); i++) {
            DevicesResponse particularDeviceResponse = RealmManager.getInstance().getParticularDeviceResponse(selectedDeviceArray.get(i));
            if (i == selectedDeviceArray.size() - 1) {
                deviceInitialList += particularDeviceResponse.getName();
            } else {
                deviceInitialList += particularDeviceResponse.getName() + ", ";
            }
        }
        if (deviceInitialList.isEmpty())
            deviceInitialList = "N/A";
        text_selectedDevices.setText(deviceInitialList);
    }

    /**
     * Builds the create request from the current toggles and fields and posts it. On success it
     * leaves for the template list; on any failure it keeps the form as it is.
     */
    private void addNewTemplate(String smsMobileNumber, String configMailId, String templateName, String timeDifference) {
        showProgress();
        int ignition_on = toggle_ignitionOnConfig.isChecked() ? 1 : 0;
        int ignition_off = toggle_ignitionOffConfig.isChecked() ? 1 : 0;
        int geofence_enter = toggle_geofenceEnterConfig.isChecked() ? 1 : 0;
        int geofence_exit = toggle_geofenceExitConfig.isChecked() ? 1 : 0;
        int overspeed = toggle_overSpeedConfig.isChecked() ? 1 : 0;
        int sos = toggle_sosConfig.isChecked() ? 1 : 0;
        int power_cut = toggle_powerCutConfig.isChecked() ? 1 : 0;
        int geo_scheduling = toggle_reachabilityConfig.isChecked() ? 1 : 0;
        int is_stoppage_alert = toggle_stoppageAlertConfig.isChecked() ? 1 : 0;
        int is_sms = toggle_smsConfig.isChecked() ? 1 : 0;
        int isMail = toggle_emailConfig.isChecked() ? 1 : 0;
        int st_alert_time_difference;
        int st_alert_repetition;
        // With stoppage alerts off, the typed values are ignored and the request sends a 15 time
        // difference with repetition 0. With them on, the time-difference text, already checked
        // non-empty by submit, is parsed as an int.
        if (toggle_stoppageAlertConfig.isChecked()) {
            st_alert_repetition = toggle_alertRepetitionConfig.isChecked() ? 1 : 0;
            st_alert_time_difference = Integer.parseInt(timeDifference);
        } else {
            st_alert_time_difference = 15;
            st_alert_repetition = 0;
        }

        // This assigns the parameter, which shadows the field. The request carries an empty email
        // when mail is off, while the field keeps the address for the dialog.
        if (isMail == 0) {
            configMailId = "";
        }

        // The list is replaced with an empty one, so the create request always carries an empty
        // unlinkedDeviceIds array.
        unlinkedDeviceIdList = new ArrayList<>();
        HashMap<String, Object> requestBody = new HashMap<>();
        // Selected ids are passed through RealmManager to build the device array for the deviceId
        // key.
        requestBody.put("deviceId", RealmManager.getInstance().getLinkedTemplateDeviceArray(linkedDeviceIdList));
        requestBody.put("name", templateName);
        requestBody.put("ignition_on", ignition_on);
        requestBody.put("ignition_off", ignition_off);
        requestBody.put("geofence_enter", geofence_enter);
        requestBody.put("geofence_exit", geofence_exit);
        requestBody.put("overspeed", overspeed);
        requestBody.put("sos", sos);
        requestBody.put("power_cut", power_cut);
        requestBody.put("geo_scheduling", geo_scheduling);

        requestBody.put("is_stoppage_alert", is_stoppage_alert);
        requestBody.put("st_alert_repetition", st_alert_repetition);
        requestBody.put("st_alert_time_difference", st_alert_time_difference);
        requestBody.put("st_work_start_time", text_workStartConfigTime.getText().toString());
        requestBody.put("st_work_end_time", text_workEndConfigTime.getText().toString());
        // st_max_limit is sent as a constant 0 in both the create and update bodies.
        requestBody.put("st_max_limit", 0);
        requestBody.put("is_sms", is_sms);
        requestBody.put("is_mail", isMail);
        requestBody.put("mobile", smsMobileNumber);
        requestBody.put("email", configMailId);
        // The user id also comes from the session, so the request belongs to the logged-in
        // account.
        requestBody.put("userid", mSessionManager.getUserId());
        requestBody.put("unlinkedDeviceIds", unlinkedDeviceIdList);

        String authToken = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okBuilder.build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.tracking.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        // The response body is not read; success is decided only by the status code matching
        // RESPONSE_SUCCESS.
        Call<ResponseBody> call = requestInterface.addNewTemplate(authToken, requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    showToast(getString(R.string.template_added_successfully));
                    onClickGoBack();
                    Log.d("TAG", "TAG");
                } else {
                    showToast(getResources().getString(R.string.toast_request_failed_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                showToast(getResources().getString(R.string.toast_request_failed_try_again));
                Log.d("TAG", "TAG");
            }
        });
    }

    /**
     * Builds the same body as addNewTemplate, plus the devices to unlink, and sends it for the
     * edited template's id. On success it returns to the template list.
     */
    private void updateTemplate(String smsMobileNumber, String configMailId, String templateName, String timeDifference) {
        showProgress();
        int ignition_on = toggle_ignitionOnConfig.isChecked() ? 1 : 0;
        int ignition_off = toggle_ignitionOffConfig.isChecked() ? 1 : 0;
        int geofence_enter = toggle_geofenceEnterConfig.isChecked() ? 1 : 0;
        int geofence_exit = toggle_geofenceExitConfig.isChecked() ? 1 : 0;
        int overspeed = toggle_overSpeedConfig.isChecked() ? 1 : 0;
        int sos = toggle_sosConfig.isChecked() ? 1 : 0;
        int power_cut = toggle_powerCutConfig.isChecked() ? 1 : 0;
        int geo_scheduling = toggle_reachabilityConfig.isChecked() ? 1 : 0;
        int is_stoppage_alert = toggle_stoppageAlertConfig.isChecked() ? 1 : 0;
        int is_sms = toggle_smsConfig.isChecked() ? 1 : 0;
        int isMail = toggle_emailConfig.isChecked() ? 1 : 0;
        // The field may be empty when the stoppage alert is off; fall back to the default difference
        int st_alert_time_difference = timeDifference.isEmpty() ? 15 : Integer.parseInt(timeDifference);
        // Repetition is forced to 0 unless stoppage alerts are on, even if its hidden toggle is
        // still checked.
        int st_alert_repetition = 0;
        if (toggle_stoppageAlertConfig.isChecked()) {
            st_alert_repetition = toggle_alertRepetitionConfig.isChecked() ? 1 : 0;
        }

        // As in addNewTemplate, only the local parameter is cleared, so the mail field is sent
        // empty when mail is off.
        if (isMail == 0) {
            configMailId = "";
        }

        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("deviceId", RealmManager.getInstance().getLinkedTemplateDeviceArray(linkedDeviceIdList));
        requestBody.put("name", templateName);
        requestBody.put("ignition_on", ignition_on);
        requestBody.put("ignition_off", ignition_off);
        requestBody.put("geofence_enter", geofence_enter);
        requestBody.put("geofence_exit", geofence_exit);
        requestBody.put("overspeed", overspeed);
        requestBody.put("sos", sos);
        requestBody.put("power_cut", power_cut);
        requestBody.put("geo_scheduling", geo_scheduling);

        requestBody.put("is_stoppage_alert", is_stoppage_alert);
        requestBody.put("st_alert_repetition", st_alert_repetition);
        requestBody.put("st_alert_time_difference", st_alert_time_difference);
        requestBody.put("st_work_start_time", text_workStartConfigTime.getText().toString());
        requestBody.put("st_work_end_time", text_workEndConfigTime.getText().toString());
        requestBody.put("st_max_limit", 0);
        requestBody.put("is_sms", is_sms);
        requestBody.put("is_mail", isMail);
        requestBody.put("mobile", smsMobileNumber);
        requestBody.put("email", configMailId);
        requestBody.put("userid", mSessionManager.getUserId());

        // Each unselected device becomes a {template_id, device_id} entry. For example, template
        // "12" with unlinked ["4", "9"] gives [{12, 4}, {12, 9}]. Before any picker selection the
        // list is empty and nothing is unlinked.
        ArrayList<HashMap<String, Object>> updatedArray = new ArrayList<>();
        for (String item : unlinkedDeviceIdList) {
            HashMap<String, Object> device = new HashMap<>();
            device.put("template_id", alertConfigPojo.getId());
            device.put("device_id", item);
            updatedArray.add(device);
        }

        requestBody.put("unlinkedDeviceIds", updatedArray);

        String authToken = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okBuilder.build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.tracking.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        // The template id travels as a separate argument to the update call as well as inside
        // every unlink entry.
        Call<ResponseBody> call = requestInterface.updateTemplate(authToken, requestBody, alertConfigPojo.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    showToast(getString(R.string.template_updated_successfully));
                    onClickGoBack();
                    Log.d("TAG", "TAG");
                } else {
                    showToast(getResources().getString(R.string.toast_request_failed_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                showToast(getResources().getString(R.string.toast_request_failed_try_again));
                Log.d("TAG", "TAG");
            }
        });
    }

    /**
     * Starts the template list screen with FLAG_ACTIVITY_NEW_TASK. It is used by the back button,
     * the system back key and both successful submits.
     */
    @OnClick(R.id.text_goBackALertConfig)
    void onClickGoBack() {
        Intent intent = new Intent(this, AlertConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The system back key takes the same route as the on-screen back button instead of the default
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        onClickGoBack();
    }

    /**
     * The EventBus subscription and the connectivity receiver are registered here and released in
     * onStop, so each start/stop pair stays balanced. EventBus rejects a second registration of
     * the same subscriber.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Listens for the connectivity-change broadcast action. NetworkReceiver is created fresh
        // on each start so onStop always unregisters the instance that was registered.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
    }

    /**
     * Runs on the main thread and only records the latest connectivity state in SessionManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        mSessionManager.setInternetAvailable(event.getStatus());
    }

    /**
     * Shows the dialog only if it is not already showing and the activity is still alive, so
     * overlapping calls do not stack and late calls after destroy do nothing.
     */
    private void showProgress() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                if (!isDestroyed()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Mirrors showProgress: it dismisses only a showing dialog of a live activity, because network
     * callbacks can arrive after the screen is gone.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                if (!isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the picker once a selection is confirmed. It reads the chosen ids from
     * SessionManager and splits every device in Realm into linked and unlinked string lists. Both
     * lists are cleared first, so a new pick fully replaces the old one.
     */
    @Override
    public void onItemSelected() {
        ArrayList<Integer> selectedDeviceArray = mSessionManager.getMultipleSelectedArray();
        ArrayList<DevicesResponse> deviceArrayList = RealmManager.getInstance().getDeviceArrayList();
        linkedDeviceIdList.clear();
        unlinkedDeviceIdList.clear();

        // Every known device lands in exactly one list. For example, devices [1, 2, 3] with
        // selection [2] give linked ["2"] and unlinked ["1", "3"].
        for (DevicesResponse item : deviceArrayList) {
            if (selectedDeviceArray.contains(item.getId())) {
                linkedDeviceIdList.add(String.valueOf(item.getId()));
            } else {
                unlinkedDeviceIdList.add(String.valueOf(item.getId()));
            }
        }

        // Builds the same comma-joined name text as updateSelectedDevicesUI, following the
        // selection order rather than the device list order.
        String deviceInitialList = "";
        for (int i = 0; i < selectedDeviceArray.size(); i++) {
            DevicesResponse particularDeviceResponse = RealmManager.getInstance().getParticularDeviceResponse(selectedDeviceArray.get(i));
            if (i == selectedDeviceArray.size() - 1) {
                deviceInitialList += particularDeviceResponse.getName();
            } else {
                deviceInitialList += particularDeviceResponse.getName() + ", ";
            }
        }
        if (deviceInitialList.isEmpty())
            deviceInitialList = "N/A";
        text_selectedDevices.setText(deviceInitialList);
    }

}
