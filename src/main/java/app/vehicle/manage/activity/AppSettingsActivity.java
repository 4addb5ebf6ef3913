/*
 * Settings screen for a vehicle tracking app. onCreate reads stored choices from the
 * SessionManager singleton and the audio service into the bound views, and each click handler
 * writes one choice back, often through a popup or a confirm dialog. All popups share the single
 * mDropdown field, so each popup's listeners dismiss whichever popup was created last. Network
 * work is asynchronous: call credits go through UserConfigRequestTask, while notification on/off,
 * the test push and account deletion go through Retrofit, and the callbacks update views
 * afterwards. onStart registers an EventBus subscription and a connectivity receiver, onStop
 * removes them, and the internet flag this keeps current gates the credit refresh and the
 * notification switch.
 */
package app.vehicle.manage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DeleteUserResponse;
import app.vehicle.manage.Pojos.LoginSessionResponse;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.helper.MediaPlayerVibrator;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.UserConfigRequestTask;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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

public class AppSettingsActivity extends AppCompatActivity {
    /**
     * Music stream volume read once in onCreate to choose the low, medium or high label. Later
     * changes made through the volume popup update the label directly and do not touch this field.
     */
    int music_volume_level;
    /**
     * Audio service fetched in onCreate. It is read there for the current music volume and used
     * again by the volume popup listeners to set one of the three fixed levels.
     */
    AudioManager am;
    LayoutInflater mInflater;
    /**
     * True while the preview sound started by playSound is running. It chooses whether the next
     * tap stops or starts playback, and onPause resets it to false together with the play icon.
     */
    boolean play = false;

    @BindView(R.id.layout_onlineVehicleColor)
    LinearLayout layout_onlineVehicleColor;
    @BindView(R.id.img_vehicleColor)
    AppCompatImageView mVehicleColor;

    @BindView(R.id.progress_callCredits)
    ProgressBar progressBar;
    @BindView(R.id.img_credits)
    AppCompatImageView img_credits;

    @BindView(R.id.x_version_info)
    AppCompatTextView versionInfo;
    @BindView(R.id.resume_activity_toggle)
    ToggleButton resumeActivityToggle;

    @BindView(R.id.frontFragmentPopup)
    LinearLayout frontFragmentPopup;

    @BindView(R.id.layout_defaultFragmentSelect)
    LinearLayout layout_defaultFragmentSelect;
    @BindView(R.id.text_sortType)
    TextView text_sortType;

    @BindView(R.id.text_markerType)
    TextView text_markerType;

    @BindView(R.id.textSelectedFragment)
    TextView textSelectedFragment;
    @BindView(R.id.text_volumeLevel)
    TextView text_volumeLevel;

    @BindView(R.id.text_language)
    TextView text_language;
    @BindView(R.id.languagePopup)
    LinearLayout languagePopup;
    @BindView(R.id.text_alertSoundplay)
    TextView text_alertSoundplay;

    @BindView(R.id.layout_callCreditLeft)
    LinearLayout layout_callCreditLeft;
    @BindView(R.id.volumeLevelLayout)
    LinearLayout volumeLevelLayout;
    @BindView(R.id.sendNotifaction)
    TextView sendNotifaction;

    @BindView(R.id.layout_appSettingsMain)
    LinearLayout mainLayout;
    @BindView(R.id.toggle_showMarkerCluster)
    ToggleButton mMarkerClusterToogle;
    @BindView(R.id.toggle_showMarkerLabel)
    ToggleButton mMarkerLabelToogle;
    @BindView(R.id.txtDeleteAccount)
    LinearLayout txtDeleteAccount;

    @BindView(R.id.img_notiSwitch)
    ToggleButton mNotificationSwitch;

    @BindView(R.id.text_selectedTone)
    TextView mSelectedTone;

    @BindView(R.id.text_selectedDuration)
    TextView stopDurationReport;

    @BindView(R.id.ic_playSound)
    AppCompatImageView ic_playSound;
    @BindView(R.id.toggle_enablePassword)
    ToggleButton toggle_enablePassword;

    @BindView(R.id.text_callCreditLeft)
    TextView callCreditLeftText;

    /**
     * The single popup shared by the fragment, language, volume, sort and marker-size menus. Each
     * initiate method overwrites it, and each entry's listener calls dismiss on this field, so it
     * must still point to the popup that owns the listener.
     */
    private PopupWindow mDropdown = null;

    /**
     * Language code picked in the language popup. It is held here while the confirm dialog in
     * saveSettings is open and then read by setLanguagePreference. Every popup entry assigns it
     * before saveSettings is called, so the initial string resource is never what gets applied.
     */
    private String selectedLanguage = "";

    private NetworkReceiver networkReceiver;

    private SessionManager mSessionManager;

    private Context mContext;
    /**
     * Progress dialog used only by showProgress and hideProgress around account deletion. The
     * notification requests build and dismiss their own local dialogs instead.
     */
    private ProgressDialog progressDialog;

    /**
     * Set to true once a credit count has been shown, either from the stored value when offline or
     * from the getCallCount callback. getMoreCredits ignores taps until then.
     */
    private boolean isCreditsUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before ButterKnife.bind, because bind looks up every @BindView
        // id in the inflated layout.
        setContentView(R.layout.new_activity_app_settings);
        ButterKnife.bind(this);
        mContext = this;

        mSessionManager = SessionManager.getInstance(this);
        selectedLanguage = getString(R.string.english);

        // Non-cancelable dialog shown while the delete-account request runs, so the user cannot
        // dismiss it with back mid-request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait));

        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        versionInfo.setText("v1.1");

