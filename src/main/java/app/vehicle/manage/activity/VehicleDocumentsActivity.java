/*
 * Collects the new vehicle's documents and sends them in one chain. The date pickers fill
 * insuranceDate and pollutionDate and their labels, and photo picks come back through
 * onActivityResult into pickedImages with a preview. Add checks the input, puts the dates in a
 * field map, shows the progress dialog and hands the map to uploadImages, which uploads one photo
 * at a time and adds each link before saveFields sends one PATCH. Progress is hidden on each path
 * that ends the chain, and only a saved PATCH leaves for the map screen.
 */
package app.vehicle.manage.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FirebaseFileUploadDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.FirebaseFileUploader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The last step of registering a tracker: the documents of the vehicle just added (the selected
 * device). The user may set the insurance renewal and pollution check dates and pick photos of
 * the registration certificate and of the insurance and pollution certificates. Add uploads the
 * photos, then saves the dates and photo links as the vehicle's extra fields, the same fields
 * VehicleInfoActivity edits later. Skip leaves without saving.
 */
public class VehicleDocumentsActivity extends AppCompatActivity {

    /**
     * These codes tell the three picks apart in onActivityResult and key pickedImages. In
     * uploadImages they also choose each photo's file name and field.
     */
    private static final int REQUEST_RC_IMAGE = 2601;
    private static final int REQUEST_INSURANCE_IMAGE = 2602;
    private static final int REQUEST_POLLUTION_IMAGE = 2603;

    @BindView(R.id.txt_insurance_renewal_date)
    AppCompatTextView txt_insurance_renewal_date;
    @BindView(R.id.txt_pollution_check_date)
    AppCompatTextView txt_pollution_check_date;
    @BindView(R.id.txt_upload_rc)
    AppCompatTextView txt_upload_rc;
    @BindView(R.id.txt_upload_license)
    AppCompatTextView txt_upload_license;
    @BindView(R.id.img_upload_rc)
    ImageView img_upload_rc;
    @BindView(R.id.img_fit_image_1)
    ImageView img_fit_image_1;
    @BindView(R.id.img_fit_image_2)
    ImageView img_fit_image_2;

