/*
 * Checks a four-part one-time code for the mobile number passed in the launching intent and, when
 * it is accepted, signs the user in. Tapping the login image joins the four code boxes and calls
 * otplogin. otplogin wipes the stored session and the local database, keeping only the language
 * and parking-mode flags, then posts the number and code and stores the name, user id and bearer
 * token read from the returned token. The chain continues through userConfig, getGeofences and
 * completeLogin, each started from the previous step's callback, while one progress dialog stays
 * up until the chain ends or a step fails. A separate link asks the server to send a new code.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.Pojos.NewUserConfigPojo;
import app.vehicle.manage.Pojos.Tokenpojo;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.JWTUtils;
import app.vehicle.manage.interfaces.GeofenceResponseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetGeofenceTask;
import app.vehicle.manage.retrofit.ResponseModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OtpActivity extends AppCompatActivity {


    /**
     * The four boxes each hold one part of the code, and the click handler joins them in order 1
     * to 4.
     */
    @BindView(R.id.edt_code1)
    EditText editcode1;
    @BindView(R.id.edt_code2)
    EditText editcode2;
    @BindView(R.id.edt_code3)
    EditText editcode3;
    @BindView(R.id.edt_code4)
    EditText editcode4;

    /**
     * Set only by the login click just before otplogin runs; otplogin reads it when building the
     * request body.
     */
    private String mobileOtp;
    @BindView(R.id.text_SendOtpAgain)
    TextView text_SendOtpAgain;
    @BindView(R.id.loginwithotp)
    ImageView loginwithotp;

    /**
     * Read once in onCreate from the "mobileNo" extra and null if that extra is absent. Login
     * sends it as the username, and resendOtp sends it as the target number.
     */
    private String mobileNumber;
    /**
     * One dialog shared by every network step; showProgress and hideProgress guard against showing
     * it twice or touching it after the activity is destroyed.
     */
    private ProgressDialog progressDialog;

    private SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(this);
        // Not cancelable, so the user cannot dismiss it mid-chain; every path that ends the chain
        // must call hideProgress or the dialog stays on screen.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        mobileNumber = getIntent().getStringExtra("mobileNo");

        loginwithotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: boxes "1", "2", "" and "4" give "124", because an empty box just
                // shortens the string and no length check runs before sending.
                mobileOtp = editcode1.getText().toString() + editcode2.getText().toString() +
                        editcode3.getText().toString() + editcode4.getText().toString();
                otplogin();
            }
        });

        text_SendOtpAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendOtp();
            }
        });

    }

    private void otplogin() {
        // Shown directly rather than through showProgress, and dismissed by hideProgress at
        // whichever step the chain ends.
        progressDialog.show();

        // The token request runs asynchronously and the login below does not wait for it; a failed
        // fetch only logs a warning and saves nothing.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        mSessionManager.saveGCMToken(token);
                    }
                });

        // Both preferences are read before the wipe and written back after it, so they survive a
        // new login while everything else stored by SessionManager is cleared.
        final String mLanguage = mSessionManager.getLanguagePreference();
        final boolean mShowParkingMode = mSessionManager.isParkingModeOpened();

        mSessionManager.clearSharedPref();
        mSessionManager.saveLanguagePreference(mLanguage);
        mSessionManager.setParkingModeOpen(mShowParkingMode);

        // Also drops all locally cached Realm data before the new account's data is fetched.
        RealmManager.getInstance().deleteAllRealm();
        // Request body: "username" is the mobile number and "otp" is the joined code.
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", mobileNumber);
        map.put("otp", mobileOtp);


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Read, connect and write timeouts are each 45 seconds, and a new client and Retrofit
        // instance are built on every call.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .writeTimeout(45L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface api = retrofit.create(RequestInterface.class);

        api.otp(map).enqueue(new Callback<Tokenpojo>() {
            @Override
            public void onResponse(Call<Tokenpojo> call, Response<Tokenpojo> response) {
                // Only a status equal to RequestInterface.RESPONSE_SUCCESS continues; any other
                // status is reported to the user as an invalid code.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    try {
                        // The user id and the name both come from decoding the returned token. If
                        // the body is missing or decoding throws, the catch hides the progress
                        // dialog and shows a generic error instead of continuing.
                        String userid_fromToken = JWTUtils.decoded(response.body().getToken());
                        String name = JWTUtils.decodeName(response.body().getToken());

                        mSessionManager.setName(name);
                        mSessionManager.setUserId(userid_fromToken);
                        mSessionManager.saveBearerToken(response.body().getToken());

                        // Progress stays up here because userConfig continues the chain.
                        userConfig();
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                        Toast.makeText(OtpActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Tokenpojo> call, Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to send a new code to mobileNumber. The progress dialog is hidden on every
     * outcome, and the result is shown only as a toast.
     */
    private void resendOtp() {
        showProgress();

        // Read and connect timeouts are 120 seconds, longer than the login steps use; no write
        // timeout is set, so OkHttp's default applies.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface api = retrofit.create(RequestInterface.class);

        api.otpRequest(mobileNumber).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(OtpActivity.this, R.string.otp_send_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OtpActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                Toast.makeText(OtpActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        });
    }



    /**
     * Second step of the login chain. It sends the bearer token and user id that otplogin saved,
     * so it must run after they are stored.
     */
    public void userConfig() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface api = retrofit.create(RequestInterface.class);

        api.userConfig(mSessionManager.getBearerToken(), mSessionManager.getUserId())
                .enqueue(new Callback<ResponseModel<List<NewUserConfigPojo>>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<List<NewUserConfigPojo>>> call, Response<ResponseModel<List<NewUserConfigPojo>>> response) {

                        // Only the first element of the data list is used, and an empty list is
                        // treated like a failed request that ends the chain with an error toast.
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS && !response.body().getData().isEmpty()) {
                            mSessionManager.saveUserConfigId(response.body().getData().get(0).getId());
                            mSessionManager.saveProfilePicUrl(response.body().getData().get(0).getUser_profile_pic());
                            getGeofences();
                        } else {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<List<NewUserConfigPojo>>> call, Throwable t) {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Third step of the chain. Success and failure of the geofence fetch both call completeLogin,
     * so a geofence error never blocks sign-in.
     */
    private void getGeofences() {
        new GetGeofenceTask(this, new GeofenceResponseDelegate() {

            @Override
            public void onSuccess() {
                completeLogin();
            }

            @Override
            public void onFailure(int errorCode) {
                completeLogin();
            }

        }).execute();
    }

    /**
     * Marks the session as fully logged in and turns notifications on. It then opens the dashboard
     * or the main screen, as chosen by CommonMethods.shouldShowDashBoard.
     */
    private void completeLogin() {
        hideProgress();
        mSessionManager.setIsCompleteLogin(true);
        mSessionManager.setNotificationChoice(true);

        Intent mIntent;

        if (CommonMethods.shouldShowDashBoard(OtpActivity.this)) {
            mIntent = new Intent(this, NewDashboardActivity.class);
            mIntent.putExtra("SOURCE", "map");
        } else {
            mIntent = new Intent(this, MainActivity.class);
        }

        // Both destinations receive FIRST_TIME and showProgress set to true; only the dashboard
        // also gets SOURCE set to "map".
        mIntent.putExtra("FIRST_TIME", true);
        mIntent.putExtra("showProgress", true);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
    }

    /**
     * Shows the dialog only when it is not already showing and the activity is still alive, so
     * repeated calls do nothing.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    /**
     * Callbacks can arrive after the activity is destroyed, and the isDestroyed check skips the
     * dismiss in that case.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
