/*
 * Records a fuel fill for one device and user: it pre-fills the inputs from the last stored fuel
 * entry, recomputes the litres bought as amount divided by price while the user types, and on
 * submit builds a FuelPojo that is posted to the server and, only after a successful response,
 * stored through RealmManager. Device id and total distance in metres arrive as intent extras, and
 * the saved tank total is the fuel left from the previous fill plus the litres just bought. When
 * an image has been picked it is uploaded through FirebaseFileUploader first, and its download URL
 * goes into the entry before the save request. Callbacks share state through fields: fileUri and
 * imageFileName from image picking, fuelFilledNow from the live calculation, selectedPaymentType
 * from the popup and mileageChanged from the mileage watcher.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.vehicle.manage.Pojos.FuelPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FirebaseFileUploadDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.FirebaseFileUploader;
import app.vehicle.manage.screen.utils.Utils;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Expects deviceId and totalDistance extras and closes itself through onBackPressed after a
 * successful save.
 */
public class FuelActivity extends AppCompatActivity {

    /**
     * Device whose fuel entries are read and written; stays 0 when the intent has no extras.
     */
    int deviceId = 0;
    /**
     * Odometer total from the intent in metres; every use divides it by 1000 to get kilometres.
     */
    double totalDistance = 0;
    /**
     * Mileage worked out in onCreate from the last entry; submit replaces it with the typed value
     * when no earlier entry exists, and it is the value sent when the mileage field was not
     * edited.
     */
    double new_mileage = 0;
    @BindView(R.id.toggle_diesel)
    ToggleButton toggle_diesel;
    @BindView(R.id.toggle_petrol)
    ToggleButton toggle_petrol;
    @BindView(R.id.text_fuelPaymentMethodLabel)
    TextView text_fuelPaymentMethodLabel;
    @BindView(R.id.layout_fuelPaymentMethod)
    LinearLayout layout_fuelPaymentMethod;
    @BindView(R.id.edt_vehicleMileage)
    EditText edt_vehicleMileage;
    @BindView(R.id.edt_pricePerLitre)
    EditText edt_pricePerLitre;
    @BindView(R.id.edt_totalAmountFuel)
    EditText edt_totalAmountFuel;
    @BindView(R.id.txt_lastFilledDate)
    TextView txt_lastFilledDate;
    @BindView(R.id.txt_lastFilledFuel)
    TextView txt_lastFilledFuel;
    @BindView(R.id.txt_lastFilledPrice)
    TextView txt_lastFilledPrice;
    @BindView(R.id.txt_totalFilled)
    TextView txt_totalFilled;
    @BindView(R.id.img_addFuelSubmit)
    AppCompatImageView img_addFuelSubmit;
    /**
     * Overwritten from the toggles on every submit before it is read.
     */
    String fuelType = "Diesel";
    /**
     * Date-only pattern for the fill date captured once in onCreate; no locale is given, so the
     * device default applies.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    Date currentDate;
    String formattedDate;
    LayoutInflater mInflater;
    SessionManager sessionManager;
    private ProgressDialog pd;
    /**
     * Litres bought in this fill, kept current by calculateFuelFilled; 0 until both amount and
     * price are non-zero.
     */
    private double fuelFilledNow = 0d;
    /**
     * Created anew each time the payment popup opens; the option handlers dismiss the latest one.
     */
    private PopupWindow mDropdown = null;
    /**
     * Payment type sent with the entry.
     */
    private String selectedPaymentType = "Cash";
    static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Set to CAMERA or GALLERY by openDialog so a storage grant in onRequestPermissionsResult
     * knows which picker to reopen.
     */
    private String imageAccessType = "";
    /**
     * Name for the uploaded image, built from the device id and timeStamp when an image is
     * attached or a camera file is made.
     */
    private String imageFileName = "";
    private String filePath;
    /**
     * Set at construction and refreshed when an image is attached; it names the image and is sent
     * as the entry's timestamp.
     */
    private long timeStamp = System.currentTimeMillis();
    private static final int REQUEST_CODE_CAMERA = 201;
    private static final int REQUEST_CODE_STORAGE = 202;
    /**
     * Set in onCreate from the last entry's fuel type.
     */
    private FuelType fuelCategory = FuelType.NO_FUEL;
    /**
     * Becomes true once the user edits the mileage field and decides whether the typed or the
     * computed mileage is saved.
     */
    boolean mileageChanged;
    /**
     * URI of the last image returned to onActivityResult; a non-null value lets submit upload the
     * image before saving.
     */
    private Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel);
        // Binding must run before any use of the @BindView fields below.
        ButterKnife.bind(this);
        sessionManager = SessionManager.getInstance(this);
        // One non-cancellable dialog serves both the image upload and the save request.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_please_wait));

        // The fill date is fixed when the screen opens, not when submit is pressed.
        currentDate = Calendar.getInstance().getTime();
        formattedDate = df.format(currentDate);

        if (getIntent().getExtras() != null) {
            deviceId = getIntent().getIntExtra("deviceId", 0);
            totalDistance = getIntent().getDoubleExtra("totalDistance", 0);
        }
        mileageChanged = false;

        // Null when this user has no fuel entry for the device; then no field is pre-filled and
        // new_mileage stays 0.
        FuelPojo lastFuelEntry = RealmManager.getInstance().getLastFuelEntry(deviceId, sessionManager.getUserId());

        if (lastFuelEntry != null) {

            // Any stored type other than exactly Diesel, null included, selects petrol. matches
            // takes a regex, which for this plain literal acts as an exact comparison.
            if (lastFuelEntry.getFuelType() != null && lastFuelEntry.getFuelType().matches("Diesel")) {
                fuelCategory = FuelType.DIESEL;
                toggle_diesel.setChecked(true);
                toggle_petrol.setChecked(false);
            } else {
                fuelCategory = FuelType.PETROL;
                toggle_diesel.setChecked(false);
                toggle_petrol.setChecked(true);
            }

            if (lastFuelEntry.getMileage() != null) {
                edt_vehicleMileage.setText(lastFuelEntry.getMileage());
            }

            // Cleared before the watchers are attached below, so it triggers no calculation.
            edt_totalAmountFuel.setText("");

            if (lastFuelEntry.getPricePerLitre() != null &&
                    !lastFuelEntry.getPricePerLitre().isEmpty()) {
                // At most two decimals, e.g. a stored 95.456 shows as 95.46 and 96.0 as 96.
                edt_pricePerLitre.setText(new DecimalFormat("##.##").format(Double.parseDouble(lastFuelEntry.getPricePerLitre())));
            }

            if (lastFuelEntry.getLastFilled() != null && !lastFuelEntry.getLastFilled().isEmpty()) {
                // Last amount paid with at most one decimal, e.g. 1000.0 shows as INR 1000.
                txt_lastFilledPrice.setText("INR " + new DecimalFormat("##.#").format((Double.parseDouble(lastFuelEntry.getLastFilled()))));
            }

            if (lastFuelEntry.getLastFuelFilled() != null && !lastFuelEntry.getLastFuelFilled().isEmpty()) {
                txt_lastFilledFuel.setText(new DecimalFormat("##.#").format((Double.parseDouble(lastFuelEntry.getLastFuelFilled()))) + " L");
            }

            txt_lastFilledDate.setText(lastFuelEntry.getLastFillDate());

            // An empty or missing stored payment type falls back to the label Cash.
            if (lastFuelEntry.getPaymentType() != null && !lastFuelEntry.getPaymentType().isEmpty()) {
                text_fuelPaymentMethodLabel.setText(lastFuelEntry.getPaymentType());
            } else {
                text_fuelPaymentMethodLabel.setText("Cash");
            }

            //Mileage Calculation

            double lastTotalDistance = lastFuelEntry.getTotalDistance() != null && !lastFuelEntry.getTotalDistance().equals("") ? Double.parseDouble(lastFuelEntry.getTotalDistance()) : 0;
            // totalDistance is in metres and the stored total in km, e.g. 152000 m with a stored
            // 100 gives 52 km since the last fill.
            double distanceBetweenLastFillToCurrentFill = (totalDistance / 1000) - lastTotalDistance;

            if (lastFuelEntry.getFuelFilled() != null && !lastFuelEntry.getFuelFilled().equals("")) {
                double fuel_filled_before_now = Double.parseDouble(lastFuelEntry.getFuelFilled());
                // Litres the stored mileage implies for that distance, e.g. 52 km at 13 km/L gives
                // 4 L; 52 / 4 then brings new_mileage back to 13.
                double fuel_used = distanceBetweenLastFillToCurrentFill / Double.parseDouble(lastFuelEntry.getMileage());

                new_mileage = distanceBetweenLastFillToCurrentFill / fuel_used;
                // Zero distance gives 0 / 0; the stored mileage is kept then. A negative or
                // undefined result is stored as 0.
                if (Double.isNaN(new_mileage)) {
                    new_mileage = Double.parseDouble(lastFuelEntry.getMileage());
                }
                if (!(new_mileage > 0)) {
                    new_mileage = 0;
                }
            }
        }


        // The watchers are registered after the fields are pre-filled, so that pre-fill neither
        // recalculates litres nor marks the mileage as edited.
        edt_pricePerLitre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of the price recomputes litres from the current amount and price.
                calculateFuelFilled();
            }
        });

        edt_vehicleMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change, clearing the field included, counts as an edit.
                mileageChanged = true;
            }
        });

        edt_totalAmountFuel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    try {
                        // Amounts below 50001 recalculate; a larger value only shows a toast and
                        // leaves the litres from the previous text, e.g. typing 60000 keeps the
                        // figure computed for 6000.
                        if (Double.parseDouble(editable.toString()) < 50001) {
                            calculateFuelFilled();
                        } else {
                            Utils.showToast(FuelActivity.this,
                                    getString(R.string.minium_amount_for_fuel));
                        }
                    } catch (NumberFormatException e) {
                        // Incomplete number such as "." while typing; wait for more input.
                    }
                }
            }
        });
    }

    /**
     * Reads both fields fresh on each call, treating blank as 0; litres are computed only when
     * both are non-zero, otherwise 0 is shown and stored. Example: 1000 at 95.5 per litre gives
     * 10.47, shown as 10.5 L.
     */
    private void calculateFuelFilled() {
        double totalAmount = edt_totalAmountFuel.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(edt_totalAmountFuel.getText().toString().trim());
        double pricePerLitre = edt_pricePerLitre.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(edt_pricePerLitre.getText().toString().trim());
        double fuelFilled = 0d;
        if ((totalAmount != 0) && (pricePerLitre != 0)) {
            fuelFilled = totalAmount / pricePerLitre;
        }
        // Kept for addFuelImageClick, which adds it to the fuel left over from the last fill.
        fuelFilledNow = fuelFilled;
        txt_totalFilled.setText(new DecimalFormat("##.#").format(fuelFilled) + " L");
    }

    /**
     * Setting both states after the toggle's own flip makes the two buttons act as a pair: tapping
     * the checked one leaves it checked.
     */
    @OnClick(R.id.toggle_petrol)
    public void petrolToggleClick() {
        toggle_petrol.setChecked(true);
        toggle_diesel.setChecked(false);
    }

    @OnClick(R.id.toggle_diesel)
    public void dieselToggleClick() {
        toggle_diesel.setChecked(true);
        toggle_petrol.setChecked(false);
    }

    @OnClick(R.id.layout_fuelHistory)
    void onCLickFuelHistory() {
        // The history screen is opened for the same device.
        Intent fuelIntent = new Intent(this, FuelHistoryActivity.class);
        fuelIntent.putExtra("deviceId", deviceId);
        startActivity(fuelIntent);
    }

    /**
     * Validates the three inputs, works out the fuel left from the last fill, builds the entry and
     * then either uploads the image first or saves directly.
     */
    @OnClick(R.id.img_addFuelSubmit)
    public void addFuelImageClick() {
        if (edt_totalAmountFuel.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        } else if (edt_pricePerLitre.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        } else if (edt_vehicleMileage.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        } else if (Double.parseDouble(edt_totalAmountFuel.getText().toString().trim()) > 50000) {
            Utils.showToast(this, getString(R.string.minium_amount_for_fuel));
            return;
        }

        // Only the diesel toggle is read; when it is unchecked the entry is petrol.
        if (toggle_diesel.isChecked()) {
            fuelType = "Diesel";
        } else {
            fuelType = "Petrol";
        }

        double fuelLeft = 0d;

        // With no earlier entry there is nothing to carry over, so the typed mileage becomes
        // new_mileage and fuelLeft stays 0.
        if (RealmManager.getInstance().getLastFuelEntry(deviceId, sessionManager.getUserId()) == null) {
            new_mileage = Double.parseDouble(edt_vehicleMileage.getText().toString().trim());
        } else {
            FuelPojo lastFuelPojo = RealmManager.getInstance().getLastFuelEntry(deviceId, sessionManager.getUserId());
            double lastTotalDistance = Double.parseDouble(lastFuelPojo.getTotalDistance());
            double distanceBetweenLastFillToCurrentFill = (totalDistance / 1000) - lastTotalDistance;    //in km
            double fuelUsed = distanceBetweenLastFillToCurrentFill / Double.parseDouble(lastFuelPojo.getMileage());//in litre
            // E.g. 30 L last filled, 15 km/L and 300 km driven give 20 L used and 10 L left; 600
            // km would give -10 L, which is clamped to 0 below.
            fuelLeft = (Double.parseDouble(lastFuelPojo.getFuelFilled()) - fuelUsed);//fuel remaining from the previous fill
            if (fuelLeft < 0) {
                fuelLeft = 0d;
            }
        }

        // Tank total after this fill, e.g. 10 L left plus 10 L bought gives 20.0.
        double fuelFilledTotal = fuelFilledNow + fuelLeft;
        String pricePerLitre = edt_pricePerLitre.getText().toString().trim();
        String lastfilled = edt_totalAmountFuel.getText().toString().trim();

        DecimalFormat df = new DecimalFormat("##.#");
        // Distance is sent in km with at most one decimal, e.g. 152345 m becomes 152.3.
        double totalDistance_km = totalDistance / 1000;
        String total_distance_string = df.format(totalDistance_km);

        String mileage = "";

        // An edited mileage is sent exactly as typed. Otherwise the value worked out in onCreate
        // is sent, rounded to two decimals, e.g. 12.456 gives "12.46". The flag is cleared once
        // the save succeeds, so a retry after a failed save sends the typed value again.
        if (mileageChanged) {
            mileage = edt_vehicleMileage.getText().toString().trim();
        } else {
            // Locale.US keeps a point as the decimal separator, so the parseDouble below reads the
            // string in any device locale.
            mileage = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(new_mileage);
            mileageChanged = false;
        }

        // String.valueOf of a double always carries a decimal part, e.g. 20.0.
        String fuel_filled = String.valueOf(fuelFilledTotal);

        if (filePath == null) filePath = "";
        // The fill date is the one captured in onCreate; timeStamp is the latest image-attach time
        // or the activity's creation time.
        FuelPojo fuelPojo = new FuelPojo(sessionManager.getUserId(), timeStamp,
                deviceId, total_distance_string, mileage, fuel_filled, pricePerLitre, fuelType,
                lastfilled, formattedDate, String.valueOf(fuelFilledNow), selectedPaymentType, imageFileName);

        // A mileage of 0 or less, such as the 0 onCreate stores for a non-positive result, ends
        // the submit here without a toast.
        double mileag = mileage.equals("") ? 0 : Double.parseDouble(mileage);

        if (mileag <= 0 ||
                fuel_filled.isEmpty() || pricePerLitre.isEmpty() ||
                lastfilled.isEmpty()) {
            return;
        } else {
            // With a file path and a picked image, the image is uploaded first and the entry is
            // saved only from the upload's success callback. Otherwise the entry is saved
            // directly without an image.
            if (fileUri != null && fuelPojo.getFilePath() != null && !fuelPojo.getFilePath().isEmpty()) {
                uploadFile(fileUri, fuelPojo);
            } else {
                fuelPojo.setFilePath("");
                saveFuelDetailsRequest(fuelPojo);
            }
        }

    }

    @OnClick(R.id.layout_fuelPaymentMethod)
    void onCLickPaymentType() {
        initiatePopupWindow();
    }

    @OnClick(R.id.img_addFuelImage)
    void onClickAttachImage() {
        // Each attach gets a new timestamp and image name; the library limits the image to 512 by
        // 512 with a compression limit of 256 and returns its result to onActivityResult.
        timeStamp = System.currentTimeMillis();
        imageFileName = "FUEL_" + deviceId + "_" + timeStamp + ".jpg";
        ImagePicker.with(this)
                .compress(256)
                .maxResultSize(512, 512)
                .start();
    }

    /**
     * Builds a fresh popup on each call with four payment options; each option stores its label
     * through updatePaymentType and dismisses this popup.
     */
    private void initiatePopupWindow() {
        try {
            mInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.fuel_payment_popup, null);
            // initialize all textview for popup
            TextView cash = (TextView) layout.findViewById(R.id.cash);
            TextView creditCard = (TextView) layout.findViewById(R.id.credit_card);
            TextView debitCard = (TextView) layout.findViewById(R.id.debit_card);
            TextView onlineWallet = (TextView) layout.findViewById(R.id.online_wallet);

            cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePaymentType(getString(R.string.cash));
                    mDropdown.dismiss();
                }
            });

            creditCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePaymentType(getString(R.string.credit_card));
                    mDropdown.dismiss();
                }
            });

            debitCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePaymentType(getString(R.string.debit_card));
                    mDropdown.dismiss();
                }
            });

            onlineWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePaymentType(getString(R.string.online_wallet));
                    mDropdown.dismiss();
                }
            });

            // Measured up front so the wrap-content popup has a size before it is shown.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The last argument makes the popup focusable, so with a background set a touch
            // outside dismisses it.
            mDropdown = new PopupWindow(layout,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            Drawable d = this.getResources().getDrawable(android.R.drawable.editbox_dropdown_dark_frame);
            mDropdown.setBackgroundDrawable(d);
            // Anchored below the payment row, offset 5 px right and down.
            mDropdown.showAsDropDown(layout_fuelPaymentMethod, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label is updated together with the stored value.
     */
    private void updatePaymentType(String type) {
        selectedPaymentType = type;
        text_fuelPaymentMethodLabel.setText(type);
    }

    /**
     * Offers camera, gallery or cancel. Camera asks for camera permission first, then storage, one
     * request at a time, and opens the camera only once both are held; gallery needs only storage.
     */
    private void openDialog() {
        final CharSequence options[] = new CharSequence[]{getString(R.string.take_photo),
                getString(R.string.gallery),
                getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_title_add_document));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Options are matched by their localised text.
                String selectedOpt = options[which].toString();

                if (getString(R.string.take_photo).equals(selectedOpt)) {
                    imageAccessType = "CAMERA";
                    if (ActivityCompat.checkSelfPermission(FuelActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FuelActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_CAMERA);
                    } else if (ActivityCompat.checkSelfPermission(FuelActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FuelActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_CODE_STORAGE);
                    } else {
                        dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE);
                    }
                } else if (getString(R.string.gallery).equals(selectedOpt)) {
                    imageAccessType = "GALLERY";
                    if (ActivityCompat.checkSelfPermission(FuelActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FuelActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_CODE_STORAGE);
                    } else {
                        galleryPicker();
                    }
                } else if (getString(R.string.cancel).equals(selectedOpt))

                    dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Needs camera plus either storage permission; otherwise it asks for all three under the
     * camera request code, whose grant calls back into this method.
     */
    private void dispatchTakePictureIntent(int actionCode) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens when no app can handle the capture intent.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;

                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app writes to a FileProvider URI for the new file; the authority
                    // has to match a provider declared in the manifest, or getUriForFile throws.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this,
                                    "com.live.tractor.provider",
                                    photoFile));
                    // actionCode comes back as the request code in onActivityResult.
                    startActivityForResult(takePictureIntent, actionCode);
                }
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Only builds the path and writes no file; as side effects it resets imageFileName from the
     * current timeStamp and sets filePath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        imageFileName = "FUEL_" + deviceId + "_" + timeStamp + ".jpg";

        File storageDir = getDirectory(this);
        File image = new File(storageDir, imageFileName);
        filePath = image.getAbsolutePath();

        Log.d(getClass().getSimpleName(), "Created Filepath is:" + filePath);

        return image;
    }

    /**
     * External storage is used when mounted, otherwise the app cache directory. One exact app
     * name, trailing space included, maps to a fixed folder; any other name becomes the folder
     * name.
     */
    private File getDirectory(Context context) {
        File mediaStorageDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (getString(R.string.app_name).equals("TractorNation ")) {
                mediaStorageDirectory = new File(Environment.getExternalStorageDirectory(), "FleetTrack_Media");
            } else {
                mediaStorageDirectory = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
            }
        } else {
            mediaStorageDirectory = context.getCacheDir();
        }
        // Missing folders are created, parents included.
        if (!mediaStorageDirectory.exists()) {
            mediaStorageDirectory.mkdirs();
        }
        return mediaStorageDirectory;
    }

    /**
     * Maps an EXIF orientation to a rotation, a mirror or both. Normal and unknown values return
     * the input unchanged; otherwise a new bitmap is made and the input is recycled, so callers
     * must not use the original afterwards. Returns null if memory runs out.
     */
    public Bitmap rotateBitmap(Bitmap original, int orientation) {
        Matrix mMatrix = new Matrix();

        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return original;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                mMatrix.setScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                mMatrix.setRotate(180);
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Vertical flip is done as a 180 degree turn followed by a horizontal mirror.
                mMatrix.setRotate(180);
                mMatrix.postScale(-1, 1);
                break;

            // Transpose and transverse are a quarter turn, 90 or -90, followed by a horizontal
            // mirror.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                mMatrix.setRotate(90);
                mMatrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_ROTATE_90:
                mMatrix.setRotate(90);
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
                mMatrix.setRotate(-90);
                mMatrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                mMatrix.setRotate(-90);
                break;

            default:
                return original;
        }

        try {
            // The final true filters the pixels while transforming.
            Bitmap mBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), mMatrix, true);
            original.recycle();
            return mBitmap;
        } catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            return null;
        }
    }

    private void galleryPicker() {

        // A single photo, with the picker's own camera button hidden.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .enableCameraSupport(false)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result with a data URI, whatever the request code, becomes fileUri; a
        // successful result without a URI only shows a toast and keeps the earlier fileUri.
        // Cancelled results change nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                fileUri = uri;
            }else{
                Toast.makeText(this, R.string.unable_to_select_image_please_contact_admin, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uploads under the uploads/ folder with imageFileName. The save runs only on success, with
     * the download URL in the entry; on failure the dialog is hidden and nothing is saved.
     */
    private void uploadFile(Uri filePath, FuelPojo fuelPojo) {
        showProgress();
        FirebaseFileUploader.uploadImage(this,
                "uploads/",
                imageFileName,
                filePath,
                new FirebaseFileUploadDelegate() {
                    @Override
                    public void onSuccess(String downloadUrl) {
                        fuelPojo.setFilePath(downloadUrl);
                        // The dialog is still showing here, so the showProgress call inside the
                        // save does nothing.
                        saveFuelDetailsRequest(fuelPojo);
                    }

                    @Override
                    public void onFailure(String error) {
                        hideProgress();
                        Toast.makeText(FuelActivity.this, R.string.unable_to_upload, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a new client and Retrofit instance per request and sends the map with the bearer
     * token. Only the POST_SUCCESS code counts as success; any other code or a network failure
     * leaves the screen open with mileageChanged unchanged.
     */
    private void saveFuelDetailsRequest(FuelPojo fuelPojo) {
        showProgress();

        // Logs full bodies but hides the Authorization header value.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");

        okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        // Retrofit needs the base URL to end with a slash, which this one does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.fleet.example/api/v1/auth/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();

        RequestInterface request = retrofit.create(RequestInterface.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("device_id", fuelPojo.getDeviceId());
        params.put("total_distance", fuelPojo.getTotalDistance());
        params.put("mileage", fuelPojo.getMileage());
        params.put("fuel_filled", fuelPojo.getFuelFilled());
        params.put("price_per_litre", fuelPojo.getPricePerLitre());
        params.put("fuel_type", fuelPojo.getFuelType());
        params.put("payment_type", fuelPojo.getPaymentType());
        // Carries the upload's download URL or an empty string.
        params.put("image_name", fuelPojo.getFilePath());
        params.put("amount", fuelPojo.getLastFilled());
        // Sent as a formatted date-time string built from the millisecond timeStamp.
        params.put("timestamp", CommonMethods.convertDate(fuelPojo.getTimestamp(), "yyyy-MM-dd HH:mm:ss", true));

        Call<ResponseBody> call = request.saveDeviceFuelRequest(sessionManager.getBearerToken(), params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    mileageChanged = false;
                    // Stored locally only after the server accepts it, so the next
                    // getLastFuelEntry sees this fill.
                    RealmManager.getInstance().addFuel(fuelPojo);
                    hideProgress();
                    Toast.makeText(FuelActivity.this, R.string.fuel_details_update_successfully, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    hideProgress();
                    Toast.makeText(FuelActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                Toast.makeText(FuelActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProgress() {
        // The isDestroyed check keeps late callbacks from touching the dialog of an activity that
        // is gone; the isShowing checks make repeated calls harmless.
        if (pd != null && !pd.isShowing() && !isDestroyed()) {
            pd.show();
        }
    }

    private void hideProgress() {
        if (pd != null && pd.isShowing() && !isDestroyed()) {
            pd.dismiss();
        }
    }

    private RequestBody createPartFromString(String str) {
        // Wraps a string as a multipart form field body.
        return RequestBody.create(MultipartBody.FORM, str);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted permission request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first grant result is read; after a grant, the flow that asked resumes.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                // A storage grant reopens the camera or the gallery depending on imageAccessType
                // from openDialog.
                if (requestCode == REQUEST_CODE_STORAGE) {
                    if (imageAccessType.equals("CAMERA")) {
                        dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE);
                    } else galleryPicker();

                } else if (requestCode == REQUEST_CODE_CAMERA) {
                    // A camera grant goes back to dispatchTakePictureIntent, which asks for
                    // storage next if it is still missing.
                    dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE);
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                // Any denial only shows a toast.
                Toast.makeText(this, getString(R.string.toast_allow_permission), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Called after a successful save to close the screen; it only delegates.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fuel category set in onCreate; NO_FUEL remains when no earlier entry exists.
     */
    enum FuelType {
        NO_FUEL,
        PETROL,
        DIESEL
    }
}