        // Maps the current music stream volume to a label. Example: a level of 3 shows low, 7
        // shows medium and 12 shows high. These are the same boundaries that the volume popup's
        // fixed values 5, 10 and 15 land on.
        if (am != null) {
            music_volume_level = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            String music_volume_level_string = "";
            if (music_volume_level <= 5) {
                music_volume_level_string = getString(R.string.low);
            } else if (music_volume_level <= 10) {
                music_volume_level_string = getString(R.string.medium);
            } else {
                music_volume_level_string = getString(R.string.high);
            }
            if (!music_volume_level_string.isEmpty()) {
                text_volumeLevel.setText(music_volume_level_string);
            }
        }
        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags adds the underline while keeping any
        // paint flags the layout already set.
        mSelectedTone.setPaintFlags(mSelectedTone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        stopDurationReport.setPaintFlags(stopDurationReport.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Shows the name of the stored language code. A code not listed here leaves the label with
        // whatever text the layout defines.
        switch (mSessionManager.getLanguagePreference()) {
            case "en":
                text_language.setText(R.string.text_english);
                break;
            case "hi":
                text_language.setText(R.string.text_hindi);
                break;
            case "ta":
                text_language.setText(R.string.text_tamil);
                break;
            case "te":
                text_language.setText(R.string.text_telugu);
                break;
            case "kn":
                text_language.setText(R.string.text_kannada);
                break;
            case "ml":
                text_language.setText(R.string.text_malayalam);
                break;
            case "gu":
                text_language.setText(R.string.text_gujrati);
                break;
        }

        // Restores the three toggles from stored preferences. Their click handlers later read
        // isChecked as the new value to save.
        mNotificationSwitch.setChecked(mSessionManager.getNotificationChoice());
        mMarkerLabelToogle.setChecked(mSessionManager.isMarkerLabelVisible());
        mMarkerClusterToogle.setChecked(mSessionManager.shouldShowMarkerCluster());

        // The label is the stored duration followed by the minutes suffix. For example, a stored
        // "15" is shown as 15 followed by the mins string.
        stopDurationReport.setText(mSessionManager.getStopDurationReport() + getString(R.string.mins));

        // An empty stored sound URI means no specific tone is saved, and the silent flag decides
        // between the silent and default labels. Otherwise the title is looked up from
        // RingtoneManager; if no Ringtone is returned, the layout's text stays.
        if (mSessionManager.getNotificationSoundUri().equals("")) {
            if (mSessionManager.isNotificationToneSilent()) {
                mSelectedTone.setText(getString(R.string.text_silent));
            } else {
                mSelectedTone.setText(getString(R.string.text_default));
            }
        } else {
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(mSessionManager.getNotificationSoundUri()));
            if (ringtone != null) {
                mSelectedTone.setText(ringtone.getTitle(mContext));
            }
        }

        // When online, getCallCount shows a spinner and refreshes credits in the background. When
        // offline, the last stored count is shown at once and marked as updated so getMoreCredits
        // accepts taps.
        if (mSessionManager.isInternetAvailable()) {
            getCallCount();
        } else {
            callCreditLeftText.setText(mSessionManager.getCallCredits() + getString(R.string.left));
            isCreditsUpdated = true;
            progressBar.setVisibility(View.GONE);
            img_credits.setVisibility(View.VISIBLE);
            callCreditLeftText.setVisibility(View.VISIBLE);
        }

        // An empty value or MAP_SCREEN shows the map label and DASHBOARD shows the dashboard
        // label. Any other stored value, including VEHICLE_SCREEN written by the fragment popup,
        // falls through to the vehicles list label.
        if (mSessionManager.getFragmentSelected().isEmpty() || mSessionManager.getFragmentSelected().matches("MAP_SCREEN")) {
            textSelectedFragment.setText("Map Screen");
        } else if (mSessionManager.getFragmentSelected().matches("DASHBOARD")) {
            textSelectedFragment.setText("Dashboard");
        } else {
            textSelectedFragment.setText("Vehicles List Screen");
        }

        // The default-fragment row is hidden only when the app_name string resource is empty.
        if (getString(R.string.app_name).equals("")) {
            layout_defaultFragmentSelect.setVisibility(View.GONE);
        }

        // Sets the password toggle from the stored flag rather than from the layout default.
        updateEnablePasswordUi();

        // Although default is written first, Java still tests the named cases. So the default
        // label is used only when the stored sort type matches neither constant.
        switch (mSessionManager.getVehicleListSortType()) {
            default:
                text_sortType.setText(R.string.text_default);
                break;
            case MyConstants.VEHICLE_SORT_NAME:
                text_sortType.setText(R.string.name);
                break;
            case MyConstants.VEHICLE_SORT_LAST_UPDATE:
                text_sortType.setText(R.string.last_updated);
                break;
        }

        if (getString(R.string.app_name).equals("")) {
            layout_onlineVehicleColor.setVisibility(View.GONE);
        } else {
            layout_onlineVehicleColor.setVisibility(View.VISIBLE);
        }

        // Picks the marker size label from the stored icon type. Any value other than the three
        // size constants shows the default label.
        switch (mSessionManager.getVehicleIconType()) {
            case MyConstants.VEHICLE_SIZE_SMALL:
                text_markerType.setText(R.string.small);
                break;
            case MyConstants.VEHICLE_SIZE_MEDIUM:
                text_markerType.setText(R.string.medium);
                break;
            case MyConstants.VEHICLE_SIZE_LARGE:
                text_markerType.setText(R.string.large);
                break;
            default:
                text_markerType.setText(getString(R.string.text_default));
                break;
        }

        // The call credit row is shown only when call credits are active for the session. The
        // online and offline branches repeat the credit handling done above.
        if (mSessionManager.isCallCreditActive()) {
            layout_callCreditLeft.setVisibility(View.VISIBLE);

            if (mSessionManager.isInternetAvailable()) {
                getCallCount();
            } else {
                callCreditLeftText.setText(mSessionManager.getCallCredits() + getString(R.string.left));
                isCreditsUpdated = true;
                progressBar.setVisibility(View.GONE);
                img_credits.setVisibility(View.VISIBLE);
                callCreditLeftText.setVisibility(View.VISIBLE);
            }
        } else {
            layout_callCreditLeft.setVisibility(View.GONE);
        }

        // The test push is allowed only when the stored notification choice is on. The check reads
        // the saved preference, not the switch's current visual state.
        sendNotifaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSessionManager.getNotificationChoice()) {
                    textNotifaction();
                } else {
                    Toast.makeText(AppSettingsActivity.this, getString(R.string.please_enable_notification_first), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Restores the resume-activity toggle. Its click handler then stores isChecked directly.
        resumeActivityToggle.setChecked(mSessionManager.isResumeActivity());
    }

    /**
     * ButterKnife delivers the click after the ToggleButton has already flipped, so isChecked is
     * the value the user just chose.
     */
    @OnClick(R.id.resume_activity_toggle)
    void onClickResumeActivity() {
        mSessionManager.setResumeActivity(resumeActivityToggle.isChecked());
    }

    @OnClick(R.id.btn_reachabilityConfig)
    void onClickReachabilityConfig() {
        // FLAG_ACTIVITY_NEW_TASK is set on every intent this screen starts for sub-settings and
        // MainActivity.
        Intent mActivityIntent = new Intent(AppSettingsActivity.this, AlertConfigurationActivity.class);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    @OnClick(R.id.btn_notificationSelect)
    void onClickNotificationTypes() {
        Intent mActivityIntent = new Intent(AppSettingsActivity.this, NotificationFilterActivity.class);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    @OnClick(R.id.frontFragmentPopup)
    public void onClickFragmentLayout() {
        initiateFragmentSelectionPopupWindow();
    }

    /**
     * Inflates the three-entry fragment menu. Each entry stores a fixed key in SessionManager,
     * updates the label and closes the popup. onCreate maps these keys back to labels, so a
     * changed key string must change in both places.
     */
    private void initiateFragmentSelectionPopupWindow() {
        try {
            mInflater = (LayoutInflater) this.getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.popup_fragment_selection, null);

            TextView mapScreen = (TextView) layout.findViewById(R.id.mapScreen);
            TextView listVehicles = (TextView) layout.findViewById(R.id.listVehicles);
            TextView dashboard = (TextView) layout.findViewById(R.id.dashboard);

            mapScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSessionManager.setFragmentSelected("MAP_SCREEN");
                    textSelectedFragment.setText("Map Screen");
                    mDropdown.dismiss();
                }
            });

            listVehicles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSessionManager.setFragmentSelected("VEHICLE_SCREEN");
                    textSelectedFragment.setText("Vehicles List  Screen");
                    mDropdown.dismiss();
                }
            });

            dashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSessionManager.setFragmentSelected("DASHBOARD");
                    textSelectedFragment.setText("Dashboard");
                    mDropdown.dismiss();
                }
            });

            // measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, which lets the content
            // report its natural size before the popup is built.
            layout.measure(0, 0);

            // The popup wraps its content and is focusable, so it takes key and touch input while
            // shown. The background drawable set next gives the popup a visible frame.
            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            Drawable background = this.getResources().getDrawable(
                    android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(background);

            // Anchors the menu just below the fragment row, offset 5 pixels right and down.
            mDropdown.showAsDropDown(frontFragmentPopup, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the credit text and shows the spinner, then runs UserConfigRequestTask on the shared
     * thread pool instead of AsyncTask's default serial executor. The callback does not receive a
     * count; it reads whatever credit value SessionManager holds when it runs and then restores
     * the text and icon.
     */
    private void getCallCount() {
        progressBar.setVisibility(View.VISIBLE);
        img_credits.setVisibility(View.GONE);
        callCreditLeftText.setVisibility(View.GONE);
        new UserConfigRequestTask(this, new AsyncDeligate() {
            @Override
            public void getResult() {
                callCreditLeftText.setText(mSessionManager.getCallCredits() + getString(R.string.left));
                isCreditsUpdated = true;
                progressBar.setVisibility(View.GONE);
                img_credits.setVisibility(View.VISIBLE);
                callCreditLeftText.setVisibility(View.VISIBLE);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @OnClick(R.id.toggle_enablePassword)
    void onClickEnablePassword() {
        showEnableDisablePasswordPromt();
    }

    /**
     * Builds a password check that must pass before the immobilise-password setting flips. The
     * toggle has already changed visually on click, so every exit path calls
     * updateEnablePasswordUi to show the stored value again.
     */
    private void showEnableDisablePasswordPromt() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the dialog layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_password_prompt);
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps and back are both disabled, so the dialog closes only through OK with the
        // correct password or through Cancel. Both resync the toggle.
        dialog.setCancelable(false);

        AppCompatEditText edt_passwordPrompt = (AppCompatEditText)
                dialog.findViewById(R.id.edt_passwordPrompt);
        TextView titleText = (TextView) dialog.findViewById(R.id.text_passwordPromptTitle);
        TextView messageText = (TextView) dialog.findViewById(R.id.text_passwordPromptMessage);

        View okText = dialog.findViewById(R.id.text_okPasswordPrompt);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verify password entered by the user
                if (mSessionManager.getPassword().equals(edt_passwordPrompt.getText().toString().trim())) {
                    // The trimmed input is compared with the login password held in
                    // SessionManager. On a match the stored flag is inverted, and the toggle is
                    // then set from that new value.
                    dialog.dismiss();
                    Toast.makeText(mContext, getString(R.string.imm_pass_updated), Toast.LENGTH_SHORT).show();
                    mSessionManager.setImmobilisePasswordEnabled(!mSessionManager.isImmobilisePasswordEnabled());
                    updateEnablePasswordUi();
                } else {
                    Toast.makeText(AppSettingsActivity.this, getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show();
                    // On a wrong password the dialog stays open for another try. The toggle is put
                    // back to the unchanged stored value.
                    updateEnablePasswordUi();
                }
            }
        });

        View cancelText = dialog.findViewById(R.id.text_cancelPasswordPrompt);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                updateEnablePasswordUi();
            }
        });

        dialog.show();
    }

    private void updateEnablePasswordUi() {
        toggle_enablePassword.setChecked(mSessionManager.isImmobilisePasswordEnabled());
    }

    @OnClick(R.id.getMoreCredits)
    public void getMoreCredits() {
        // Opens the credits purchase screen only once a credit count has been shown. Taps before
        // the async refresh finishes are ignored.
        if (isCreditsUpdated) {
            Intent intent = new Intent(this, CallCreditsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_selectLanguage)
    void onClickLanguageMenu() {
        initiatePopupWindow();
    }

    @OnClick(R.id.volumeLevelLayout)
    void onClickVolumeLayout() {
        initiateVolumePopupWindow();
    }

    @OnClick(R.id.imgBack)
    void onClickGoBack() {
        onBackPressed();
    }

    @OnClick(R.id.layout_selectTone)
    void onClickSelectTone() {
        // Opens the system notification ringtone picker, preselected with the stored sound.
        // Request code 1 is the value onActivityResult checks for.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(mSessionManager.getNotificationSoundUri()));
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.img_notiSwitch)
    void onClickNotificationSwitch() {
        // When online, the click is confirmed in a dialog using the switch's new state. When
        // offline, the switch is flipped back, since the click already toggled it, and nothing is
        // sent.
        if (mSessionManager.isInternetAvailable()) {
            showNotificationOnOffConfirmation(mNotificationSwitch.isChecked());
        } else {
            mNotificationSwitch.setChecked(!mNotificationSwitch.isChecked());
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.toggle_showMarkerLabel)
    void onClickShowMarkerLabel() {
        // Saves the marker label choice, then opens MainActivity on the map screen without its
        // progress indicator.
        mSessionManager.setIsMarkerLabelVisible(mMarkerLabelToogle.isChecked());

        Intent mActivityIntent = new Intent(AppSettingsActivity.this, MainActivity.class);
        mActivityIntent.putExtra("fragmentFlag", "map_screen");
        mActivityIntent.putExtra("showProgress", false);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    @OnClick(R.id.toggle_showMarkerCluster)
    void onClickShowMarkerCluster() {
        // Same flow as the marker label toggle, but for the cluster preference.
        mSessionManager.setShowMarkerCluster(mMarkerClusterToogle.isChecked());

        Intent mActivityIntent = new Intent(AppSettingsActivity.this, MainActivity.class);
        mActivityIntent.putExtra("fragmentFlag", "map_screen");
        mActivityIntent.putExtra("showProgress", false);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    @OnClick(R.id.layout_showHideGeofence)
    void onClickShowHideGeofences() {
        Intent mActivityIntent = new Intent(AppSettingsActivity.this, ShowHIdeGeofenceActivity.class);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    /**
     * Dialog for the stop duration limit. The hint shows the current stored value in minutes, and
     * the dialog can be dismissed by tapping outside or pressing back without saving.
     */
    @OnClick(R.id.layout_stopDurationReport)
    void onClickDurationLimit() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_stop_duration_report);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        final EditText edt_stopDurationReport = (EditText) dialog.findViewById(R.id.edt_stopDurationUpdateReport);

        edt_stopDurationReport.setHint(mSessionManager.getStopDurationReport() + getString(R.string.mins));

        View btn_save = dialog.findViewById(R.id.btn_updateStopDurationSave);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is rejected first, so the numeric parse below never sees an empty
                // string.
                if (edt_stopDurationReport.getText().toString().trim().equals("")) {
                    Toast.makeText(AppSettingsActivity.this, getString(R.string.toast_field_cannot_be_empty), Toast.LENGTH_SHORT).show();
                } else if (Long.parseLong(edt_stopDurationReport.getText().toString().trim()) < 5) {
                    Toast.makeText(AppSettingsActivity.this, getString(R.string.toast_duration_more_than_five_mins), Toast.LENGTH_SHORT).show();
                } else {
                    // The trimmed text is stored as a string, and the label is rebuilt from what
                    // SessionManager returns. The dialog closes only on this path or on Cancel.
                    mSessionManager.saveStopDurationReport(edt_stopDurationReport.getText().toString().trim());
                    stopDurationReport.setText(mSessionManager.getStopDurationReport() + getString(R.string.mins));
                    dialog.dismiss();
                }
            }
        });

        View btn_cancel = dialog.findViewById(R.id.btn_updateStopDurationCancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @OnClick(R.id.playSound)
    public void playSound(){
        // Toggles the MediaPlayerVibrator preview. The icon shows pause while playing and play
        // when stopped, and the play flag records which state is current.
        if (play){
            play = false;
            ic_playSound.setImageResource(R.drawable.ic_play);
            MediaPlayerVibrator.getInstance(this).stop();
        }else {
            ic_playSound.setImageResource(R.drawable.ic_pause);
            // start is called with false. onPause stops the player, so playback does not continue
            // after the screen goes to the background.
            MediaPlayerVibrator.getInstance(this).start(false);
            play = true;
        }
    }

    @OnClick(R.id.btn_vehicleColor)
    void onClickVehicleColor() {
        startActivity(new Intent(mContext, ChangeVehicleColorActivity.class));
    }

    /**
     * Back does not call super. It starts MainActivity on the map screen without its progress
     * indicator, the same intent the marker toggles use.
     */
    @Override
    public void onBackPressed() {
        Intent mActivityIntent = new Intent(AppSettingsActivity.this, MainActivity.class);
        mActivityIntent.putExtra("fragmentFlag", "map_screen");
        mActivityIntent.putExtra("showProgress", false);
        mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mActivityIntent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repainted in onStart, so returning from ChangeVehicleColorActivity shows the newly
        // stored online color. A stored value of 0 falls back to the fixed default color passed
        // here.
        setPreviewColor(Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        // Registering here and unregistering in onStop keeps each EventBus registration and
        // receiver registration paired across start and stop cycles.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        // Listens for connectivity broadcasts while the screen is visible.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes both registrations from onStart in the same lifecycle pair. This keeps a second
        // onStart from registering the same subscriber or receiver again.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handles only a successful result for request code 1, the ringtone picker. Any other
        // result leaves the stored tone unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                // A picked URI containing "settings" is treated as the system default entry. It is
                // stored as an empty URI with silent off, which onCreate later shows as the
                // default label.
                if (uri.toString().contains("settings")) {
                    mSessionManager.setNotificationSoundUri("");
                    mSessionManager.setNotificationToneSilent(false);
                    mSelectedTone.setText(getString(R.string.text_default));
                } else {
                    mSessionManager.setNotificationToneSilent(false);
                    mSessionManager.setNotificationSoundUri(uri.toString());
                    Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
                    // The tone title is cut at its first dot. For example, a title of alert.ogg is
                    // shown as alert, and a title without a dot is shown unchanged.
                    String soundName = ringtone.getTitle(this);
                    if (soundName.contains(".")) {
                        soundName = soundName.substring(0, soundName.indexOf("."));
                    }
                    mSelectedTone.setText(soundName);
                }
            } else {
                // A null picked URI is the picker's silent choice. It is stored as an empty URI
                // with the silent flag on.
                mSessionManager.setNotificationToneSilent(true);
                mSessionManager.setNotificationSoundUri("");
                mSelectedTone.setText(getString(R.string.text_silent));
            }
        }
    }

    /**
     * Runs on the main thread and stores the latest connectivity status. The notification switch
     * and credit refresh read this flag later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        mSessionManager.setInternetAvailable(status.getStatus());
    }

    /**
     * Builds the on/off confirmation. checked is the switch's new state, and the off message adds
     * an extra warning above the question. The dialog is non-cancelable, so the user must choose
     * Yes or No.
     */
    private void showNotificationOnOffConfirmation(boolean checked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        if (checked) {
            builder.setTitle(R.string.alert_title_noti_on);
            builder.setMessage(getString(R.string.alert_are_you_sure));
        } else {
            builder.setTitle(R.string.alert_title_noti_off);
            builder.setMessage(getString(R.string.alert_msg_noti_off) + "\n\n" + getString(R.string.alert_are_you_sure));
        }
        builder.setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (checked) {
                    // Turning on first fetches the current FCM token asynchronously.
                    // newNotificationRequestOn is called only once a token is in hand.
                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (s != null) {
                                newNotificationRequestOn(s);
                            } else {
                                // A null token, a failure or a cancellation each set the switch
                                // back to off and show the retry toast. In these cases nothing is
                                // sent to the server.
                                mNotificationSwitch.setChecked(false);
                                Toast.makeText(mContext, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).addOnFailureListener(e -> {
                        mNotificationSwitch.setChecked(false);
                        Toast.makeText(mContext, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
                    }).addOnCanceledListener(() -> {
                        mNotificationSwitch.setChecked(false);
                        Toast.makeText(mContext, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
                    });
                } else {
                    // Turning off sends an empty token. An empty token is how
                    // newNotificationRequestOn tells an off request from an on request.
                    newNotificationRequestOn("");
                }
            }
        });
        builder.setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // No restores the switch to the state it had before the click.
                mNotificationSwitch.setChecked(!checked);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Registers the device for push with the stored user name and password, the device details and
     * the given token. It uses the shared Retrofit2Client service. An empty token again means
     * switching off.
     */
    private void notificationRequest(String gcmToken) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();


        String appName = getString(R.string.app_name);

        String versionName;
        try {
            versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package info lookup fails, "1" is sent as the app version.
            versionName = "1";
        }

        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> deviceDetails = new HashMap<>();

        deviceDetails.put("manufacturer", android.os.Build.MANUFACTURER);
        deviceDetails.put("model", android.os.Build.MODEL);
        deviceDetails.put("androidVersion", Build.VERSION.RELEASE);
        deviceDetails.put("sdk", Build.VERSION.SDK_INT);
        deviceDetails.put("app_version", versionName);
        deviceDetails.put("device_type", "ANDROID");
        params.put("deviceDetails", deviceDetails);
        params.put("userName", mSessionManager.getUsername());
        params.put("password", mSessionManager.getPassword());
        params.put("token", gcmToken);
        params.put("deviceType", "ANDROID");
        params.put("appName", appName);

        Retrofit2Client.getInstance().getExploreService().sendLoginResponse(params).enqueue(new Callback<ResponseModel<LoginSessionResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<LoginSessionResponse>> call, Response<ResponseModel<LoginSessionResponse>> response) {
                // The dialog is dismissed only while the activity is alive. Dismissing a dialog
                // whose activity window is gone is avoided.
                if (progressDialog.isShowing() && !AppSettingsActivity.this.isDestroyed()) {
                    progressDialog.dismiss();
                }

                // A non-success HTTP code or a body status other than success undoes the switch.
                // Example: a failed off request has an empty token, so the switch goes back to on;
                // a failed on request sets it to off.
                if (response.code() != RequestInterface.RESPONSE_SUCCESS || !response.body().getStatus().equals("success")) {
                    mNotificationSwitch.setChecked(gcmToken.equals(""));
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (gcmToken.equals("")) {
                    // The token deletion is started on a new thread and logs once the Firebase
                    // task completes. The off toast is shown right away without waiting for it.
                    new Thread(() -> {
                        try {
                            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Log.e("FCM Token", "Deleted");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();

                    Toast.makeText(mContext, getString(R.string.notification_turned_off), Toast.LENGTH_SHORT).show();
                } else {
                    // After a successful on request, the token is fetched again and saved. A
                    // failed fetch is only logged, and the on toast is shown only when saving
                    // succeeds.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("TAG", getString(R.string.fetching_fcm_registration_token_failed), task.getException());
                                return;
                            }
                            String token = task.getResult();
                            mSessionManager.saveGCMToken(token);
                            Toast.makeText(mContext, getString(R.string.notificaiton_turned_on), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ResponseModel<LoginSessionResponse>> call, Throwable t) {
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                mNotificationSwitch.setChecked(gcmToken.equals(""));
                if (progressDialog.isShowing() && !AppSettingsActivity.this.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the device token and device details to the user-config endpoint, using the bearer
     * token and user config ID. An empty token means off, a non-empty one means on.
     */
    private void newNotificationRequestOn(String gcmToken) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String versionName;
        try {
            versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1";
        }

        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> deviceDetails = new HashMap<>();

        deviceDetails.put("manufacturer", Build.MANUFACTURER);
        deviceDetails.put("model", Build.MODEL);
        deviceDetails.put("androidVersion", Build.VERSION.RELEASE);
        deviceDetails.put("sdk", Build.VERSION.SDK_INT);
        deviceDetails.put("app_version", versionName);
        deviceDetails.put("deviceType", "ANDROID");
        params.put("device_details", deviceDetails);
        params.put("device_token", gcmToken);
        params.put("device_type", "ANDROID");

        // A dedicated client with 45-second read and connect timeouts is built for each call. It
        // is not shared with Retrofit2Client.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        requestInterface.configresponce(mSessionManager.getBearerToken(), String.valueOf(mSessionManager.getUserConfigId()), params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (progressDialog.isShowing() && !AppSettingsActivity.this.isDestroyed()) {
                    progressDialog.dismiss();
                }

                // Any code other than RESPONSE_SUCCESS restores the switch. It becomes on if the
                // user was turning off and off if the user was turning on, and nothing is stored.
                if (response.code() != RequestInterface.RESPONSE_SUCCESS) {
                    mNotificationSwitch.setChecked(gcmToken.equals(""));
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The choice is stored only after the server accepts it. Example: a non-empty
                // token stores true and saves that token, while an empty token stores false and
                // deletes the local FCM token on a background thread.
                mSessionManager.setNotificationChoice(!gcmToken.isEmpty());

                if (gcmToken.equals("")) {
                    new Thread(() -> {
                        try {
                            FirebaseMessaging.getInstance().deleteToken();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                    Toast.makeText(mContext, getString(R.string.notification_turned_off), Toast.LENGTH_SHORT).show();
                } else {
                    mSessionManager.saveGCMToken(gcmToken);
                    Toast.makeText(mContext, getString(R.string.notificaiton_turned_on), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (progressDialog.isShowing() && !AppSettingsActivity.this.isDestroyed()) {
                    progressDialog.dismiss();
                }
                // Transport failures restore the switch in the same way as a rejected response.
                mNotificationSwitch.setChecked(gcmToken.equals(""));
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Language menu with seven entries. Picking the already stored code just closes the menu.
     * Picking any other code records it in selectedLanguage and opens the confirm dialog from
     * saveSettings.
     */
    private void initiatePopupWindow() {
        try {
            mInflater = (LayoutInflater) this.getApplicationContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.popup_window, null);
            TextView english = (TextView) layout.findViewById(R.id.english);
            TextView hindi = (TextView) layout.findViewById(R.id.hindi);
            TextView tamil = (TextView) layout.findViewById(R.id.tamil);
            TextView telugu = (TextView) layout.findViewById(R.id.telugu);
            TextView kannada = (TextView) layout.findViewById(R.id.kannada);
            TextView malayalam = (TextView) layout.findViewById(R.id.malayalam);
            TextView gujrati = (TextView) layout.findViewById(R.id.gujrati);

            kannada.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // String.matches must match the whole string, so with these letters-only
                    // patterns it acts as an exact comparison with the stored code.
                    if (mSessionManager.getLanguagePreference().matches("kn")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "kn";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            gujrati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("gu")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "gu";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            malayalam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("ml")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "ml";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("en")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "en";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("hi")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "hi";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            tamil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("ta")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "ta";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            telugu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSessionManager.getLanguagePreference().matches("te")) {
                        mDropdown.dismiss();
                    } else {
                        selectedLanguage = "te";
                        saveSettings();
                        mDropdown.dismiss();
                    }
                }
            });

            layout.measure(0, 0);

            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            Drawable background = this.getResources().getDrawable(
                    android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(background);

            mDropdown.showAsDropDown(languagePopup, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the music stream to 5, 10 or 15. These values sit on the boundaries onCreate uses, so
     * the next launch shows the same low, medium or high label. FLAG_SHOW_UI also shows the system
     * volume panel.
     */
    private void initiateVolumePopupWindow() {
        try {
            mInflater = (LayoutInflater) this.getApplicationContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.popup_window_volume, null);
            TextView lowVolume = (TextView) layout.findViewById(R.id.lowVolume);
            TextView mediumVolume = (TextView) layout.findViewById(R.id.mediumVolume);
            TextView highVolume = (TextView) layout.findViewById(R.id.highVolume);

            lowVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    am.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            5,
                            AudioManager.FLAG_SHOW_UI);
                    text_volumeLevel.setText(getString(R.string.low));
                    mDropdown.dismiss();
                }
            });

            mediumVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    am.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            10,
                            AudioManager.FLAG_SHOW_UI);
                    text_volumeLevel.setText(getString(R.string.medium));
                    mDropdown.dismiss();
                }
            });

            highVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    am.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            15,
                            AudioManager.FLAG_SHOW_UI);
                    text_volumeLevel.setText(R.string.high);
                    mDropdown.dismiss();
                }
            });

            layout.measure(0, 0);

            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            Drawable background = this.getResources().getDrawable(
                    android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(background);

            mDropdown.showAsDropDown(volumeLevelLayout, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for confirmation before the language change. Yes updates the label and applies the
     * language, which restarts the app; No only closes the dialog, leaving the stored language and
     * label as they were.
     */
    private void saveSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppSettingsActivity.this, R.style.AlertDialogStyle);
        builder.setTitle(getString(R.string.xml_set_language_preference));

        builder.setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (selectedLanguage.matches("en")) {
                    text_language.setText(R.string.text_english);
                } else if (selectedLanguage.matches("hi")) {
                    text_language.setText(R.string.text_hindi);
                } else if (selectedLanguage.matches("ta")) {
                    text_language.setText(R.string.text_tamil);
                } else if (selectedLanguage.matches("te")) {
                    text_language.setText(R.string.text_telugu);
                } else if (selectedLanguage.matches("kn")) {
                    text_language.setText(R.string.text_kannada);
                } else if (selectedLanguage.matches("ml")) {
                    text_language.setText(R.string.text_malayalam);
                } else if (selectedLanguage.matches("gu")) {
                    text_language.setText(R.string.text_gujrati);
                }

                setLanguagePreference();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The width is set after show because the dialog's window attributes are copied from the
        // live window. This makes the dialog span the full screen width.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alertDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;

        alertDialog.getWindow().setAttributes(wmlp);
    }

    /**
     * Applies the chosen code as the JVM default Locale and pushes a copy of the current
     * configuration with that locale into the resources. The code is then saved so it survives the
     * restart that CommonMethods triggers next.
     */
    private void setLanguagePreference() {
        String languageToLoad = selectedLanguage;
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        mSessionManager.saveLanguagePreference(languageToLoad);

        CommonMethods mCommonMethods = new CommonMethods(this);
        mCommonMethods.restartApp(this);
    }

    /**
     * Recolors the color icon by replacing its fixed base color with the stored color. Example: a
     * stored value of 0 uses defaultColor, and any other value is drawn as given.
     */
    private void setPreviewColor(int defaultColor, int color) {
        Drawable mDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_color_icon);
        Bitmap mCoverBitmap = app.vehicle.manage.CommonMethods.convertDrawableToBitmap(mDrawable);
        Bitmap bitmap;
        if (color == 0) {
            bitmap = app.vehicle.manage.CommonMethods.replaceColor(mCoverBitmap, Color.parseColor("#FF0FAF84"), defaultColor);
        } else {
            bitmap = app.vehicle.manage.CommonMethods.replaceColor(mCoverBitmap, Color.parseColor("#FF0FAF84"), color);
        }
        mVehicleColor.setImageBitmap(bitmap);
    }

    @OnClick(R.id.rootLayout_vehicleListSort)
    void onClickSortLayout() {
        initiateVehicleListSortPopupWindow();
    }

    @OnClick(R.id.rootLayout_markerSize)
    void onClickMarkerSizeLayout() {
        initiateVehicleIconPopupWindow();
    }

    /**
     * Reuses the volume popup layout and relabels its three entries as default, name and last
     * updated. Each entry stores the matching sort constant, and onCreate maps these constants
     * back to the same labels.
     */
    private void initiateVehicleListSortPopupWindow() {
        try {
            mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.popup_window_volume, null);
            final TextView lowVolume = (TextView) layout.findViewById(R.id.lowVolume);
            final TextView mediumVolume = (TextView) layout.findViewById(R.id.mediumVolume);
            final TextView highVolume = (TextView) layout.findViewById(R.id.highVolume);
            lowVolume.setText(R.string.text_default);
            mediumVolume.setText(getString(R.string.name));
            highVolume.setText(R.string.last_updated);

            lowVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_sortType.setText(lowVolume.getText().toString());
                    mSessionManager.saveVehicleListSortType(MyConstants.VEHICLE_SORT_DEFAULT);
                    mDropdown.dismiss();
                }
            });

            mediumVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_sortType.setText(mediumVolume.getText().toString());
                    mSessionManager.saveVehicleListSortType(MyConstants.VEHICLE_SORT_NAME);
                    mDropdown.dismiss();
                }
            });

            highVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_sortType.setText(highVolume.getText().toString());
                    mSessionManager.saveVehicleListSortType(MyConstants.VEHICLE_SORT_LAST_UPDATE);
                    mDropdown.dismiss();
                }
            });

            layout.measure(0, 0);

            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            Drawable background = this.getResources().getDrawable(android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(background);
            mDropdown.setClippingEnabled(true);
            mDropdown.setOutsideTouchable(true);
            // Unlike the dropdown menus, this popup is placed with bottom gravity relative to the
            // main layout, with x set to the layout width.
            mDropdown.showAtLocation(mainLayout, Gravity.BOTTOM, mainLayout.getWidth(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reuse of the volume layout, relabeled as small, medium and large. Each entry saves the
     * matching size constant that onCreate reads back.
     */
    private void initiateVehicleIconPopupWindow() {
        try {
            mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.popup_window_volume, null);
            final TextView lowVolume = (TextView) layout.findViewById(R.id.lowVolume);
            final TextView mediumVolume = (TextView) layout.findViewById(R.id.mediumVolume);
            final TextView highVolume = (TextView) layout.findViewById(R.id.highVolume);
            lowVolume.setText(R.string.small);
            mediumVolume.setText(R.string.medium);
            highVolume.setText(R.string.large);

            lowVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_markerType.setText(lowVolume.getText().toString());
                    mSessionManager.saveVehicleIconType(MyConstants.VEHICLE_SIZE_SMALL);
                    mDropdown.dismiss();
                }
            });

            mediumVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_markerType.setText(mediumVolume.getText().toString());
                    mSessionManager.saveVehicleIconType(MyConstants.VEHICLE_SIZE_MEDIUM);
                    mDropdown.dismiss();
                }
            });

            highVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_markerType.setText(highVolume.getText().toString());
                    mSessionManager.saveVehicleIconType(MyConstants.VEHICLE_SIZE_LARGE);
                    mDropdown.dismiss();
                }
            });

            layout.measure(0, 0);

            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            Drawable background = this.getResources().getDrawable(android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(background);
            mDropdown.setClippingEnabled(true);
            mDropdown.setOutsideTouchable(true);
            mDropdown.showAtLocation(mainLayout, Gravity.BOTTOM, mainLayout.getWidth(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send a test push to the stored FCM token. The client uses 15-second
     * timeouts and logs requests at BASIC level. The result is reported only as a toast.
     */
    private void textNotifaction() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().
                setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder okhttpClient = new OkHttpClient.
                Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS);

        OkHttpClient client = okhttpClient.build();
        okhttpClient.addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface mActivityInterface = retrofit.create(RequestInterface.class);
        // The request carries the bearer token, a fixed sender ID string and the token saved when
        // notifications were turned on.
        Call<ResponseBody> result = mActivityInterface.textNotifaction(mSessionManager.getBearerToken(), "YOUR_FCM_SENDER_ID", mSessionManager.getGCMToken());
        result.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(mContext, getString(R.string.notification_send), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for confirmation before starting account deletion. Cancel only closes the dialog.
     */
    @OnClick(R.id.txtDeleteAccount)
    void deleteAccount() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.delete_account))
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_ok), (dialog, which) -> {
                    deleteUserApiCall();
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.alert_btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }


    /**
     * Sends the delete request for the stored user ID, which must parse as an int, while the
     * progress dialog is shown. A POST_SUCCESS reply with a task id starts TaskStatusChecker, and
     * its callback decides between a full local logout and the unlink-devices prompt.
     */
    void deleteUserApiCall() {
        showProgress();
        String userId = SessionManager.getInstance(this).getUserId();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().
                setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface mActivityInterface = mRetrofit.create(RequestInterface.class);
        Call<DeleteUserResponse> result = mActivityInterface.deleteUser(mSessionManager.getBearerToken(), Integer.parseInt(userId));
        result.enqueue(new Callback<DeleteUserResponse>() {
            @Override
            public void onResponse(Call<DeleteUserResponse> call, Response<DeleteUserResponse> response) {
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    hideProgress();
                    // Without a task id there is nothing to track, so the progress dialog is
                    // closed and nothing else happens.
                    if (response.body().getTask_id() == null || response.body().getTask_id().isEmpty()) {
                        hideProgress();
                        return;
                    }
                    TaskStatusChecker taskStatusChecker = new TaskStatusChecker(mContext, response.body().getTask_id(), (outcome, taskStatus) -> {
                        // TASK_FAILED shows a retry toast. Otherwise the outcome string chooses
                        // the path: success logs out locally, and any other outcome asks the user
                        // to unlink devices first.
                        if (taskStatus.matches("TASK_FAILED")) {
                            Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                        } else {
                            if (outcome.matches("success")) {
                                Toast.makeText(mContext, taskStatus, Toast.LENGTH_SHORT).show();

                                // The language preference and parking-mode flag are read before
                                // the preferences are cleared, then written back. The app
                                // therefore keeps its language and parking-mode state while login
                                // and notification state are reset.
                                String languagePreferenece = mSessionManager.getLanguagePreference();
                                boolean isParkingModeOpened = mSessionManager.isParkingModeOpened();

                                mSessionManager.clearSharedPref();

                                mSessionManager.setParkingModeOpen(isParkingModeOpened);
                                mSessionManager.setIsCompleteLogin(false);
                                mSessionManager.saveLanguagePreference(languagePreferenece);
                                mSessionManager.setNotificationChoice(false);

                                RealmManager.getInstance().deleteAllRealm();

                                FirebaseHandler.getInstance(mContext).clearInstance();

                                // FCM token deletion and Glide's disk cache clearing run on a new
                                // thread. Glide requires clearDiskCache to be called off the main
                                // thread.
                                new Thread(() -> {
                                    try {
                                        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task -> Log.e("FCM Token", "Deleted"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Glide.get(mContext).clearDiskCache();
                                }).start();

                                Intent intent = new Intent(mContext, LoginActivity.class);
                                // The login screen is started with FLAG_ACTIVITY_CLEAR_TOP.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                unLinkDevices();
                            }
                        }
                    });
                    taskStatusChecker.checkTask();
                } else {
                    hideProgress();
                    Toast.makeText(AppSettingsActivity.this, getResources().getString(R.string.toast_request_failed_try_again),
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<DeleteUserResponse> call, Throwable t) {
                hideProgress();
                Toast.makeText(AppSettingsActivity.this, getResources().getString(R.string.toast_request_failed_try_again),
                        Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Explains that linked devices block deletion. Confirm opens UnLinkDeviceActivity, and Cancel
     * only closes the dialog.
     */
    void unLinkDevices() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.unlink_devices)
                .setMessage(getString(R.string.please_unlink_all_device_first_to_delete_account))
                .setPositiveButton(getString(R.string.xml_confirm), (dialog, which) -> {
                    startActivity(new Intent(this, UnLinkDeviceActivity.class));
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.alert_btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * show and dismiss run only while the activity is not destroyed and the dialog is not already
     * in the target state. This makes repeated calls harmless.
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
    protected void onPause() {
        super.onPause();
        // Stops the preview sound whenever the screen leaves the foreground and resets the flag
        // and icon, so the next tap starts playback again.
        MediaPlayerVibrator.getInstance(this).stop();
        play = false;
        ic_playSound.setImageResource(R.drawable.ic_play);
    }
}