    private SessionManager mSessionManager;
    private ProgressDialog progressDialog;
    /**
     * An empty string means no date was chosen. addDocuments leaves an empty date out of the
     * fields, so it is not sent at all.
     */
    private String insuranceDate = "";
    private String pollutionDate = "";
    /**
     * The picked photos by request code; a later pick for the same document replaces the earlier.
     */
    private final HashMap<Integer, Uri> pickedImages = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_documents);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        // The dialog can't be cancelled, so the screen stays blocked from the first upload until
        // the PATCH answers.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.alert_msg_data_update_please_wait_));
    }

    @OnClick(R.id.txt_insurance_renewal_date)
    void ClickInsurance_renewal_date() {
        pickDate(txt_insurance_renewal_date, true);
    }

    @OnClick(R.id.txt_pollution_check_date)
    void ClickPollutionCheckDate() {
        pickDate(txt_pollution_check_date, false);
    }

    /**
     * Dates are kept and sent as yyyy-MM-dd, as VehicleInfoActivity sends them.
     */
    private void pickDate(TextView dateText, boolean insurance) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog gives a zero-based month, hence the +1: month 0 and day 5 become
            // "-01-05". Locale.ENGLISH keeps ASCII digits whatever the phone's locale.
            String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            if (insurance) {
                insuranceDate = date;
            } else {
                pollutionDate = date;
            }
            dateText.setText(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.img_upload_rc)
    void uploadRc() {
        pickImage(REQUEST_RC_IMAGE);
    }

    @OnClick(R.id.img_fit_image_1)
    void addFitImage1() {
        pickImage(REQUEST_INSURANCE_IMAGE);
    }

    @OnClick(R.id.img_fit_image_2)
    void addFitImage2() {
        pickImage(REQUEST_POLLUTION_IMAGE);
    }

    private void pickImage(int requestCode) {
        // The same limits as the document photos of VehicleInfoActivity.
        ImagePicker.with(this).compress(256).maxResultSize(512, 512).start(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns here, so an earlier photo and its preview stay as they
        // were.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        ImageView preview;
        switch (requestCode) {
            case REQUEST_RC_IMAGE:
                preview = img_upload_rc;
                break;
            case REQUEST_INSURANCE_IMAGE:
                preview = img_fit_image_1;
                break;
            case REQUEST_POLLUTION_IMAGE:
                preview = img_fit_image_2;
                break;
            // Any other request code is ignored and nothing is stored for it.
            default:
                return;
        }
        pickedImages.put(requestCode, data.getData());
        preview.setImageURI(data.getData());
    }

    @OnClick(R.id.txt_skip_vehicle_documents)
    void skipVehicleDocumentScreen() {
        moveToMainActivity();
    }

    @OnClick(R.id.btn_addVehicleDocuments)
    void addDocuments() {
        // Only an empty form is refused: a single date or a single photo is enough to save.
        if (insuranceDate.isEmpty() && pollutionDate.isEmpty() && pickedImages.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mSessionManager.isInternetAvailable()) {
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        // The map starts with only the chosen dates; uploadImages adds a link for each photo.
        HashMap<String, String> fieldMap = new HashMap<>();
        if (!insuranceDate.isEmpty()) {
            fieldMap.put("insurance_expiry_date", insuranceDate);
        }
        if (!pollutionDate.isEmpty()) {
            fieldMap.put("pollution_expiry_date", pollutionDate);
        }
        showProgress();
        // A copy of the keys is passed, so removing codes as they upload leaves pickedImages
        // whole. HashMap gives no set order, so the photos may upload in any order.
        uploadImages(new ArrayList<>(pickedImages.keySet()), fieldMap);
    }

    /**
     * Uploads the picked photos one after another, each under the file name VehicleInfoActivity
     * gives that document, and adds each link to the fields. The fields are saved once the last
     * upload is done; a failed upload stops here.
     */
    private void uploadImages(List<Integer> remaining, HashMap<String, String> fieldMap) {
        // This is also the first step when no photo was picked: the dates are saved at once.
        if (remaining.isEmpty()) {
            saveFields(fieldMap);
            return;
        }
        // The same list is handed down every step, so removing its head here is what moves the
        // chain forward.
        int requestCode = remaining.remove(0);
        int deviceId = mSessionManager.getSelectedDeviceId();
        String fileName;
        String field;
        switch (requestCode) {
            case REQUEST_RC_IMAGE:
                fileName = "RC_" + deviceId + ".jpg";
                field = "registration_certificate_url";
                break;
            case REQUEST_INSURANCE_IMAGE:
                fileName = "INSURANCE_" + deviceId + ".jpg";
                field = "insurance_upload";
                break;
            // The default is the pollution photo, since onActivityResult stores no other code
            // besides the three.
            default:
                fileName = "POLLUTION_" + deviceId + ".jpg";
                field = "pollution_certificate_upload";
                break;
        }
        // The next upload starts only in onSuccess, so one upload runs at a time. On failure
        // nothing is saved, not even the dates, and Add starts every upload again.
        FirebaseFileUploader.uploadImage(this, "uploads/", fileName, pickedImages.get(requestCode), new FirebaseFileUploadDelegate() {
            @Override
            public void onSuccess(String imageUrl) {
                fieldMap.put(field, imageUrl);
                uploadImages(remaining, fieldMap);
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                Toast.makeText(VehicleDocumentsActivity.this, R.string.unable_to_upload, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveFields(HashMap<String, String> fieldMap) {
        // The extra-field record is addressed by its own id when one is stored, else by the
        // device id, as in VehicleInfoActivity.
        String deviceId = String.valueOf(mSessionManager.getSelectedDeviceId());
        VehicleInfoUpdateResponsePojoNew extraFields = RealmManager.getInstance().getVehicleExtraFieldsFromDeviceId(deviceId);
        // With no stored record, or one without an id, the device id itself is used: device 42 is
        // patched as "42".
        String infoId = extraFields != null && extraFields.getId() != null ? extraFields.getId() : deviceId;
        RcRequestManager.getInstance().patchDeviceInfo(fieldMap, infoId, mSessionManager.getBearerToken(),
                CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideProgress();
                        Toast.makeText(VehicleDocumentsActivity.this, R.string.toast_device_info_update_success, Toast.LENGTH_SHORT).show();
                        // Only a saved PATCH leaves the screen; on failure the user stays and may
                        // tap Add again.
                        moveToMainActivity();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        hideProgress();
                        Toast.makeText(VehicleDocumentsActivity.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTokenRefresh(String token) {
                        // A rejected login logs the user out. Otherwise the new token is saved and
                        // the same PATCH is sent again with this same callback, so a further
                        // refresh repeats the step.
                        if (token.contains(RequestInterface.UNAUTHORIZED_USER)) {
                            hideProgress();
                            CommonMethods.logoutUnauthorizedUser(VehicleDocumentsActivity.this);
                        } else {
                            mSessionManager.saveBearerToken(token);
                            RcRequestManager.getInstance().patchDeviceInfo(fieldMap, infoId, mSessionManager.getBearerToken(),
                                    CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                        }
                    }
                });
    }

    /**
     * The map screen is opened as a new task, and finish removes this screen so Back does not
     * return to it.
     */
    private void moveToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void showProgress() {
        // A destroyed activity's window can't show a dialog, so late callbacks skip it.
        if (!progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
