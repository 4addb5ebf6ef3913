/*
 * Signs a user in and prepares the local session before opening the app's main screen. A login tap
 * checks the two fields and the connectivity flag, gets a Firebase messaging token if none is
 * stored, and then posts the credentials. On success, a chain of asynchronous calls runs in a
 * fixed order, each step started from the previous step's callback: user configuration, fuel
 * details, geofences, the device-token patch and tool configuration, ending in completeLogin. The
 * profile request runs alongside that chain. Every step reads and writes the shared SessionManager
 * preferences, and the full-screen progress dialog stays up until the geofence step finishes or an
 * earlier step fails.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.Pojos.Data1;
import app.vehicle.manage.Pojos.FuelDetailsResponsePojo;
import app.vehicle.manage.Pojos.NewUserConfigPojo;
import app.vehicle.manage.Pojos.ProfilUpdate;
import app.vehicle.manage.Pojos.Tokenpojo;
import app.vehicle.manage.Pojos.UserConfigurationPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.JWTUtils;
import app.vehicle.manage.interfaces.GeofenceResponseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetGeofenceTask;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.screen.forgotpassword.NewForgotPasswordActivity;
import app.vehicle.manage.screen.signup.SignUpActivity;
import app.vehicle.manage.utils.FlipperInitializer;
import app.vehicle.manage.widgets.FullScreenProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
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

public class LoginActivity extends AppCompatActivity {

    //Session Manager Class
    SessionManager mSessionManager;
    /**
     * Shows psvisible while the password is masked and psinvisible while it is shown as plain
     * text.
     */
    @BindView(R.id.img_togglePassword)
    AppCompatImageView img_togglePassword;
    @BindView(R.id.edt_username)
    EditText edt_username;

    @BindView(R.id.edt_loginPassword)
    EditText edt_loginPassword;

    @BindView(R.id.text_newUserSignUp)
    TextView text_newUserSignUp;

    @BindView(R.id.text_forgotPassword)
    TextView text_forgotPassword;

    private NetworkReceiver networkReceiver;

    //customProgressdialos
    private FullScreenProgressDialog progressDialog;

    /**
     * Starts false, so the password field begins masked; only password_toggle_method flips it.
     */
    private boolean showPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_login);
        // Must follow setContentView, because binding looks up the views in the inflated layout;
        // the @OnClick handlers are wired here too.
        ButterKnife.bind(this);
        //Shared preference initialisation
        mSessionManager = SessionManager.getInstance(LoginActivity.this);

        //customProgressdialos
        progressDialog = new FullScreenProgressDialog(LoginActivity.this);
        // Not cancelable, so the back key cannot hide the dialog while the login chain is in
        // flight.
        progressDialog.setCancelable(false);


        // On a fresh instance showPassword is still false, so this always picks psvisible.
        if (!showPassword) {
            img_togglePassword.setImageResource(R.drawable.psvisible);
        } else {
            img_togglePassword.setImageResource(R.drawable.psinvisible);
        }

    }

    @OnClick(R.id.btn_login_Submit)
    void login_Submit() {
        // Trimmed before the check, so a username of only spaces counts as empty; the trimmed
        // value is what gets sent and stored.
        if (edt_username.getText().toString().trim().isEmpty()) {
            Toast.makeText(LoginActivity.this, getString(R.string.toast_username_cannot_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String username = edt_username.getText().toString().trim();

        // The password is trimmed too, so leading and trailing spaces are dropped both from the
        // request and from the copy saved in the session.
        if (edt_loginPassword.getText().toString().trim().isEmpty()) {
            Toast.makeText(LoginActivity.this, getString(R.string.toast_password_cannot_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String password = edt_loginPassword.getText().toString().trim();

        // This flag is updated by onEvent from InternetStatus events while the activity is
        // started.
        if (mSessionManager.isInternetAvailable()) {
            newLoginRequest(username, password);
        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick(R.id.img_togglePassword)
    void password_toggle_method() {
        // On an empty field the toggle does nothing, so the flag and the icon stay as they are.
        if (edt_loginPassword.getText().length() > 0) {
            if (showPassword) {
                showPassword = false;
                // The text class combined with the password variation masks the characters;
                // setSelection then puts the cursor back at the end after the input type changes.
                edt_loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                edt_loginPassword.setSelection(edt_loginPassword.getText().length());
                img_togglePassword.setImageResource(R.drawable.psvisible);
            } else {
                showPassword = true;
                // The plain text class without the password variation shows the characters.
                edt_loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                img_togglePassword.setImageResource(R.drawable.psinvisible);
                edt_loginPassword.setSelection(edt_loginPassword.getText().length());
            }
        }

    }

    @OnClick(R.id.text_forgotPassword)
    void forgot_passwordClick() {
        startActivity(new Intent(LoginActivity.this, NewForgotPasswordActivity.class));
    }

    @OnClick(R.id.text_newUserSignUp)
    void signUp_Click() {
        startActivity(new Intent(LoginActivity.this, SignUpActivity.class));

    }

    @OnClick(R.id.otplogin)
    void otpLogin_Click() {
        // Passes the typed username, trimmed, as the mobileNo extra; it may be empty.
        startActivity(new Intent(LoginActivity.this, OtpActivity.class).putExtra("mobileNo", edt_username.getText().toString().trim()));
    }

    private void newLoginRequest(String username, String password) {
        // The isDestroyed check keeps the dialog from being shown on a window that is already
        // gone.
        if (progressDialog != null && !isDestroyed()) progressDialog.show();

        // Fetch the FCM token first when none is stored
        if (mSessionManager.getGCMToken() == "") {
            // onComplete continues the login only when the task succeeded; failure and
            // cancellation are handled by the two listeners below, which each dismiss the dialog
            // and show a toast.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) return;
                    String token = task.getResult();
                    loginWithToken(token, username, password);
                }
            }).addOnFailureListener(e -> {
                if (progressDialog != null && !isDestroyed()) progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Unable to get FCM token", Toast.LENGTH_SHORT).show();
            }).addOnCanceledListener(() -> {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again) + " -Firebase error", Toast.LENGTH_SHORT).show();
                if (progressDialog != null && !isDestroyed()) progressDialog.dismiss();
            });
        } else {
            // A stored token is reused without asking Firebase again.
            loginWithToken(mSessionManager.getGCMToken(), username, password);
        }

    }

    /**
     * Resets local state for the new account, then posts the credentials and, on success, starts
     * the post-login chain with userConfig.
     */
    private void loginWithToken(String token, String username, String password) {
        // Keep language and parking mode across the session reset
        String lang = mSessionManager.getLanguagePreference();
        boolean parkingModeOpened = mSessionManager.isParkingModeOpened();
        // Clearing first keeps tokens and ids from an earlier account out of the new session. The
        // messaging token is written back because patchFcmToken later reads it from the session.
        mSessionManager.clearSharedPref();
        mSessionManager.saveGCMToken(token);
        mSessionManager.saveLanguagePreference(lang);
        mSessionManager.setParkingModeOpen(parkingModeOpened);

        // Removes the previous user's local Realm data before new data, such as fuel details, is
        // saved.
        RealmManager.getInstance().deleteAllRealm();

        HashMap<String, Object> m = new HashMap<>();
        m.put("username", username);
        m.put("password", password);

        // BASIC logs only the request and response lines, not headers or bodies, so the credential
        // map is not written to the log.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Read and connect timeouts are 45 seconds each; the network interceptor from
        // FlipperInitializer sees the traffic as well.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // Sends the package name, the app_name string and the platform label "Android" along with
        // the credentials.
        Call<Tokenpojo> tokenpojoCall = requestInterface.newsendLoginResponse(getPackageName(),
                getString(R.string.app_name),
                "Android",
                m);

        tokenpojoCall.enqueue(new Callback<Tokenpojo>() {
            @Override
            public void onResponse(Call<Tokenpojo> call, Response<Tokenpojo> response) {
                // Any code other than RESPONSE_SUCCESS, a server error included, is reported to
                // the user as a credentials problem.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {

                    String userId;
                    String name, userType;
                    // All three claims are decoded before any of the five session values is saved.
                    // If, for example, decodeName throws, none of them is stored, but the tokens
                    // below are still saved and the chain still runs.
                    try {
                        userId = JWTUtils.decoded(response.body().getToken());
                        name = JWTUtils.decodeName(response.body().getToken());
                        userType = JWTUtils.decodeUserType(response.body().getToken());

                        mSessionManager.setPassword(password);
                        mSessionManager.saveUsername(username);
                        mSessionManager.saveAdminLoginType(userType);
                        mSessionManager.setName(name);
                        mSessionManager.setUserId(userId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Saved outside the try, so later requests have a bearer token even when
                    // decoding failed.
                    mSessionManager.saveBearerToken(response.body().getToken());
                    mSessionManager.saveBearerRefreshToken(response.body().getRefresh_token());
                    // userConfig starts the ordered chain. updateUserProfile runs in parallel and
                    // only refreshes profile fields, so it neither blocks nor ends the chain.
                    userConfig();
                    updateUserProfile();
                } else {
                    // The toast and the dismissal both happen only while the activity still
                    // exists.
                    if (progressDialog != null && !isDestroyed()) {
                        Toast.makeText(LoginActivity.this, getString(R.string.toast_check_your_credentials), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }

            }

            @Override
            public void onFailure(Call<Tokenpojo> call, Throwable t) {
                if (progressDialog != null && !isDestroyed()) {
                    Toast.makeText(LoginActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Saves the server's fuel details under the current user id, then moves on to geofences
     * whatever the outcome, so this step never stops the login.
     */
    private void getFuelDetails() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseModel<List<FuelDetailsResponsePojo>>> tokenpojoCall = requestInterface.getFuelDetails(mSessionManager.getBearerToken());

        tokenpojoCall.enqueue(new Callback<ResponseModel<List<FuelDetailsResponsePojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<FuelDetailsResponsePojo>>> call, Response<ResponseModel<List<FuelDetailsResponsePojo>>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The user id comes from the session, where loginWithToken stored it from the
                    // token.
                    RealmManager.getInstance().saveFuelDetailsFromServer(response.body().getData(), mSessionManager.getUserId());
                }

                getGeofence();

            }

            @Override
            public void onFailure(Call<ResponseModel<List<FuelDetailsResponsePojo>>> call, Throwable t) {
                getGeofence();
            }
        });
    }

    /**
     * Both delegate outcomes dismiss the progress dialog and then patch the device token, so the
     * last two steps run with no dialog on screen.
     */
    private void getGeofence() {
        GetGeofenceTask fetchTask = new GetGeofenceTask(LoginActivity.this, new GeofenceResponseDelegate() {
            @Override
            public void onSuccess() {
                if (progressDialog != null && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                patchFcmToken();

            }

            @Override
            public void onFailure(int statusCode) {
                if (progressDialog != null && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                patchFcmToken();
            }
        });
        // Starts the task; the delegate callbacks above drive the next step.
        fetchTask.execute();
    }

    /**
     * Sends the sender id and the device token to the configuration record whose id userConfig
     * saved. Both outcomes continue to getConfigurationForTools.
     */
    private void patchFcmToken() {
        HashMap<String, Object> fcmToken = new HashMap<>();
        fcmToken.put("fcm_sender_id", "YOUR_FCM_SENDER_ID");
        fcmToken.put("device_token", mSessionManager.getGCMToken());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // getUserConfigId holds the id that userConfig saved earlier in the chain.
        Call<ResponseBody> fcmTokenCall = requestInterface.patchFcmToken(mSessionManager.getBearerToken(), mSessionManager.getUserConfigId(), fcmToken);

        fcmTokenCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // onResponse runs for any HTTP status, error codes included, so this line is
                // logged whatever code came back.
                Log.e("TAG_fcm", "FCM PATCHED SUCCESSFULLY");
                getConfigurationForTools();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(LoginActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                // Checks isShowing because the geofence step has normally dismissed the dialog
                // already.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                getConfigurationForTools();
            }
        });
    }

    /**
     * Marks the login as complete and turns notifications on before leaving, so both flags are set
     * by the time the next screen starts.
     */
    private void completeLogin() {
        mSessionManager.setIsCompleteLogin(true);
        mSessionManager.setNotificationChoice(true);
        if (progressDialog != null && !isDestroyed()) {
            progressDialog.dismiss();
        }
        Intent intent;
        // shouldShowDashBoard picks the target; only the dashboard gets the SOURCE extra with the
        // value "map".
        if (CommonMethods.shouldShowDashBoard(LoginActivity.this)) {
            intent = new Intent(LoginActivity.this, NewDashboardActivity.class);
            intent.putExtra("SOURCE", "map");
        } else {
            intent = new Intent(LoginActivity.this, MainActivity.class);
        }
        // Both targets receive FIRST_TIME and showProgress set to true.
        intent.putExtra("FIRST_TIME", true);
        intent.putExtra("showProgress", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes every activity in this task, so going back from the login screen
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop. A new receiver is created on
        // each start, so the field always holds the one currently registered.
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        this.registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        // Stores the reported status in the session, where login_Submit checks it before sending a
        // request.
        SessionManager.getInstance(this).setInternetAvailable(event.getStatus());
    }


    /**
     * Loads the user's configuration list and uses only its first entry. It saves the config id,
     * alarm settings, call credits, picture URL and payment gateway, then calls getFuelDetails. A
     * non-200 response or an empty list ends the chain with a toast.
     */
    public void userConfig() {

        // This client has no logging or Flipper interceptors, unlike the clients in the chain's
        // other steps.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseModel<List<NewUserConfigPojo>>> new_config = requestInterface.userConfig(mSessionManager.getBearerToken(), mSessionManager.getUserId());

        new_config.enqueue(new Callback<ResponseModel<List<NewUserConfigPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewUserConfigPojo>>> call, Response<ResponseModel<List<NewUserConfigPojo>>> response) {
                // The code is checked first, so the empty-list test runs only on a 200 response.
                if (response.code() == 200 && !response.body().getData().isEmpty()) {
                    mSessionManager.saveUserConfigId(response.body().getData().get(0).getId());
                    // The alarm state and its type are saved only when both alarm_settings and its
                    // alarm value are non-null.
                    if (response.body().getData().get(0).getAlarm_settings() != null) {
                        if (response.body().getData().get(0).getAlarm_settings().getAlarm() != null) {
                            mSessionManager.saveAlarmState(response.body().getData().get(0).getAlarm_settings().getAlarm());
                            mSessionManager.saveType(response.body().getData().get(0).getAlarm_settings().getType());
                        }
                    }

                    // The count is stored as text; a count of 5 is saved as "5".
                    mSessionManager.saveCallCredits(String.valueOf(response.body().getData().get(0).getCalls_count()));
                    mSessionManager.saveProfilePicUrl(response.body().getData().get(0).getUser_profile_pic());
                    mSessionManager.setPaymentGateway(response.body().getData().get(0).getPaymentGateway());
                    getFuelDetails();
                } else {
                    if (progressDialog != null && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewUserConfigPojo>>> call, Throwable t) {
                if (progressDialog != null && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads five feature flags from the mob_app_config of the first Data1 entry and then finishes
     * the login. A null result leaves the screen as it is.
     */
    private void getConfigurationForTools() {
        RcRequestManager.getInstance().getUserConfiguration(mSessionManager.getUserId(), mSessionManager.getBearerToken(), new RequestCallBack<UserConfigurationPojo>() {
            @Override
            public void onSuccess(UserConfigurationPojo object) {
                if (object != null) {
                    // The first element of the data list is cast to Data1 before its nested config
                    // is read.
                    mSessionManager.setIsAdminEnable(((Data1) object.getData().get(0)).getMore().getMob_app_config().getAdmin());
                    mSessionManager.setIsImmobilizeEnable(((Data1) object.getData().get(0)).getMore().getMob_app_config().getImmobilize());
                    mSessionManager.setIsParkingModeEnable(((Data1) object.getData().get(0)).getMore().getMob_app_config().getParking_mode());
                    mSessionManager.setIsReportEnable(((Data1) object.getData().get(0)).getMore().getMob_app_config().getReport());
                    mSessionManager.setIsDashboardEnable(((Data1) object.getData().get(0)).getMore().getMob_app_config().getDashboard());
                    completeLogin();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // For UNAUTHORIZED, the app_name string is compared with a fixed name, trailing
                // space included. When it matches and a username and password are stored, the
                // whole login runs again from newLoginRequest; otherwise the user is logged out.
                if (statusCode == RequestInterface.UNAUTHORIZED) {
                    // UNAUTHORIZED USER
                    if (getResources().getString(R.string.app_name).equals("TractorNation ") && !mSessionManager.getUsername().isEmpty() && !mSessionManager.getPassword().isEmpty()) {
                        // Log in again with the stored credentials
                        newLoginRequest(mSessionManager.getUsername(), mSessionManager.getPassword());
                    } else {
                        CommonMethods.logoutUnauthorizedUser(LoginActivity.this);
                    }
                } else {
                    // Every other failure code offers a retry dialog instead of logging the user
                    // out.
                    showConfigurationErrorAlertDialog();
                }
            }

            @Override
            public void onTokenRefresh(String token) {

            }
        });
    }

    /**
     * Builds the dialog inside runOnUiThread, so it is created on the main thread whichever thread
     * delivers the callback.
     */
    private void showConfigurationErrorAlertDialog() {
        runOnUiThread(() -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginActivity.this);
            alertDialog.setTitle(getString(R.string.alert_title_configuration_error));
            alertDialog.setMessage(getString(R.string.alert_message_configuration_error));
            alertDialog.setCancelable(false);
            // Retry reruns only the tool-configuration step, not the whole login. Cancel just
            // closes the dialog, leaving the session data already saved.
            alertDialog.setPositiveButton(getString(R.string.retry), (dialogInterface, i) -> {
                getConfigurationForTools();
                dialogInterface.dismiss();
            });
            alertDialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            alertDialog.show();
        });
    }

    /**
     * Fetches the profile for the current user and copies its name, email and addresses into the
     * session. It runs beside the chain and never affects navigation.
     */
    final void updateUserProfile() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request_interface = retrofit.create(RequestInterface.class);
        Call<ProfilUpdate> new_config = request_interface.getProfilUpdate(mSessionManager.getBearerToken(), mSessionManager.getUserId());
        new_config.enqueue(new Callback<ProfilUpdate>() {
            @Override
            public void onResponse(Call<ProfilUpdate> call, Response<ProfilUpdate> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // Replaces the name that loginWithToken decoded from the token, since this
                    // request starts only after that value was saved.
                    mSessionManager.setName(response.body().name);
                    mSessionManager.setEmail(response.body().attributes.email);
                    mSessionManager.setAddress(response.body().attributes.getAddress());
                    mSessionManager.setDeliveryAddress(response.body().attributes.getDeliveryAddress());
                }
            }

            @Override
            public void onFailure(Call<ProfilUpdate> call, Throwable t) {
                // A failure shows only a generic toast; the login chain carries on without it.
                Toast.makeText(LoginActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
