/*
 * Shows and edits the stored details of the vehicle picked in the session: its registration,
 * chassis and plate numbers, document expiry dates, certificate images, brand and model, driver
 * contact and odometer. onCreate reads the cached device from RealmManager and, when online, runs
 * GetDeviceExtraDataTask, whose callback calls updateUi to fill the views from the cached extra
 * fields. Each text dialog, confirmed date pick and finished image upload ends in
 * updateEditedField, which patches the server record keyed by infoId and then reruns
 * getDeviceExtraInfo to redraw. The fields imageType, imageFileName and fileUri carry one
 * certificate choice through the picker, onActivityResult and uploadFile, and brandChange decides
 * whether leaving the screen first saves brand and model.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DevicesNumberResponse;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.NewMobileNumberPojo;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.VehicleInfoUpdateEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FirebaseFileUploadDelegate;
import app.vehicle.manage.interfaces.MarkerSavedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.FirebaseFileUploader;
import app.vehicle.manage.networks.GetDeviceExtraDataTask;
import app.vehicle.manage.realm_model.DevicesRealm;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.TraccarRetrofitClient;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

public class VehicleInfoActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_STORAGE = 202, REQUEST_CODE_CAMERA = 201;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Container for the driver name and number, shown for one particular app name only (see
     * onCreate).
     */
    @BindView(R.id.driverInfo)
    LinearLayout driverInfo;
    @BindView(R.id.textNextServiceDate)
    TextView textNextServiceDate;
    /**
     * Read from the app_name resource in onCreate and compared against fixed names to choose which
     * optional sections are visible.
     */
    String appName;
    /**
     * Holds the image viewer built by showViewImageDialog, so its inner click listeners can
     * dismiss it; each call replaces it with a new dialog.
     */
    private Dialog dialog;
    private SessionManager mSessionManager;
    /**
     * Set by pickCertificateImage from imageType and the device id and read by uploadFile as the
     * stored file name, for example "RC_42.jpg" for a registration certificate of device 42.
     */
    private String imageFileName;
    /**
     * Image view inside the most recent viewer dialog; it stays null until a viewer has been shown
     * once, which is why onActivityResult checks it before showing the picked image.
     */
    private ImageView imageView_regCertificate;
    /**
     * Shared non-cancelable loader; showProgress and hideProgress toggle it so that chained
     * requests (patch, then reload) keep it up across both steps.
     */
    private ProgressDialog progressDialog;
    /**
     * Picked image URI, kept between onActivityResult and the confirmation dialog that passes it
     * to uploadFile.
     */
    private Uri fileUri;
    @BindView(R.id.text_vehicleNameSubscriptionHeader)
    TextView headerText;
    @BindView(R.id.text_vehicleNumber)
    TextView vehicleNumberText;
    @BindView(R.id.text_dateAdded)
    TextView dateAddedText;
    @BindView(R.id.text_registrationCertificate)
    TextView registrationCertificateText;
    @BindView(R.id.text_subscriptionExpiryDate)
    TextView subscriptionDateText;
    @BindView(R.id.text_insuranceExpiryDate)
    TextView insuranceDateText;
    @BindView(R.id.text_pollutionExpiryDate)
    TextView pollutionDateText;
    @BindView(R.id.text_viewInsuranceImage)
    TextView insuranceImageText;
    @BindView(R.id.text_viewPollutionImage)
    TextView pollutionImageText;
    @BindView(R.id.text_chasisNumber)
    TextView text_chassisNumber;
    @BindView(R.id.text_plateNumber)
    TextView text_plateNumber;
    @BindView(R.id.text_nationalPermitExpiryDate)
    TextView text_nationalPermitExpiryDate;
    @BindView(R.id.text_imeiNumber)
    TextView text_imeiNumber;
    @BindView(R.id.layout_imeiNumber)
    LinearLayout layout_imeiNumber;
    @BindView(R.id.layoutPhone)
    LinearLayout layoutPhone;
    @BindView(R.id.autoCompleteBrand)
    AutoCompleteTextView autoCompleteBrand;
    @BindView(R.id.autoCompleteModel)
    AutoCompleteTextView autoCompleteModel;
    @BindView(R.id.text_fitnessExpiryDate)
    TextView text_fitnessExpiryDate;
    @BindView(R.id.text_viewFitnessImage)
    TextView text_viewFitnessImage;
    @BindView(R.id.text_viewNationalPermitImage)
    TextView text_viewNationalPermitImage;
    @BindView(R.id.odometer_reset)
    TextView odometer_reset;
    @BindView(R.id.text_5YearsPermitExpiryDate)
    TextView text_5YearsPermitExpiryDate;
    @BindView(R.id.text_view5YearsPermitImage)
    TextView text_view5YearsPermitImage;
    @BindView(R.id.text_taxExpiryDate)
    TextView text_taxExpiryDate;
    @BindView(R.id.text_viewTaxImage)
    TextView text_viewTaxImage;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.text_driverNumber)
    TextView text_driverNumber;
    @BindView(R.id.text_driverName)
    TextView text_driverName;
    /**
     * Kilometre value last sent by odometerReset; the TASK_STATUS receiver writes it into the
     * device's stored attributes when the task reports success.
     */
    private int odometerReading;
    /**
     * A new receiver is made on every onStart and unregistered in onStop, so registrations stay
     * paired across restarts.
     */
    private NetworkReceiver networkReceiver;
    private final String imageAccessType;

    /**
     * myCalendar is fixed to the instant the activity is built, and every date picker opens on
     * that date.
     */
    public VehicleInfoActivity() {
        this.myCalendar = Calendar.getInstance();
        this.imageAccessType = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vehicle_info);
        ButterKnife.bind(this);
        // The session manager supplies the selected device id, tokens and the internet flag that
        // every request below checks first.
        mSessionManager = new SessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait));
        // This default lets pickCertificateImage build a file name even before any document button has been
        // pressed.
        imageType = "REGISTRATION_CERTIFICATE";
        vehicleBrandList = new ArrayList<>();
        vehicleModelList = new ArrayList<>();

        // The screen works only on the device whose id is stored in the session; if the local
        // cache has no such device the user is sent back to the vehicle list.
        DevicesResponse particularDeviceResponse = RealmManager.getInstance().getParticularDeviceResponse(mSessionManager.getSelectedDeviceId());
        // The driver request is sent before the null check, so it goes out even when the screen is
        // about to close.
        getDriverDetails();
        if (particularDeviceResponse == null) {
            Toast.makeText(this, getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
            moveToPreviousActivity();
            return;
        }

        appName = getResources().getString(R.string.app_name);

        // matches() with a pattern that has no special characters behaves as whole-string
        // equality, so the driver section shows only for that exact app name.
        if (!appName.matches("Alpha Convoy")) {
            driverInfo.setVisibility(View.GONE);
        } else {
            driverInfo.setVisibility(View.VISIBLE);

        }

        // The IMEI row is shown for one named app or when the app name is empty; the phone row
        // below is shown only for an empty name.
        if (appName.equals("Beta Locator") || appName.equals("")) {
            layout_imeiNumber.setVisibility(View.VISIBLE);

        } else {
            layout_imeiNumber.setVisibility(View.GONE);

        }

        if (appName.equals("")) {
            layoutPhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone.setVisibility(View.GONE);
        }
        // The IMEI and phone are written only when non-empty, so an empty value keeps whatever the
        // layout shows by default.
        if (particularDeviceResponse.getUniqueId() != null) {
            if (!particularDeviceResponse.getUniqueId().isEmpty()) {
                text_imeiNumber.setText(particularDeviceResponse.getUniqueId());
            }
        }

        if (particularDeviceResponse.getPhone() != null) {
            if (!particularDeviceResponse.getPhone().isEmpty()) {
                textPhone.setText(particularDeviceResponse.getPhone());
            }
        }

        headerText.setText(particularDeviceResponse.getName());

        // Underlining marks which labels can be tapped to edit or view a value.
        registrationCertificateText.setPaintFlags(registrationCertificateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        vehicleNumberText.setPaintFlags(vehicleNumberText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        insuranceDateText.setPaintFlags(insuranceDateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        pollutionDateText.setPaintFlags(pollutionDateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        pollutionImageText.setPaintFlags(pollutionImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        insuranceImageText.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_fitnessExpiryDate.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_viewFitnessImage.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_nationalPermitExpiryDate.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_viewNationalPermitImage.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_5YearsPermitExpiryDate.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_view5YearsPermitImage.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_taxExpiryDate.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_viewTaxImage.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_driverNumber.setPaintFlags(text_driverNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_chassisNumber.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_plateNumber.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textNextServiceDate.setPaintFlags(insuranceImageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // First load: showLoader true puts up the progress dialog and isInfoUpdate false keeps the
        // success toast away; offline, only a toast appears and the fields keep their layout
        // defaults.
        if (mSessionManager.isInternetAvailable()) {
            getDeviceExtraInfo(true, false);
        } else {
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }

        // Brand suggestions come from the fixed brands array; a threshold of 1 lists matches after
        // the first typed character.
        ArrayAdapter adapter = new ArrayAdapter<String>
                (this, android.R.layout.select_dialog_item, brands);
        autoCompleteBrand.setThreshold(1);
        autoCompleteBrand.setAdapter(adapter);


        // Model suggestions come from the flat models array and are not filtered by the chosen
        // brand.
        ArrayAdapter adapterModel = new ArrayAdapter<String>
                (this, android.R.layout.select_dialog_item, models);
        autoCompleteModel.setThreshold(1);
        autoCompleteModel.setAdapter(adapterModel);

        // Tapping the odometer value opens the reset dialog, which prefills the current distance.
        odometer_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                odometerDialog();
            }
        });
    }

    @OnClick(R.id.img_goBackVehicleInfo)
    void onClickGoBackVehicleInfo() {
        // Pending brand/model edits are saved before leaving the screen
        if (brandChange) {
            // The typed text is sent as is, so a cleared field saves an empty brand or model.
            HashMap<String, String> fieldMap = new HashMap<>();
            fieldMap.put("vehicle_brand", autoCompleteBrand.getText().toString());
            fieldMap.put("vehicle_model", autoCompleteModel.getText().toString());
            updateEditedField(fieldMap);
        } else {
            // With no brand or model edit, the screen closes at once without any request.
            moveToPreviousActivity();
        }
    }

    /**
     * Tapping the vehicle name is taken with no action.
     */
    @OnClick(R.id.text_vehicleName)
    void onClickVehicleName() {
    }


    /**
     * "N/A" is the placeholder text for a missing value; in that case the dialog opens empty with
     * a hint, otherwise it is prefilled with the current number. The action key "VEHICLE_NUM" maps
     * to the server field vehicle_registration_number.
     */
    @OnClick(R.id.text_vehicleNumber)
    void onClickVehicleNumber() {
        if (vehicleNumberText.getText().toString().trim().equals("N/A")) {
            showDialogToEditField(getString(R.string.dialog_title_add_vehicle_number),
                    "", "VEHICLE_NUM");
        } else {
            showDialogToEditField(getString(R.string.dialog_title_change_vehicle_number),
                    vehicleNumberText.getText().toString(), "VEHICLE_NUM");
        }
    }

    /**
     * Same flow as the vehicle number; "CHASSIS_NUM" maps to the server field chasis_number.
     */
    @OnClick(R.id.text_chasisNumber)
    public void onClickChassisNumber() {
        if (text_chassisNumber.getText().toString().trim().equals("N/A")) {
            showDialogToEditField(getString(R.string.add_chassis_number),
                    "", "CHASSIS_NUM");
        } else {
            showDialogToEditField(getString(R.string.change_chassis_number),
                    text_chassisNumber.getText().toString(), "CHASSIS_NUM");
        }
    }

    /**
     * Same flow as the vehicle number; "PLATE_NUM" maps to the server field plate_number.
     */
    @OnClick(R.id.text_plateNumber)
    public void onClickPlateNumber() {
        if (text_plateNumber.getText().toString().trim().equals("N/A")) {
            showDialogToEditField(getString(R.string.add_plate_number),
                    "", "PLATE_NUM");
        } else {
            showDialogToEditField(getString(R.string.change_plate_number),
                    text_plateNumber.getText().toString(), "PLATE_NUM");
        }
    }

    /**
     * The date added is shown for reference only and has no edit path.
     */
    @OnClick(R.id.text_dateAdded)
    void onClickDateAdded() {
        Toast.makeText(this, getString(R.string.toast_uneditable_field), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.text_registrationCertificate)
    void onClickRegistrationCertificate() {
        // imageType must be set before pickCertificateImage. pickCertificateImage uses it for the file name, and
        // uploadFile's success callback uses it to pick the server field. An empty URL means
        // nothing has been uploaded yet, so the picker opens instead of the viewer.
        imageType = "REGISTRATION_CERTIFICATE";
        if (!rcUrl.equals("")) {
            showViewImageDialog(rcUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * Same flow as the registration certificate: an uploaded image opens in the viewer, otherwise
     * the picker opens directly, and the server field becomes pollution_certificate_upload.
     */
    @OnClick(R.id.text_viewPollutionImage)
    void onClickPollutionCertificate() {
        imageType = "POLLUTION_CERTIFICATE";
        if (!pollutionUrl.equals("")) {
            showViewImageDialog(pollutionUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * Insurance images go to the server field insurance_upload and are stored as
     * INSURANCE_<deviceId>.jpg.
     */
    @OnClick(R.id.text_viewInsuranceImage)
    void onClickinsuranceCertificate() {
        imageType = "INSURANCE_CERTIFICATE";
        if (!insuranceUrl.equals("")) {
            showViewImageDialog(insuranceUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * Fitness images go to fitness_upload_url and are stored as FITNESS_<deviceId>.jpg.
     */
    @OnClick(R.id.text_viewFitnessImage)
    public void onViewFitnessImage() {
        imageType = "FITNESS_CERTIFICATE";
        if (!fitnessUrl.equals("")) {
            showViewImageDialog(fitnessUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * National permit images go to national_permit_upload and are stored as
     * NATIONAL_<deviceId>.jpg.
     */
    @OnClick(R.id.text_viewNationalPermitImage)
    public void onViewNationalPermitImage() {
        imageType = "NATIONAL_PERMIT_CERTIFICATE";
        if (!nationalPermitUrl.equals("")) {
            showViewImageDialog(nationalPermitUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * Five-year permit images go to five_year_permit_upload and are stored as
     * 5YEAR_<deviceId>.jpg.
     */
    @OnClick(R.id.text_view5YearsPermitImage)
    public void onView5YearPermitImage() {
        imageType = "YEAR_PERMIT_CERTIFICATE";
        if (!yearNationalPermitUrl.equals("")) {
            showViewImageDialog(yearNationalPermitUrl);
        } else {
            pickCertificateImage();
        }
    }

    /**
     * Tax images go to token_tax_upload and are stored as TOKEN_<deviceId>.jpg.
     */
    @OnClick(R.id.text_viewTaxImage)
    public void onViewTaxImage() {
        imageType = "TAX_CERTIFICATE";
        if (!taxUrl.equals("")) {
            showViewImageDialog(taxUrl);
        } else {
            pickCertificateImage();
        }
    }


    /**
     * monthOfYear from the picker is zero-based, hence the +1. For example monthOfYear 2 and day 5
     * give "Y/3/5", which is parsed and formatted as "Y-03-05", the zero-padded form sent to the
     * server. toUpperCase leaves that digits-and-dashes string unchanged. The session keeps the
     * unpadded "Y-3-5".
     */
    DatePickerDialog.OnDateSetListener mInsuranceDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("INSURANCE_DATE", getString(R.string.dialog_title_change_insurance_expiry_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Both branches open the same insurance picker, so the current text does not change what
     * happens.
     */
    @OnClick(R.id.text_insuranceExpiryDate)
    void onClickInsuranceExpiryDate() {
        if (insuranceDateText.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("INSURANCE_DATE");
        } else {
            showDatePickerDialog("INSURANCE_DATE");
        }
    }

    /**
     * Same conversion as the insurance listener; the confirmed date is sent as
     * pollution_expiry_date.
     */
    DatePickerDialog.OnDateSetListener mPollutionDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("POLLUTION_DATE", getString(R.string.dialog_title_change_pollution_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.text_pollutionExpiryDate)
    void onClickPollutionExpiryDate() {
        if (pollutionDateText.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("POLLUTION_DATE");
        } else {
            showDatePickerDialog("POLLUTION_DATE");
        }
    }

    /**
     * Same conversion; the confirmed date is sent as token_tax_expiry.
     */
    DatePickerDialog.OnDateSetListener mTaxDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("TAX_DATE", getString(R.string.dialog_title_change_tax_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.text_taxExpiryDate)
    void onClickTaxExpiryDate() {
        if (text_taxExpiryDate.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("TAX_DATE");
        } else {
            showDatePickerDialog("TAX_DATE");
        }
    }

    /**
     * Same conversion; the confirmed date is sent as fitness_expiry_date.
     */
    DatePickerDialog.OnDateSetListener mFitnessListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("FITNESS_DATE", getString(R.string.dialog_title_change_fitness_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.text_fitnessExpiryDate)
    void onClickFitnessExpiryDate() {
        if (text_fitnessExpiryDate.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("FITNESS_DATE");
        } else {
            showDatePickerDialog("FITNESS_DATE");
        }
    }

    /**
     * Same conversion; the confirmed date is sent as national_permit_expiry.
     */
    DatePickerDialog.OnDateSetListener mNationalPermitListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("NATIONAL_PERMIT_DATE", getString(R.string.dialog_title_change_national_permit_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.text_nationalPermitExpiryDate)
    void onClickNationalExpiryDate() {
        if (text_nationalPermitExpiryDate.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("NATIONAL_PERMIT_DATE");
        } else {
            showDatePickerDialog("NATIONAL_PERMIT_DATE");
        }
    }


    /**
     * Same conversion; the confirmed date is sent as next_service_date.
     */
    DatePickerDialog.OnDateSetListener mServiceDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("NEXT_SERVICE_DATE", getString(R.string.dialog_title_change_next_service_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.textNextServiceDate)
    void onClickNextServiceDate() {
        showDatePickerDialog("NEXT_SERVICE_DATE");
    }


    /**
     * Same conversion; the confirmed date is sent as five_year_permit_expiry.
     */
    DatePickerDialog.OnDateSetListener mYearPermitListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String selectedDateFromDisplay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            mSessionManager.saveSelectedDateFrom(selectedDateFromDisplay);

            DateFormat apiFormatter = new SimpleDateFormat("yyyy/MM/dd");
            DateFormat displayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date fromDate = apiFormatter.parse(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String finalDate = displayFormatter.format(fromDate);
                showConformationDialog("YEAR_PERMIT_DATE", getString(R.string.dialog_title_change_national_permit_date), finalDate.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.text_5YearsPermitExpiryDate)
    void onClickYearExpiryDate() {
        if (text_5YearsPermitExpiryDate.getText().toString().trim().equals("N/A")) {
            showDatePickerDialog("YEAR_PERMIT_DATE");
        } else {
            showDatePickerDialog("YEAR_PERMIT_DATE");
        }
    }

    /**
     * The payment option depends on the app name. The single selected device id is saved as the
     * subscription list, and the isDeviceAlreadySelected extra tells SubscriptionsActivity that a
     * device is already chosen.
     */
    @OnClick(R.id.text_renewSubscription)
    void onClickRenewSubscription() {
        if (CommonMethods.shouldShowPaymentOption(getString(R.string.app_name))) {
            ArrayList<Integer> selectedDeviceIds = new ArrayList<>();
            selectedDeviceIds.add(mSessionManager.getSelectedDeviceId());
            mSessionManager.saveSubscriptionVehicleList(selectedDeviceIds);
            moveToSubscriptionActivity();
        } else {
            Toast.makeText(this, R.string.feature_coming_soon, Toast.LENGTH_SHORT).show();
        }
    }

    private void moveToSubscriptionActivity() {
        Intent intent = new Intent(this, SubscriptionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isDeviceAlreadySelected", true);
        startActivity(intent);
    }

    /**
     * Same logic as the back arrow. super is not called, so the activity closes only through
     * moveToPreviousActivity, either at once or after the brand/model save reloads in
     * getDeviceExtraInfo.
     */
    @Override
    public void onBackPressed() {
        if (brandChange) {
            HashMap<String, String> fieldMap = new HashMap<>();
            fieldMap.put("vehicle_brand", autoCompleteBrand.getText().toString());
            fieldMap.put("vehicle_model", autoCompleteModel.getText().toString());
            updateEditedField(fieldMap);
        } else {
            moveToPreviousActivity();
        }
    }

    /**
     * Each registration here has a matching unregistration in onStop, so events and broadcasts
     * arrive only while the screen is started.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // TASK_STATUS local broadcasts go to deviceAddedBroadcast, which handles the result of the
        // odometer task.
        LocalBroadcastManager.getInstance(this).registerReceiver(deviceAddedBroadcast, new IntentFilter("TASK_STATUS"));

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        this.registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        this.unregisterReceiver(networkReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deviceAddedBroadcast);
    }

    /**
     * Any OK result is treated as a picked image, whatever the request code. The URI is previewed
     * in an open viewer if there is one, then the user must confirm before uploadFile sends it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            fileUri = data.getData();
            if (imageView_regCertificate != null) {
                imageView_regCertificate.setImageURI(fileUri);
            }

            showConformationDialog("IMAGE_UPLOAD", getString(R.string.title_upload_image), "");
        }
    }

    /**
     * Keeps the session's internet flag current; every network path in this class checks that flag
     * before sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus internetStatus) {
        mSessionManager.setInternetAvailable(internetStatus.getStatus());
    }

    /**
     * Only VEHICLE_INFO_UPDATED_EVENT redraws the screen; other event kinds are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VehicleInfoUpdateEvent vehicleInfoUpdateEvent) {
        switch (vehicleInfoUpdateEvent.getEvent()) {
            case MyConstants.VEHICLE_INFO_UPDATED_EVENT:
                updateUi();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the views from the locally stored extra fields of the selected device. A null record
     * leaves every view as it was. Null fields are skipped, so a view keeps its previous text,
     * such as the "N/A" placeholder.
     */
    private void updateUi() {
        VehicleInfoUpdateResponsePojoNew response = RealmManager.getInstance()
                .getVehicleExtraFieldsFromDeviceId(String.valueOf(mSessionManager.getSelectedDeviceId()));

        if (response != null) {

            headerText.setText(response.getVehicleRegistrationNumber());

            // infoId is the key that updateEditedField patches; when the record has no own id, the
            // device id is used in its place.
            if(response.getId()!=null) {
                infoId = response.getId();
            }else{
                infoId = response.getDeviceId();
            }

            if(response.getChasis_number() != null){
                text_chassisNumber.setText(response.getChasis_number());
            }

            if(response.getPlate_number() != null){
                text_plateNumber.setText(response.getPlate_number());
            }

            if (response.getVehicleRegistrationNumber() != null) {
                vehicleNumberText.setText(response.getVehicleRegistrationNumber());
            }
            if (response.getDateAdded() != null) {
                dateAddedText.setText(response.getDateAdded());
            }
            if (response.getInsuranceExpiryDate() != null) {
                insuranceDateText.setText(response.getInsuranceExpiryDate());
            }
            if (response.getPollutionExpiryDate() != null) {
                pollutionDateText.setText(response.getPollutionExpiryDate());
            }

            if (response.getTaxExpiryDate() != null) {
                text_taxExpiryDate.setText(response.getTaxExpiryDate());
            }

            if (response.getFitnessExpiryDate() != null) {
                text_fitnessExpiryDate.setText(response.getFitnessExpiryDate());
            }

            if (response.getNationalPermitExpiryDate() != null) {
                text_nationalPermitExpiryDate.setText(response.getNationalPermitExpiryDate());
            }

            if (response.getYearExpiryDate() != null) {
                text_5YearsPermitExpiryDate.setText(response.getYearExpiryDate());
            }

            if (response.getSubscriptionExpiryDate() != null) {
                subscriptionDateText.setText(response.getSubscriptionExpiryDate());
            }
            if (response.getVehicleBrand() != null) {
                selectedBrand = response.getVehicleBrand();
            }
            if (response.getVehicleModel() != null) {
                selectedModel = response.getVehicleModel();
            }
            // The URL fields change only when the record holds a value, and the empty string means
            // nothing has been uploaded yet. That value drives both the add/view labels below and
            // the tap handlers' choice between picker and viewer.
            if (response.getVehicleRegCertificateUrl() != null) {
                rcUrl = response.getVehicleRegCertificateUrl();
            }
            if (response.getInsuranceUpload() != null) {
                insuranceUrl = response.getInsuranceUpload();
            }
            if (response.getFitnessCertificateUrl() != null) {
                fitnessUrl = response.getFitnessCertificateUrl();
            }
            if (response.getNationalPermitCertificateUrl() != null) {
                nationalPermitUrl = response.getNationalPermitCertificateUrl();
            }
            if (response.getYearPermitCertificateUrl() != null) {
                yearNationalPermitUrl = response.getYearPermitCertificateUrl();
            }
            if (response.getTaxCertificateUrl() != null) {
                taxUrl = response.getTaxCertificateUrl();
            }
            if (response.getPollutionCertificateUpload() != null) {
                pollutionUrl = response.getPollutionCertificateUpload();
            }

            if (rcUrl.equals("")) {
                registrationCertificateText.setText(getString(R.string.text_add_image));
            } else {
                registrationCertificateText.setText(getString(R.string.text_view_image));
            }
            if (insuranceUrl.equals("")) {
                insuranceImageText.setText(getString(R.string.text_add_image));
            } else {
                insuranceImageText.setText(getString(R.string.text_view_image));
            }
            if (pollutionUrl.equals("")) {
                pollutionImageText.setText(getString(R.string.text_add_image));
            } else {
                pollutionImageText.setText(getString(R.string.text_view_image));
            }

            if (fitnessUrl.equals("")) {
                text_viewFitnessImage.setText(getString(R.string.text_add_image));
            } else {
                text_viewFitnessImage.setText(getString(R.string.text_view_image));
            }

            if (nationalPermitUrl.equals("")) {
                text_viewNationalPermitImage.setText(getString(R.string.text_add_image));
            } else {
                text_viewNationalPermitImage.setText(getString(R.string.text_view_image));
            }

            if (yearNationalPermitUrl.equals("")) {
                text_view5YearsPermitImage.setText(getString(R.string.text_add_image));
            } else {
                text_view5YearsPermitImage.setText(getString(R.string.text_view_image));
            }

            if (taxUrl.equals("")) {
                text_viewTaxImage.setText(getString(R.string.text_add_image));
            } else {
                text_viewTaxImage.setText(getString(R.string.text_view_image));
            }
            Integer kilometers;


            // Total distance is stored in metres. It is divided by 1000 and cut to whole
            // kilometres, for example 12345678 becomes 12345.678 and then 12345, shown as "12345
            // KM". A missing tracker throws inside the try and leaves the label unchanged.
            TrackerData tracker = RealmManager.getInstance().getTrackerByDeviceId(mSessionManager.getSelectedDeviceId());
            try {
                double totalKm = tracker.getTotalDistance() / 1000.0;
                kilometers = (int) totalKm;
                DecimalFormat f = new DecimalFormat("#.#");
                odometer_reset.setText(f.format(kilometers) + " KM");

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Setting the text programmatically would fire the watchers added on earlier calls and
            // mark a user edit, so the flag is saved and restored around it.
            boolean wasEdited = brandChange;
            autoCompleteBrand.setText(selectedBrand);
            autoCompleteModel.setText(selectedModel);
            brandChange = wasEdited;

            // Any non-empty text counts as an edit, and clearing a field does not. Each updateUi
            // call adds another pair of watchers, and every pair only ever sets the flag to true.
            autoCompleteBrand.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().isEmpty()) {
                        brandChange = true;
                    }

                }
            });
            autoCompleteModel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().isEmpty()) {
                        brandChange = true;
                    }

                }
            });

            // The next service date keeps the same null rule as the other dates.
            if (response.getNextServiceDate() != null) {
                textNextServiceDate.setText(response.getNextServiceDate());
            }
        }
    }

    /**
     * dateType chooses the listener and the title. Any type not listed here falls through to the
     * five-year permit picker, and every picker opens on myCalendar's date.
     */
    private void showDatePickerDialog(String dateType) {
        DatePickerDialog datePickerDialog;

        if (dateType.equals("INSURANCE_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme,
                    mInsuranceDateListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.title_insurance_expiry_date));
        } else if (dateType.equals("POLLUTION_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme,
                    mPollutionDateListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.title_pollution_expiry_date));
        } else if (dateType.equals("TAX_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme,
                    mTaxDateListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.tax_expiry_date));
        } else if (dateType.equals("FITNESS_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme,
                    mFitnessListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.fitness_expiry_date));
        } else if (dateType.equals("NATIONAL_PERMIT_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme, mNationalPermitListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.national_permit_expiry_date));
        } else if (dateType.equals("NEXT_SERVICE_DATE")) {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme, mServiceDateListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string.next_service_date));
        } else {
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme, mYearPermitListener, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(getString(R.string._5_years_permit_expiry_date));
        }
        // Past dates cannot be picked
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 10000);
        datePickerDialog.show();
    }

    /**
     * type picks the server field that the confirmed value is written to. date is the formatted
     * expiry date for the date types and is empty for IMAGE_UPLOAD, which uploads fileUri instead.
     * When offline, only a toast appears and nothing is sent.
     */
    private void showConformationDialog(final String type, String title, final String date) {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (mSessionManager.isInternetAvailable()) {
                            HashMap<String, String> fieldMap;
                            switch (type) {
                                // Each date type maps to exactly one server key, and a
                                // single-entry map is patched; an unknown type sends nothing.
                                case "INSURANCE_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("insurance_expiry_date", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "POLLUTION_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("pollution_expiry_date", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "FITNESS_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("fitness_expiry_date", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "TAX_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("token_tax_expiry", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "NATIONAL_PERMIT_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("national_permit_expiry", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "YEAR_PERMIT_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("five_year_permit_expiry", date);
                                    updateEditedField(fieldMap);
                                    break;
                                case "NEXT_SERVICE_DATE":
                                    fieldMap = new HashMap<>();
                                    fieldMap.put("next_service_date", date);
                                    updateEditedField(fieldMap);
                                    break;
                                // Uses the URI stored by onActivityResult; uploadFile later turns
                                // imageType into the server field.
                                case "IMAGE_UPLOAD":
                                    uploadFile(fileUri);
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        } else {
                            Toast.makeText(VehicleInfoActivity.this,
                                    getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * The dialog is kept in the field so the inner listeners can dismiss it. The image, the update
     * button and the close button all act on the certificate chosen by the imageType set before
     * this call.
     */
    private void showViewImageDialog(final String imageUrl) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_view_registration_certificate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        imageView_regCertificate = dialog.findViewById(R.id.img_viewRegistrationCertificate);
        imageView_regCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PDFs open in an outside app through a chooser, with the stored relative path
                // added to the server host. Other files are saved to the session before the
                // full-screen activity starts. An empty URL only shows a toast.
                if (!imageUrl.equals("")) {

                    if (imageUrl.contains(".pdf")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String link = "https://api.tracker.example/" + imageUrl;
                        browserIntent.setData(Uri.parse(link));

                        Intent intent = Intent.createChooser(browserIntent, "Select a browser");
                        try {
                            startActivity(intent);
                        } catch (Exception exception) {
                            // When no app can handle the link, the exception is caught and a toast
                            // replaces the crash.
                            Toast.makeText(VehicleInfoActivity.this, getString(R.string.toast_no_appliaction_found), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mSessionManager.saveSelectedImageString(imageUrl);
                        startActivity(new Intent(VehicleInfoActivity.this, FullScreenImageActivity.class));
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(VehicleInfoActivity.this, getString(R.string.toast_please_select_image_first), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The file type is guessed from substrings of the URL. A URL with none of these extensions
        // leaves the image view's layout default. Glide skips its memory cache, and the
        // placeholder is shown if loading fails.
        if (imageUrl.contains(".jpg") || imageUrl.contains(".png") || imageUrl.contains(".jpeg")) {
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .skipMemoryCache(true)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .fitCenter()
                            .error(R.drawable.placeholder))
                    .load(imageUrl)
                    .into(imageView_regCertificate);
        } else if (imageUrl.contains(".pdf")) {

            imageView_regCertificate.setImageResource(R.drawable.ic_pdf_placeholder);
        }

        // Replacing the image reuses the current imageType, so the new upload goes to the same
        // certificate field.
        dialog.findViewById(R.id.txt_updateImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickCertificateImage();
            }
        });

        dialog.findViewById(R.id.txt_dismissDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * With empty existingData the input shows a hint chosen by action. BRAND_MODEL_UPDATE hides
     * the input, so OK sends selectedBrand and selectedModel instead of typed text.
     */
    private void showDialogToEditField(String title, final String existingData, final String action) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_profile);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ((TextView) dialog.findViewById(R.id.text_profileUpdateTitle)).setText(title);

        final EditText editText = (EditText) dialog.findViewById(R.id.edt_profileUpdate);
        if (existingData.equals("")) {
            switch (action) {
                case "VEHICLE_NUM":
                    editText.setHint(R.string.enter_vehicle_number);
                    break;
                case "INSURANCE_DATE":
                    editText.setHint(R.string.enter_insurance_date);
                    break;
                case "POLLUTION_DATE":
                    editText.setHint(R.string.enter_pollution_date);
                    break;
                case "BRAND_MODEL_UPDATE":
                    editText.setVisibility(View.GONE);
                    break;
                case "CHASSIS_NUM":
                    editText.setHint(R.string.enter_chassis_number);
                    break;
                case "PLATE_NUM":
                    editText.setHint(R.string.enter_plate_number);
                    break;
                default:
                    break;
            }
        } else {
            editText.setText(existingData);
        }



        // Offline, tapping OK does nothing and the dialog stays open.
        dialog.findViewById(R.id.btn_updateProfileOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSessionManager.isInternetAvailable()) {

                    HashMap<String, String> fieldMap = new HashMap<>();

                    // A visible input must be non-blank. A blank one hides the keyboard and shows
                    // a toast while the dialog stays open. An action with no case here still sends
                    // an empty map through updateEditedField.
                    if (editText.getVisibility() == View.VISIBLE) {
                        if (editText.getText().toString().trim().equals("")) {
                            hideKeyboard(view);
                            Toast.makeText(VehicleInfoActivity.this,
                                    getString(R.string.toast_field_cannot_be_empty), Toast.LENGTH_SHORT).show();
                        } else {
                            switch (action) {
                                case "VEHICLE_NUM":
                                    fieldMap.put("vehicle_registration_number", editText.getText().toString().trim());
                                    break;
                                case "INSURANCE_DATE":
                                    fieldMap.put("insurance_expiry_date", editText.getText().toString().trim());
                                    break;
                                case "POLLUTION_DATE":
                                    fieldMap.put("pollution_expiry_date", editText.getText().toString().trim());
                                    break;
                                case "CHASSIS_NUM":
                                    fieldMap.put("chasis_number", editText.getText().toString().trim());
                                    break;
                                case "PLATE_NUM":
                                    fieldMap.put("plate_number", editText.getText().toString().trim());
                                    break;
                                default:
                                    break;
                            }
                            updateEditedField(fieldMap);
                            dialog.dismiss();
                        }
                    } else {
                        // The input is hidden only for BRAND_MODEL_UPDATE, so only that action
                        // reaches this branch.
                        if (action.equals("BRAND_MODEL_UPDATE")) {
                            fieldMap.put("vehicle_brand", selectedBrand);
                            fieldMap.put("vehicle_model", selectedModel);
                            updateEditedField(fieldMap);
                            dialog.dismiss();
                        }
                    }
                }
            }
        });

        dialog.findViewById(R.id.btn_updateProfileCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The file name is built from imageType and the device id, and an imageType outside these
     * cases keeps the previous name. The picker compresses the image with a limit of 256 and caps
     * it at 512 by 512 pixels; its result comes back through onActivityResult.
     */
    private void pickCertificateImage() {
        switch (imageType) {
            case "INSURANCE_CERTIFICATE":
                imageFileName = "INSURANCE_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "REGISTRATION_CERTIFICATE":
                imageFileName = "RC_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "POLLUTION_CERTIFICATE":
                imageFileName = "POLLUTION_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "FITNESS_CERTIFICATE":
                imageFileName = "FITNESS_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "NATIONAL_PERMIT_CERTIFICATE":
                imageFileName = "NATIONAL_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "TAX_CERTIFICATE":
                imageFileName = "TOKEN_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
            case "YEAR_PERMIT_CERTIFICATE":
                imageFileName = "5YEAR_" + mSessionManager.getSelectedDeviceId() + ".jpg";
                break;
        }
        ImagePicker.with(this).compress(256).maxResultSize(512, 512).start();
    }

    /**
     * Hides the soft keyboard from the window of the given view, so the toast that follows is not
     * covered.
     */
    private void hideKeyboard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens VehicleListActivity as a new task and finishes this screen. The missing-device path,
     * both back paths and the end of a brand/model save all exit this way.
     */
    private void moveToPreviousActivity() {
        Intent intent = new Intent(VehicleInfoActivity.this, VehicleListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Offline, nothing happens: no loader and no toast. When the task finishes, its callback hides
     * the loader and shows a success toast after an edit. It then either leaves the screen, when a
     * brand/model save is pending, or redraws through updateUi.
     */
    private void getDeviceExtraInfo(final boolean showLoader, final boolean isInfoUpdate) {
        if (mSessionManager.isInternetAvailable()) {

            if (showLoader) {
                showProgress();
            }

            new GetDeviceExtraDataTask(VehicleInfoActivity.this, showLoader, () -> {
                        hideProgress();

                        if (isInfoUpdate) {
                            Toast.makeText(VehicleInfoActivity.this,
                                    R.string.device_info_updated_successfully, Toast.LENGTH_SHORT).show();
                        }
                        // The flag is cleared before navigating, so a later callback on this
                        // instance redraws instead of leaving again.
                        if (brandChange) {
                            brandChange = false;
                            moveToPreviousActivity();
                        } else {
                            updateUi();
                        }
                    }
            ).execute();
        }
    }

    /**
     * The loader stays up from the patch through the reload in getDeviceExtraInfo, which hides it.
     * A failure hides it and shows a toast.
     */
    private void updateEditedField(final HashMap<String, String> fieldMap) {
        showProgress();
        RcRequestManager.getInstance().patchDeviceInfo(fieldMap, infoId, mSessionManager.getBearerToken(),
                CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        getDeviceExtraInfo(true, true);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        hideProgress();
                        Toast.makeText(VehicleInfoActivity.this,
                                getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTokenRefresh(String token) {
                        // A token containing UNAUTHORIZED_USER logs the user out. Any other token
                        // is saved and the same patch is sent again with this same callback, so
                        // another refresh reply leads to another retry.
                        if (token.contains(RequestInterface.UNAUTHORIZED_USER)) {
                            CommonMethods.logoutUnauthorizedUser(VehicleInfoActivity.this);
                        } else {
                            mSessionManager.saveBearerToken(token);
                            RcRequestManager.getInstance().patchDeviceInfo(fieldMap, infoId, mSessionManager.getBearerToken(),
                                    CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                        }
                    }
                });
    }

    /**
     * Renames a device on the tracking server using basic auth from the stored username and
     * password. The cached device gets the new name and a cleared last ignition time before it is
     * sent. On success the local name changes and the header shows it once the save reports back.
     */
    private void updateTrackerData(final int finalDeviceId, final String finaldeviceName) {

        // This loader is local to the call and separate from the shared progressDialog, so it does
        // not interfere with showProgress or hideProgress.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.alert_msg_data_update_please_wait_));
        progressDialog.show();

        String authHeader = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        DevicesResponse devicesResponse = RealmManager.getInstance().getParticularDeviceResponse(finalDeviceId);
        devicesResponse.setName(finaldeviceName);
        devicesResponse.setLastIgnitionTime(null);

        TraccarRetrofitClient.getInstance().getExploreService().updateBoltTrackerData
                (authHeader, finalDeviceId, devicesResponse).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed only while the activity is alive, so a late reply does
                // not touch a destroyed window.
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }

                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    RealmManager.getInstance().changeDeviceName(finalDeviceId, finaldeviceName, new MarkerSavedDelegate() {
                        @Override
                        public void onMarkerSaved(boolean status) {
                            Toast.makeText(VehicleInfoActivity.this,
                                    getString(R.string.toast_device_info_update_success), Toast.LENGTH_SHORT).show();

                            headerText.setText(finaldeviceName);
                        }
                    });
                } else if (response.code() == RequestInterface.UNAUTHORIZED) { // unauthorized user
                    CommonMethods.logoutUnauthorizedUser(VehicleInfoActivity.this);
                } else {
                    Toast.makeText(VehicleInfoActivity.this,
                            getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Toast.makeText(VehicleInfoActivity.this,
                        getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Brand suggestions for autoCompleteBrand; any typed brand is accepted, not only these.
     */
    String[] brands = {
            "Aston Martin", "Audi", "BMW", "Bentley",
            "Bugatti", "Datsun", "DC", "Ferrari",
            "Fiat", "Force", "Ford", "Honda",
            "Hyundai", "ICML", "Isuzu", "Jaguar",
            "Jeep", "Lamborghini", "Land Rover", "Lexus", "Mahindra",
            "Maruti", "Maserati", "Mercedes-Benz", "Mini", "Mitsubishi",
            "Nissan", "Porsche", "Premier", "Renault", "Rolls-Royce",
            "Skoda", "Tata", "Toyota", "Volkswagen", "Volvo",
    };

    /**
     * One flat list of model names across all brands, used as-is for autoCompleteModel
     * suggestions.
     */
    String[] models = {"DB11", "Rapide", "Vanquish", "Vantage",
            "A3", "A3 cabriolet", "A4", "A5", "A6", "A8", "Q3", "Q5", "Q7", "R8", "RS5",
            "RS6 Avant", "RS7", "S5", "TT", "3 Series", "5 Series", "6 Series", "7 Series",
            "M Series", "X1", "X3", "X5", "X6", "Z4", "i8", "Rolls-Royce", "Skoda", "Tata",
            "Toyota", "Volkswagen", "Volvo", "Bentayga", "Continental", "Flying Spur", "Mulsanne",
            "Veyron", "GO", "GO Plus", "redi-GO", "Avanti", "458 Speciale", "488", "812 Superfast",
            "California T", "FF", "GTC4Lusso", "500", "Abarth Avventura", "Abarth Punto",
            "Avventura", "Avventura Urban Cross", "Linea", "Linea Classic", "Punto EVO", "Punto",
            "Gurkha", "One", "Aspire", "EcoSport", "Endeavour", "Figo", "Freestyle",
            "Mustang", "Accord", "Amaze", "BRV", "Brio", "CR-V", "City", "Jazz", "Mobilio",
            "WRV", "Creta", "EON", "Elantra", "Elite i20", "Grand i10", "Tucson", "Verna",
            "Xcent", "Xcent 2016-2017", "i10", "120", "i20 Active", "Extreme", "ISUZU D-MAX V-Cross",
            "ISUZU MUX", "F Type", "F-Pace", "XE", "XF", "XJ", "Compass", "Grand Cherokee",
            "Wrangler Unlimited", "Aventador", "Huracan", "Urus", "Discovery", "Discovery Sport",
            "Range Rover", "Range Rover Evoque", "Range Rover Sport", "Range Rover Velar", "ES",
            "LS", "LX", "NX", "RX", "Bolero", "E Verito", "KUV100", "KUV100 NXT", "NuvoSport",
            "Scorpio", "Supro", "TUV 300", "Thar", "Verito", "Verito Vibe",
            "XUV500", "Xylo", "e2oPlus", "Alto 800", "Alto K10",
            "Baleno", "Baleno RS", "Celerio", "Celerio X", "Ciaz", "Ciaz S", "Dzire",
            "Eeco", "Ertiga", "Gypsy", "Ignis", "Omni", "S-Cross", "Swift", "Vitara Brezza",
            "Wagon R", "Ghibli", "Gran Cabrio", "Gran Turismo", "Levante", "Quattroporte",
            "A-Class", "AMG GT", "B-Class", "C-Class", "CLA", "E-Class", "G-Class",
            "GLA-45 AMG", "GLA Class", "GLC", "GLE", "GLS", "S-Class", "S-Class Cabriolet",
            "SLC", "Clubman", "Cooper 3 DOOR", "Cooper 5 DOOR", "Cooper Convertible",
            "Countryman", "Pajero Sport",
            "GT-R", "Micra", "Micra Active", "Sunny",
            "Terrano", "718", "911", "Cayenne", "Macan", "Panamera",
            "Rio", "Captur", "Duster", "KWID", "Lodgy",
            "Rolls Royce Dawn", "Rolls Royce Ghost", "Rolls Royce Phantom", "Rolls Royce Wraith",
            "Kodiaq", "Octavia", "Rapid", "Superb",
            "Bolt", "Hexa", "Indica eV2", "Indigo eCS", "Nano", "Nexon",
            "Safari", "Safari Storme", "Sumo", "Tiago", "Tigor", "Zest", "Camry",
            "Corolla Altis", "Etios Cross", "Etios Liva", "Fortuner", "Innova Crysta",
            "Land Cruiser", "Land Cruiser Prado",
            "Platinum Etios", "Prius", "Yaris",
            "Ameo", "GTI", "Passat", "Polo", "Tiguan", "Vento",
            "S60", "S60 Cross Country", "S90", "V40", "V40 Cross Country",
            "V90 Cross Country", "XC60", "XC90",
    };

    /**
     * True once the user types non-empty text into the brand or model field. Back navigation
     * checks it to save first, and getDeviceExtraInfo's callback checks it to leave after the
     * save.
     */
    boolean brandChange = false;

    private ArrayList<String> vehicleBrandList;
    private ArrayList<String> vehicleModelList;

    private final HashMap<String, ArrayList<String>> vehicleBrandModelHashmap = new HashMap<>();

    /**
     * Filled by updateUi from the stored record and sent unchanged by the BRAND_MODEL_UPDATE
     * dialog action.
     */
    private String selectedModel = "";
    private String selectedBrand = "";
    private final int brandCheck = 0;
    private final int modelCheck = 0;

    private final String m_Text = "";

    /**
     * Uploaded certificate locations, one per document. The empty string means none yet, and
     * updateUi replaces them only with non-null values.
     */
    private String insuranceUrl = "";
    private String pollutionUrl = "";
    private String rcUrl = "";
    private String fitnessUrl = "";
    private String nationalPermitUrl = "";
    private String yearNationalPermitUrl = "";
    private String taxUrl = "";

    /**
     * Which certificate the last tapped button refers to. pickCertificateImage uses it for the
     * file name and uploadFile uses it for the server field, so it must not change between picking
     * and uploading.
     */
    private String imageType = "";

    /**
     * Captured once in the constructor; every date picker opens on this date.
     */
    private final Calendar myCalendar;
    /**
     * Server key for patches, empty until updateUi has read a stored record.
     */
    private String infoId="";

    /**
     * Handles TASK_STATUS broadcasts while the screen is started. The message "TASK_FAILED" shows
     * a generic error. A status of "success" shows the message and records odometerReading as the
     * previous odometer in the device's stored attributes. Any other status just shows the
     * message.
     */
    private final BroadcastReceiver deviceAddedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.d("MESSAGE", message);

            hideProgress();
            if (message.matches("TASK_FAILED")) {
                Toast.makeText(context, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
            } else {
                if (intent.getStringExtra("status").matches("success")) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                    // Remember the new odometer value in the device's stored attributes
                    try( Realm realm = Realm.getDefaultInstance()) {
                        // The lookup and write run in one transaction on the default Realm, which
                        // the try-with-resources block closes afterwards.
                        realm.executeTransaction(realm1 -> {
                            DevicesRealm devicesRealm = realm1.where(DevicesRealm.class).equalTo("id",
                                    Integer.valueOf(mSessionManager.getSelectedDeviceId())).findFirst();
                            if (devicesRealm != null && devicesRealm.isValid()) {
                                String attributes = devicesRealm.getAttributes();
                                try {
                                    // The attributes JSON is read, changed and written back. A
                                    // null or unparsable attributes string ends in the catch, and
                                    // the record is then saved with its attributes unchanged.
                                    DevicesNumberResponse devicesNumber = new Gson().fromJson(attributes, DevicesNumberResponse.class);
                                    devicesNumber.setPrevOdometer(String.valueOf(odometerReading));
                                    String att = new Gson().toJson(devicesNumber);
                                    devicesRealm.setAttributes(att);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                realm1.insertOrUpdate(devicesRealm);
                            }
                        });
                    }



                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Builds its own client with 120-second timeouts and fetches the driver's name and mobile
     * number for the selected device. A reply without a body leaves both fields and the tap
     * handler untouched.
     */
    private void getDriverDetails() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());
        OkHttpClient client = httpClient.build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.tracker.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);
        Retrofit retrofit = builder.build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<NewMobileNumberPojo> getDetails = requestInterface.getMobileNo(mSessionManager.getBearerToken(), mSessionManager.getSelectedDeviceId());
        getDetails.enqueue(new Callback<NewMobileNumberPojo>() {
            @Override
            public void onResponse(Call<NewMobileNumberPojo> call, final Response<NewMobileNumberPojo> response) {

                if (response.body() != null) {
                    text_driverName.setText(response.body().getName());
                    text_driverNumber.setText(response.body().getMobile());

                    // Tapping the number places a call directly. Without the CALL_PHONE permission
                    // a toast appears and no call is made.
                    text_driverNumber.setOnClickListener(view -> {
                        String uri = "tel:" + response.body().getMobile();
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));

                        if (ActivityCompat.checkSelfPermission(VehicleInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(VehicleInfoActivity.this, "No permission for calling", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void onFailure(Call<NewMobileNumberPojo> call, Throwable t) {
                Toast.makeText(VehicleInfoActivity.this, "Request fail", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The input is prefilled with the current distance cut to whole kilometres, the same way
     * updateUi shows it. setCancelable(false) comes last, so neither back nor an outside touch
     * closes the dialog; only its two buttons do.
     */
    private void odometerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reset_odometer);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        final AppCompatEditText edt_odometer = (AppCompatEditText) dialog.findViewById(R.id.edt_rest_odometer);
        final TextView dialog_title = (TextView) dialog.findViewById(R.id.text_passwordPromptTitle);
        final TextView dialog_msg = (TextView) dialog.findViewById(R.id.text_passwordPromptMessage);

        TrackerData tracker = RealmManager.getInstance().getTrackerByDeviceId(mSessionManager.getSelectedDeviceId());
        if (tracker != null) {
            double totalKm = tracker.getTotalDistance() / 1000.0;
            int wholeKm = (int) totalKm;
            DecimalFormat f = new DecimalFormat("#.#");
            edt_odometer.setText(f.format(wholeKm));
        }

        dialog.findViewById(R.id.text_cancel_odometer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.text_ok_odometer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the reset request starts, so only the shared
                // loader stays on screen.
                dialog.dismiss();
                odometerReset(edt_odometer.getText().toString().trim());
            }
        });

        dialog.show();
    }

    /**
     * An empty entry counts as zero. The kilometre value is sent in metres, for example "250"
     * becomes 250 and then distance_m 250000.0. It is also kept in odometerReading for the
     * broadcast receiver.
     */
    private void odometerReset(String odometer) {
        showProgress();
        int odometerKm;
        if (odometer.isEmpty()) {
            odometerKm = 0;
        } else {
            odometerKm = Integer.parseInt(odometer);
        }
        odometerReading = odometerKm;

        HashMap<String, Object> odometerHashMap = new HashMap<>();
        odometerHashMap.put("device_id", mSessionManager.getSelectedDeviceId());
        odometerHashMap.put("distance_m", (double) (odometerKm * 1000));

        // This client has 45-second read, connect and write timeouts and does not use the logging
        // interceptor built on the line above.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.tracker.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);
        Retrofit retrofit = builder.build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<NewTaskIdPojo> getDetails = requestInterface.resetOdometer(mSessionManager.getBearerToken(), odometerHashMap);
        getDetails.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, final Response<NewTaskIdPojo> response) {
                // A POST_SUCCESS reply carries a task id that TaskStatusChecker polls. Every
                // outcome the delegate reports hides the loader, and a reply without a task id
                // hides it silently.
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    if (response.body().getTask_id() != null && !response.body().getTask_id().isEmpty()) {
                        TaskStatusDelegate taskStatusDelegate = new TaskStatusDelegate() {
                            @Override
                            public void taskStatus(String status, String message) {
                                if (message.matches("TASK_FAILED")) {
                                    Toast.makeText(VehicleInfoActivity.this, getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                                    hideProgress();
                                } else {
                                    if (status.matches("success")) {
                                        Toast.makeText(VehicleInfoActivity.this, R.string.update_odometer_message, Toast.LENGTH_SHORT).show();
                                        hideProgress();
                                    } else {
                                        Toast.makeText(VehicleInfoActivity.this, getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                                        hideProgress();
                                    }
                                }
                            }
                        };
                        TaskStatusChecker taskStatusChecker = new TaskStatusChecker(VehicleInfoActivity.this,
                                response.body().getTask_id(), taskStatusDelegate);
                        taskStatusChecker.checkTask();
                    } else {
                        hideProgress();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(VehicleInfoActivity.this,
                            getResources().getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                hideProgress();
                Toast.makeText(VehicleInfoActivity.this,
                        getResources().getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The loader stays up through the upload and the following patch. On failure it is hidden and
     * a toast asks the user to retry.
     */
    private void uploadFile(Uri fileUri) {
        showProgress();
        // The file is stored under "uploads/" with the name pickCertificateImage built from imageType and
        // the device id. On success, the returned URL is patched into the matching server field.
        // updateEditedField then reloads and redraws the screen.
        FirebaseFileUploader.uploadImage(this, "uploads/", imageFileName, fileUri, new FirebaseFileUploadDelegate() {
            @Override
            public void onSuccess(String imageUrl) {
                HashMap<String, String> fieldMap = new HashMap<>();
                // "key" marks an unmatched imageType: in that case no patch is sent and the loader
                // is simply hidden.
                String uploadType = "key";

                switch (imageType) {
                    case "INSURANCE_CERTIFICATE":
                        uploadType = "insurance_upload";
                        break;
                    case "REGISTRATION_CERTIFICATE":
                        uploadType = "registration_certificate_url";
                        break;
                    case "POLLUTION_CERTIFICATE":
                        uploadType = "pollution_certificate_upload";
                        break;
                    case "FITNESS_CERTIFICATE":
                        uploadType = "fitness_upload_url";
                        break;
                    case "NATIONAL_PERMIT_CERTIFICATE":
                        uploadType = "national_permit_upload";
                        break;
                    case "TAX_CERTIFICATE":
                        uploadType = "token_tax_upload";
                        break;
                    case "YEAR_PERMIT_CERTIFICATE":
                        uploadType = "five_year_permit_upload";
                        break;
                }


                if (!uploadType.equals("key")) {
                    fieldMap.put(uploadType, imageUrl);
                    updateEditedField(fieldMap);
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(String imageUrl) {
                hideProgress();
                Toast.makeText(VehicleInfoActivity.this, "Unable to upload image, Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the loader only when it is not already showing and the activity is alive, so chained
     * requests don't stack dialogs and late callbacks don't touch a destroyed window.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    /**
     * Same guards as showProgress; hiding an already hidden loader or one on a destroyed activity
     * does nothing.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
