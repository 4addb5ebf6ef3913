/*
 * Collects a vehicle's plate number, chassis number, brand and model for the device selected in
 * the session, and sends them to the device-update service. The brand and model fields suggest
 * entries from two fixed arrays. The chassis field can also be filled from ScannerActivity, which
 * is started for a result and read back in onActivityResult. Submitting shows a blocking progress
 * dialog, then sends the four fields with Basic credentials built from the session's username and
 * password. A success code opens VehicleDocumentsActivity and closes this screen; the skip link
 * opens the same screen without sending anything.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddDeviceDetailsActivity extends AppCompatActivity {

    /**
     * Holds the last chassis value returned by the scanner; it stays empty until a scan succeeds.
     * Submitting reads the text field, not this field, so a scanned value that the user later
     * edits is sent as edited.
     */
    String chassiNumber = "";
    /**
     * Suggestion source for the brand field. ArrayAdapter's default filter matches entries
     * case-insensitively when the whole entry, or any word after a space, starts with the typed
     * text, so typing "r" offers both "Renault" and "Land Rover". The field is not limited to
     * these values; any typed text is submitted.
     */
    String[] brands = {
            "Aston Martin",
            "Audi",
            "BMW",
            "Bentley",
            "Bugatti",
            "Datsun",
            "DC",
            "Ferrari",
            "Fiat",
            "Force",
            "Ford",
            "Honda",
            "Hyundai",
            "ICML",
            "Isuzu",
            "Jaguar",
            "Jeep",
            "Lamborghini",
            "Land Rover",
            "Lexus",
            "Mahindra",
            "Maruti",
            "Maserati",
            "Mercedes-Benz",
            "Mini",
            "Mitsubishi",
            "Nissan",
            "Porsche",
            "Premier",
            "Renault",
            "Rolls-Royce",
            "Skoda",
            "Tata",
            "Toyota",
            "Volkswagen",
            "Volvo",
    };

    /**
     * One flat list for the model field, written in blocks per brand. Nothing links a model to the
     * chosen brand, so every model is suggested whatever brand is entered.
     */
    String[] models = {

            "DB11",
            "Rapide",
            "Vanquish",
            "Vantage",

            "A3",
            "A3 cabriolet",
            "A4",
            "A5",
            "A6",
            "A8",
            "Q3",
            "Q5",
            "Q7",
            "R8",
            "RS5",
            "RS6 Avant",
            "RS7",
            "S5",
            "TT",

            "3 Series",
            "5 Series",
            "6 Series",
            "7 Series",
            "M Series",
            "X1",
            "X3",
            "X5",
            "X6",
            "Z4",
            "i8",

            "Bentayga",
            "Continental",
            "Flying Spur",
            "Mulsanne",
            "Veyron",

            "GO",
            "GO Plus",
            "redi-GO",

            "Avanti",
            "458 Speciale",
            "488",
            "812 Superfast",
            "California T",
            "FF",
            "GTC4Lusso",

            "500",
            "Abarth Avventura",
            "Abarth Punto",
            "Avventura",
            "Avventura Urban Cross",
            "Linea",
            "Linea Classic",
            "Punto EVO",
            "Punto",

            "Gurkha",
            "One",

            "Aspire",
            "EcoSport",
            "Endeavour",
            "Figo",
            "Freestyle",
            "Mustang",

            "Accord",
            "Amaze",
            "BRV",
            "Brio",
            "CR-V",
            "City",
            "Jazz",
            "Mobilio",
            "WRV",

            "Creta",
            "EON",
            "Elantra",
            "Elite i20",
            "Grand i10",
            "Tucson",
            "Verna",
            "Xcent",
            "Xcent 2016-2017",
            "i10",
            "120",
            "i20 Active",

            "Extreme",
            "ISUZU D-MAX V-Cross",
            "ISUZU MUX",

            "F Type",
            "F-Pace",
            "XE",
            "XF",
            "XJ",

            "Compass",
            "Grand Cherokee",
            "Wrangler Unlimited",

            "Aventador",
            "Huracan",
            "Urus",

            "Discovery",
            "Discovery Sport",
            "Range Rover",
            "Range Rover Evoque",
            "Range Rover Sport",
            "Range Rover Velar",


            "ES",
            "LS",
            "LX",
            "NX",
            "RX",

            "Bolero",
            "E Verito",
            "KUV100",
            "KUV100 NXT",
            "NuvoSport",
            "Scorpio",
            "Supro",
            "TUV 300",
            "Thar",
            "Verito",
            "Verito Vibe",
            "XUV500",
            "Xylo",
            "e2oPlus",

            "Alto 800",
            "Alto K10",
            "Baleno",
            "Baleno RS",
            "Celerio",
            "Celerio X",
            "Ciaz",
            "Ciaz S",
            "Dzire",
            "Eeco",
            "Ertiga",
            "Gypsy",
            "Ignis",
            "Omni",
            "S-Cross",
            "Swift",
            "Vitara Brezza",
            "Wagon R",

            "Ghibli",
            "Gran Cabrio",
            "Gran Turismo",
            "Levante",
            "Quattroporte",

            "A-Class",
            "AMG GT",
            "B-Class",
            "C-Class",
            "CLA",
            "E-Class",
            "G-Class",
            "GLA-45 AMG",
            "GLA Class",
            "GLC",
            "GLE",
            "GLS",
            "S-Class",
            "S-Class Cabriolet",
            "SLC",

            "Clubman",
            "Cooper 3 DOOR",
            "Cooper 5 DOOR",
            "Cooper Convertible",
            "Countryman",

            "Pajero Sport",

            "GT-R",

            "Micra",
            "Micra Active",
            "Sunny",
            "Terrano",
            "718",
            "911",
            "Cayenne",
            "Macan",
            "Panamera",

            "Rio",

            "Captur",
            "Duster",
            "KWID",
            "Lodgy",

            "Rolls Royce Dawn",
            "Rolls Royce Ghost",
            "Rolls Royce Phantom",
            "Rolls Royce Wraith",

            "Kodiaq",
            "Octavia",
            "Rapid",
            "Superb",

            "Bolt",
            "Hexa",
            "Indica eV2",
            "Indigo eCS",
            "Nano",
            "Nexon",
            "Safari",
            "Safari Storme",
            "Sumo",
            "Tiago",
            "Tigor",
            "Zest",

            "Camry",
            "Corolla Altis",
            "Etios Cross",
            "Etios Liva",
            "Fortuner",
            "Innova Crysta",
            "Land Cruiser",
            "Land Cruiser Prado",
            "Platinum Etios",
            "Prius",
            "Yaris",

            "Ameo",
            "GTI",
            "Passat",
            "Polo",
            "Tiguan",
            "Vento",

            "S60",
            "S60 Cross Country",
            "S90",
            "V40",
            "V40 Cross Country",
            "V90 Cross Country",
            "XC60",
            "XC90",

    };

    /**
     * These view fields are assigned by the binding when ButterKnife.bind runs in onCreate, and
     * set back to null by unbind. Any code that touches them must run between those two points.
     */
    @BindView(R.id.edt_plateNumber)
    AppCompatEditText edt_plateNumber;

    @BindView(R.id.edt_chassiNumber)
    AppCompatEditText edt_chassiNumber;

    @BindView(R.id.img_scan_chassiNumber)
    AppCompatImageView img_scan_chassiNumber;

    @BindView(R.id.autoCompleteBrand)
    AutoCompleteTextView autoCompleteBrand;

    @BindView(R.id.autoCompleteModel)
    AutoCompleteTextView autoCompleteModel;
    /**
     * Supplies the selected device id and the username and password used by both network calls. It
     * is created in onCreate, so those calls only work after onCreate has run.
     */
    private SessionManager mSessionManager;
    /**
     * Set to true by the text watchers of both autocomplete fields on every text change, whether
     * the brand or the model field changed.
     */
    boolean brandChange = false;
    private ArrayList<String> vehicleBrandList;

    private final HashMap<String, ArrayList<String>> vehicleBrandModelHashmap = new HashMap<>();
    private ArrayList<String> vehicleModelList;

    private final String selectedModel = "";
    private final String selectedBrand = "";
    private final int brandCheck = 0;
    private final int modelCheck = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding because the binding looks the views up in the
        // window's decor view. Any required view that is missing there makes bind throw.
        setContentView(R.layout.activity_add_device_details);
        ButterKnife.bind(this);
        mSessionManager = new SessionManager(this);

        vehicleBrandList = new ArrayList<>();
        vehicleModelList = new ArrayList<>();

        // Each suggestion row uses the platform's select_dialog_item layout, and the adapter reads
        // the brands array directly.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, brands);
        autoCompleteBrand.setThreshold(1);//will start working from first character
        autoCompleteBrand.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        // The model field gets the same setup as the brand field, over the full models array.
        ArrayAdapter<String> modelAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, models);
        autoCompleteModel.setThreshold(1);//will start working from first character
        autoCompleteModel.setAdapter(modelAdapter);//setting the adapter data into the AutoCompleteTextView


        autoCompleteBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Fires on any edit, including text that is placed in the field when a suggestion
                // is picked.
                brandChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        autoCompleteModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The model field's watcher sets the same brandChange flag, so an edit to either
                // field marks it.
                brandChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.btn_addDeviceDetails)
    public void addDeviceDetails() {
        // Plate and chassis values are trimmed, but brand and model are sent exactly as they
        // appear in the fields. No field is checked, so a blank form sends four empty strings.
        final String plateNumber = edt_plateNumber.getText().toString().trim();
        String chasisNumber = edt_chassiNumber.getText().toString().trim();
        final HashMap<String, String> postParam = new HashMap<>();
        postParam.put("plate_number", plateNumber);
        postParam.put("chasis_number", chasisNumber);
        postParam.put("vehicle_brand", autoCompleteBrand.getText().toString());
        postParam.put("vehicle_model", autoCompleteModel.getText().toString());
        // The keys written here are the field names the update request carries; renaming them
        // changes what the service receives.
        updateEditedField(postParam);
    }

    /**
     * Builds its own OkHttp client with 15-second connect and read timeouts, full-body logging and
     * the Flipper network interceptor. It then sends the distance in a header map to
     * resetOdometerReading for the selected device. A NO_DATA_ON_SERVER code counts as success,
     * UNAUTHORIZED logs the user out, and any other code or a transport failure shows a retry
     * toast.
     */
    private void insertOdometerReading(String distance) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());
        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api-track.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
        HashMap<String, String> header = new HashMap<>();
        header.put("distance", distance);
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.resetOdometerReading(mSessionManager.getSelectedDeviceId(), header);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    Toast.makeText(AddDeviceDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    // The callback can arrive after the activity has been destroyed, so logout
                    // only runs while the activity is still alive.
                    if (!isDestroyed()) {
                        CommonMethods.logoutUnauthorizedUser(AddDeviceDetailsActivity.this);
                    }
                } else {
                    Toast.makeText(AddDeviceDetailsActivity.this, getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(AddDeviceDetailsActivity.this, getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.img_scan_chassiNumber)
    public void scanChassiNumber() {
        // The request code 10090 must match the check in onActivityResult, or the scanned value is
        // never applied.
        startActivityForResult(new Intent(this, ScannerActivity.class), 10090);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The field is only updated for this request code and when the scanner's result code
        // equals INTENT_SCANNED_IMEI. Any other result, such as the user backing out, leaves the
        // chassis field as it was. The value comes from the scanner's IMEI extra.
        if (requestCode == 10090) {
            if (resultCode == MyConstants.INTENT_SCANNED_IMEI) {
                chassiNumber = data.getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI);
                edt_chassiNumber.setText(chassiNumber);
            }
        }
        // Every result, whether handled above or not, is still passed to the superclass so
        // fragments and other handlers receive theirs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.txt_skip_device_register)
    public void skipDeviceRegister() {
        // This screen is not finished here, so pressing Back from the documents screen returns to
        // this form.
        startActivity(new Intent(this, VehicleDocumentsActivity.class));

    }

    /**
     * The dialog cannot be cancelled, so the user cannot act until a callback dismisses it. The
     * device id is sent as a string, with the literal "true" as the third argument. Retrofit
     * delivers the callbacks on the main thread on Android, which lets them touch the dialog and
     * start activities directly.
     */
    private void updateEditedField(final HashMap<String, String> postParam) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.alert_msg_data_update_please_wait_));
        progressDialog.show();
        final String credential = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        Retrofit2Client.getInstance().getExploreService().updateDeviceData(credential, String.valueOf(mSessionManager.getSelectedDeviceId()), "true", postParam).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Dismissing a dialog whose activity is already destroyed can throw, so dismissal
                // only happens while the dialog shows and the activity is alive.
                if (progressDialog.isShowing()) {
                    if (!isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                // Both NO_DATA_ON_SERVER and RESPONSE_SUCCESS count as a saved update.
                if (response.code() == RequestInterface.NO_DATA_ON_SERVER || response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    startActivity(new Intent(AddDeviceDetailsActivity.this, VehicleDocumentsActivity.class));
                    // Finishing removes the form from the back stack, so Back from the documents
                    // screen does not return to a form that was already submitted.
                    finish();
                    Toast.makeText(AddDeviceDetailsActivity.this, getString(R.string.toast_device_info_update_success), Toast.LENGTH_SHORT).show();
                } else {
                    // Every other code, including UNAUTHORIZED, only shows a failure toast here;
                    // the user is not logged out as in insertOdometerReading.
                    Toast.makeText(AddDeviceDetailsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    if (!isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                // A network or conversion failure shows the same toast as a rejected response, so
                // the user sees no difference between the two.
                Toast.makeText(AddDeviceDetailsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
