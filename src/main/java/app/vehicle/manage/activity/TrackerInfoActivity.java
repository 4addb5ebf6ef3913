/*
 * Collects a tracker's details (vehicle name, tracker SIM number, IMEI and vehicle category, plus
 * optional fitter and dealer codes) and registers the device with the tracking server. The IMEI
 * can arrive in the launching intent, and both the IMEI and the SIM number can be filled from
 * ScannerActivity results. submit() checks the inputs, shows a progress dialog and calls
 * newActivateRequest(), which posts the device. Depending on the app_name branch and on whether a
 * fitter or dealer lookup succeeded, patchFitterId() follows before the screen moves on to
 * AddDeviceDetailsActivity. The network callbacks share the progress field and the id fields set
 * by the lookups, and failures end in activationFailedDialog().
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.Fitter;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitGenerator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TrackerInfoActivity extends AppCompatActivity {

    @BindView(R.id.edt_trackerUsername)
    EditText edt_userName;
    @BindView(R.id.spinner_vehicleType)
    Spinner vehicleType;
    @BindView(R.id.edt_fitterId)
    AppCompatEditText edt_fitterId;
    @BindView(R.id.edt_merchantId)
    EditText edt_merchantId;
    @BindView(R.id.edt_trackerVehicleName)
    EditText edt_vehicleName;
    @BindView(R.id.edt_trackerUserMobile)
    EditText edt_userMobile;
    @BindView(R.id.edt_trackerEmailId)
    EditText edt_emailId;
    @BindView(R.id.visibleLayout)
    LinearLayout visibleLayout;
    @BindView(R.id.edt_trackerMobileNumber)
    EditText edt_trackerMobileNumber;
    @BindView(R.id.edt_trackerAddress)
    EditText edt_address;

    /**
     * Filled either by the mobile-number scan result or from the input at submit time;
     * newActivateRequest() sends it as "phone".
     */
    String trackerMobileNumber;
    /**
     * Put in front of the vehicle name in the "name" sent to the server; in this file it is only
     * assigned here, so the name is the vehicle name alone.
     */
    String userName = "";

    String vehicleName;

    @BindView(R.id.edt_trackerImeiNumber)
    EditText edt_imeiNumber;
    @BindView(R.id.img_barcodeScanner_mobile_number)
    AppCompatImageView img_barcodeScanner_mobile_number;

    SessionManager sessionManager;
    private ProgressDialog progress;

    /**
     * Starts as "car" to match spinner position 0 and is sent as "category"; only
     * onVehicleSelection() changes it.
     */
    String vehicleCategory = "car";
    /**
     * Both ids stay empty until a lookup response sets them; the saveDevicesNew path skips
     * patchFitterId() only when both are still empty.
     */
    String fitter_id = "";
    String merchantId = "";
    /**
     * Holds the IMEI from the launch intent or the scanner until submit() overwrites it with the
     * trimmed input text.
     */
    String imeiNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_tracker_info);
        ButterKnife.bind(this);

        // The extra is optional; when it is absent the IMEI field starts empty and must be typed
        // or scanned.
        if (getIntent().getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI) != null) {
            imeiNumber = getIntent().getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI);
            edt_imeiNumber.setText(imeiNumber);
        }

        // The session supplies the user id and the Basic-auth username and password used by every
        // request below.
        sessionManager = SessionManager.getInstance(TrackerInfoActivity.this);
        // spinner
        List<String> categories = new ArrayList<String>();
        // The order of this list fixes the spinner positions that onVehicleSelection() maps to
        // server category strings, so the two must be edited together.
        categories.add("Car");
        categories.add("Truck");
        categories.add("Bike");
        categories.add("Personal");
        categories.add("Bus");
        categories.add("E-Rickshaw");
        categories.add("Train");
        categories.add("Ambulance");
        categories.add("Tanker");
        categories.add("Tractor");
        categories.add("Crane");
        categories.add("Excavator");
        categories.add("RoadRoller");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vehicleType.setAdapter(dataAdapter);
        vehicleType.setSelected(false);
        // Selects "Car" at start so the visible choice matches the default vehicleCategory.
        vehicleType.setSelection(0, true);
        // Both lookup inputs start hidden, but their text watchers below are still attached.
        edt_fitterId.setVisibility(View.GONE);
        edt_merchantId.setVisibility(View.GONE);
        edt_fitterId.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, and the lookup fires whenever the text is exactly 6 characters
            // long: typing a seventh character does nothing, and deleting back to six triggers the
            // lookup again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 6) {
                    getFitterDetails(s.toString());
                }
            }
        });
        edt_merchantId.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 6) {
                    getDealerDetails(s.toString());
                }
            }
        });
    }

    private void getFitterDetails(String filter_id) {
        // Credentials.basic builds an HTTP Basic header value from the session login, and a fresh
        // Retrofit instance with a Gson converter is built for each lookup.
        String credentials = Credentials.basic(sessionManager.getUsername(), sessionManager.getPassword());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.tracker.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // The call is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so they can build and show dialogs directly.
        requestInterface.getFitterDetails(credentials, filter_id).enqueue(new Callback<ResponseModel<List<Fitter>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<Fitter>>> call, Response<ResponseModel<List<Fitter>>> response) {
                // A non-success status shows nothing at all; the toast in onFailure appears only
                // when the call itself fails, such as a network or parsing error.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // Only the first entry of the returned list is used.
                    final Fitter fitter = response.body().getData().get(0);
                    final Dialog dialog = new Dialog(TrackerInfoActivity.this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Android requires window features to be requested before setContentView, so
                    // this order must be kept.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_fitter_details);
                    // The stored id is what patchFitterId() later sends as "fitter_id".
                    fitter_id = fitter.getId();
                    TextView fitterName = (TextView) dialog.findViewById(R.id.fitterName);
                    fitterName.setText(fitter.getName());
                    TextView fitterMobile = (TextView) dialog.findViewById(R.id.fitterMobile);
                    fitterMobile.setText(fitter.getMobile());
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<Fitter>>> call, Throwable t) {
                Toast.makeText(TrackerInfoActivity.this, R.string.sorry_no_filter_with_this_id, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Works like getFitterDetails() but calls the dealer endpoint, stores the result in merchantId
     * and reuses the fitter dialog layout to show the dealer's name and mobile.
     */
    private void getDealerDetails(String dealer_id) {
        String credentials = Credentials.basic(sessionManager.getUsername(), sessionManager.getPassword());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.tracker.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        requestInterface.getDealerDetails(credentials, dealer_id).enqueue(new Callback<ResponseModel<List<Fitter>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<Fitter>>> call, Response<ResponseModel<List<Fitter>>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    final Fitter fitter = response.body().getData().get(0);
                    final Dialog dialog = new Dialog(TrackerInfoActivity.this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_fitter_details);
                    // The stored id is later sent as "dealer_id" by patchFitterId().
                    merchantId = fitter.getId();
                    TextView fitterName = (TextView) dialog.findViewById(R.id.fitterName);
                    fitterName.setText(fitter.getName());
                    TextView fitterMobile = (TextView) dialog.findViewById(R.id.fitterMobile);
                    fitterMobile.setText(fitter.getMobile());
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<Fitter>>> call, Throwable t) {
                Toast.makeText(TrackerInfoActivity.this, R.string.sorry_no_dealer_with_this_id, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps a spinner position to the category string the server expects. For example, position 5
     * ("E-Rickshaw") gives "erickshaw", and any position outside 0 to 12 falls back to "car".
     */
    public void onVehicleSelection(int position) {
        switch (position) {
            case 0:
                vehicleCategory = "car";
                break;
            case 1:
                vehicleCategory = "truck";
                break;
            case 2:
                vehicleCategory = "bike";
                break;
            case 3:
                vehicleCategory = "personal";
                break;
            case 4:
                vehicleCategory = "bus";
                break;
            case 5:
                vehicleCategory = "erickshaw";
                break;
            case 6:
                vehicleCategory = "subway";
                break;
            case 7:
                vehicleCategory = "ambulance";
                break;
            case 8:
                vehicleCategory = "tanker";
                break;
            case 9:
                vehicleCategory = "tractor";
                break;
            case 10:
                vehicleCategory = "steam";
                break;
            case 11:
                vehicleCategory = "excavator";
                break;
            case 12:
                vehicleCategory = "roadroller";
                break;
            default:
                vehicleCategory = "car";
        }
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so this activity is not finished. Instead it starts MainActivity
        // with the new-task flag and extras naming the add_vehicle fragment and turning off its
        // progress indicator.
        Intent intent = new Intent(TrackerInfoActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmentFlag", "add_vehicle");
        intent.putExtra("showProgress", false);
        startActivity(intent);
    }

    @OnClick(R.id.img_barcodeScanner_mobile_number)
    public void clickMobileScanner() {
        // Request code 10048 tells onActivityResult() to put the scanned value into the SIM number
        // field rather than the IMEI field.
        startActivityForResult(new Intent(this, ScannerActivity.class), 10048);
    }

    @OnClick(R.id.img_barcodeScanner)
    void onClickScanner() {
        // Request code 10047 routes the scanned value into the IMEI field.
        startActivityForResult(new Intent(this, ScannerActivity.class), 10047);
    }

    @OnClick(R.id.btnDeviceDetailsSubmit)
    void submit() {
        // The checks run in this order and stop at the first failure, each showing its own toast,
        // so only one problem is reported per tap.
        if (edt_vehicleName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.vehicle_name_cant_be_empty, Toast.LENGTH_SHORT).show();
        } else if (edt_trackerMobileNumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.tracker_mobile_cant_be_empty, Toast.LENGTH_SHORT).show();
        } else if (edt_trackerMobileNumber.getText().toString().trim().length() < 9
                || edt_trackerMobileNumber.getText().toString().trim().length() > 13) {
            Toast.makeText(this, R.string.please_fill_valid_tracker_mobile_number, Toast.LENGTH_SHORT).show();
        } else if (edt_imeiNumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.imei_number_cant_be_empty, Toast.LENGTH_SHORT).show();
        } else if (edt_imeiNumber.getText().toString().trim().length() < 15) {
            Toast.makeText(this, R.string.please_fill_valid_imei_number, Toast.LENGTH_SHORT).show();
        } else {
            // The progress dialog is shown before the request and stored in the field so that
            // whichever callback finishes the flow can dismiss it.
            progress = ProgressDialog.show(this, getString(R.string.progress_activating_tracker), getString(R.string.progress_may_take_time_depending_on_internet), true);
            // The inputs are copied into fields because newActivateRequest() builds its request
            // body from the fields, not from the views.
            vehicleName = edt_vehicleName.getText().toString().trim();
            trackerMobileNumber = edt_trackerMobileNumber.getText().toString().trim();
            imeiNumber = edt_imeiNumber.getText().toString().trim();
            newActivateRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both scanner launches return their value under the same extra key and result code; only
        // the request code decides which field receives it.
        if (requestCode == 10047) {
            if (resultCode == MyConstants.INTENT_SCANNED_IMEI) {
                imeiNumber = data.getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI);
                edt_imeiNumber.setText(imeiNumber);
            }
        } else if (requestCode == 10048) {
            if (resultCode == MyConstants.INTENT_SCANNED_IMEI) {
                trackerMobileNumber = data.getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI);
                edt_trackerMobileNumber.setText(trackerMobileNumber);
            }
        }
        // super is still called so that fragments hosted by this activity receive results meant
        // for them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void newActivateRequest() {
        HashMap<String, String> attributeMap = new HashMap<>();
        // Fixed default attribute values sent with every new device; nothing on this screen lets
        // the user change them.
        attributeMap.put("countryCode", "91");
        attributeMap.put("vibrationAlert", "0");
        attributeMap.put("overspeedAlert", "0");
        attributeMap.put("overspeedValue", "0");
        attributeMap.put("centerNumber", "");
        attributeMap.put("alertNumber", "");

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", sessionManager.getUserId());
        // userName is concatenated directly, so an empty userName leaves the plain vehicle name.
        map.put("name", userName + vehicleName);
        map.put("phone", trackerMobileNumber);
        map.put("category", vehicleCategory);
        map.put("attributes", attributeMap);
        // The IMEI is sent as the device's uniqueId.
        map.put("uniqueId", imeiNumber);
        // A non-empty app_name string picks the saveDevices endpoint, which never patches fitter
        // or dealer ids. An empty one picks saveDevicesNew, which may follow up with
        // patchFitterId().
        if (!getResources().getString(R.string.app_name).matches("")) {
            RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class, sessionManager.getUsername(),
                    sessionManager.getPassword()).saveDevices(map).enqueue(new Callback<ResponseModel<DevicesResponse>>() {
                @Override
                public void onResponse(Call<ResponseModel<DevicesResponse>> call, Response<ResponseModel<DevicesResponse>> response) {
                    // The dialog is dismissed only while it is showing and the activity is not
                    // destroyed, because dismissing a dialog whose window is gone can throw.
                    if (progress != null) {
                        if (progress.isShowing()) {
                            if (!isDestroyed()) progress.dismiss();
                        }
                    }
                    if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                        Toast.makeText(TrackerInfoActivity.this, getString(R.string.toast_tracker_successfully_added), Toast.LENGTH_SHORT).show();
                        // The new device's id is saved as the selected device in the session
                        // before this screen hands off to AddDeviceDetailsActivity.
                        DevicesResponse devicesResponse = response.body().getData();
                        sessionManager.setSelectedDeviceId(devicesResponse.getId());
                        Intent intent = new Intent(TrackerInfoActivity.this, AddDeviceDetailsActivity.class);
                        startActivity(intent);
                        // finish() removes this screen, so Back from the details screen does not
                        // return to the filled-in form.
                        finish();

                    } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                        // An unauthorized status hands off to the shared logout routine instead of
                        // showing the failure dialog.
                        CommonMethods.logoutUnauthorizedUser(TrackerInfoActivity.this);
                    } else {
                        // The toast and the dialog both need a live activity window, so they are
                        // skipped once the activity is destroyed.
                        if (!isDestroyed()) {
                            Toast.makeText(TrackerInfoActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                            activationFailedDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<DevicesResponse>> call, Throwable t) {
                    // The failure dialog appears only if the progress dialog was still showing. If
                    // it is null or already dismissed, a failed call shows nothing.
                    if (progress != null) {
                        if (progress.isShowing()) {
                            if (!isDestroyed()) {
                                progress.dismiss();
                                activationFailedDialog();
                            }
                        }

                    }


                }
            });
        } else {
            RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class, sessionManager.getUsername(),
                    sessionManager.getPassword()).saveDevicesNew(map).enqueue(new Callback<ResponseModel<DevicesResponse>>() {
                @Override
                public void onResponse(Call<ResponseModel<DevicesResponse>> call, Response<ResponseModel<DevicesResponse>> response) {
                    if (progress != null) {
                        if (progress.isShowing()) {
                            if (!isDestroyed()) progress.dismiss();
                        }
                    }
                    if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                        DevicesResponse devicesResponse = response.body().getData();
                        sessionManager.setSelectedDeviceId(devicesResponse.getId());

                        // With no fitter or dealer id looked up, the flow moves on at once.
                        // Otherwise the device id is passed to patchFitterId(), and the progress
                        // dialog has already been dismissed above, so nothing is shown while that
                        // second request runs.
                        if (fitter_id.isEmpty() && merchantId.isEmpty()) {
                            Intent intent = new Intent(TrackerInfoActivity.this, AddDeviceDetailsActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            patchFitterId(devicesResponse.getId());
                        }
                    } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                        CommonMethods.logoutUnauthorizedUser(TrackerInfoActivity.this);
                    } else {
                        if (!isDestroyed()) {
                            Toast.makeText(TrackerInfoActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                            activationFailedDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<DevicesResponse>> call, Throwable t) {
                    if (progress != null) {
                        if (progress.isShowing()) {
                            if (!isDestroyed()) {
                                progress.dismiss();
                                activationFailedDialog();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Attaches both looked-up codes to the newly created device in one request, sending the id
     * with "fitter_id" and "dealer_id" even when one of them is still empty.
     */
    private void patchFitterId(int device_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", device_id);
        map.put("fitter_id", fitter_id);
        map.put("dealer_id", merchantId);
        RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class, sessionManager.getUsername(),
                sessionManager.getPassword()).patchDevicesNew(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On this path the progress dialog was normally already dismissed by
                // newActivateRequest(), so this check usually finds nothing to close.
                if (progress != null) {
                    if (progress.isShowing()) {
                        if (!isDestroyed()) progress.dismiss();
                    }
                }
                // Only after this second request succeeds does the flow move on; otherwise the
                // user stays here even though the device was already created.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Intent intent = new Intent(TrackerInfoActivity.this, AddDeviceDetailsActivity.class);
                    startActivity(intent);
                    finish();
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(TrackerInfoActivity.this);
                } else {
                    if (!isDestroyed()) {
                        Toast.makeText(TrackerInfoActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                        activationFailedDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (progress != null) {
                    if (progress.isShowing()) {
                        if (!isDestroyed()) {
                            progress.dismiss();
                        }
                    }
                }
                // Unlike the failure handlers in newActivateRequest(), this shows the failure
                // dialog whether or not the progress dialog was still visible.
                if (!isDestroyed()) activationFailedDialog();
            }
        });
    }

    /**
     * Builds a non-cancelable alert, so Back or an outside touch cannot close it and only the OK
     * button dismisses it. The activity is left open, so the user can submit again.
     */
    private void activationFailedDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getString(R.string.alert_activation_failed_call_customer));
        builder1.setCancelable(false);

        builder1.setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

}
