/*
 * Joins the four code fields into one code and posts it with the mobile number from the intent to
 * resetPassword; on a retry it asks requestOtp to send a new code to that number. Both requests
 * build a fresh Retrofit service through getRequestInterface and decide only by the HTTP status,
 * never reading the body. Each one shows the shared non-cancelable dialog before it is queued and
 * hides it in both of its callbacks. Retrofit runs those callbacks on the main thread on Android,
 * so the toasts and the move to LoginActivity need no thread switch. onCreate must run first,
 * since it sets the dialog and the number.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.Pojos.ForgotPassResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.retrofit.ResponseModel;

import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen where the user types the code sent to the "mobile" number to reset the account's
 * password. A confirmed code resets it and returns to the login screen; the code can also be sent
 * again.
 */
public class ForgotPassConfirmationActivity extends AppCompatActivity {

    /**
     * Read only by onClickSubmitOtp, which joins their text in this order, editcode1 first.
     */
    EditText editcode1;
    EditText editcode2;
    EditText editcode3;
    EditText editcode4;

    /**
     * Taken from the "mobile" extra in onCreate and sent unchanged in both requests; it is null
     * when the extra is absent.
     */
    private String mobileNumber;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_forgot_pass_otp);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        mobileNumber = getIntent().getStringExtra("mobile");
    }

    void goBackClick() {
        finish();
    }

    /**
     * The code is the four fields joined in order, so it must have exactly four characters.
     */
    void onClickSubmitOtp() {
        String otp = editcode1.getText().toString() + editcode2.getText().toString() +
                editcode3.getText().toString() + editcode4.getText().toString();
        // Only the total length counts: fields "1", "2", "", "4" give "124" (3 characters) and are
        // refused, while "12", "3", "4", "" give "1234" and are sent.
        if (otp.length() != 4) {
            Toast.makeText(this, R.string.s_otp_must_be_of_4_digits, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobileNumber);
        map.put("otp", otp);
        getRequestInterface().resetPassword(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                // Only RESPONSE_SUCCESS resets the password; any other status, including a server
                // error, is shown as a wrong code.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ForgotPassConfirmationActivity.this, R.string.password_reset_successfully_login_to_continue, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ForgotPassConfirmationActivity.this, LoginActivity.class);
                    // With CLEAR_TOP, a LoginActivity already in the back stack is brought forward
                    // and the screens above it close, so back from login does not return to the
                    // reset flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ForgotPassConfirmationActivity.this, R.string.invalid_otp, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                // onFailure means no HTTP answer arrived, such as a timeout after 45 seconds or no
                // connection, so the code itself was never judged.
                Toast.makeText(ForgotPassConfirmationActivity.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void onClickSendOtpAgain() {
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobileNumber);
        // The ResponseModel body is parsed but unused; only the status code picks the toast, and
        // the typed code fields are left as they are.
        getRequestInterface().requestOtp(map).enqueue(new Callback<ResponseModel<ForgotPassResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<ForgotPassResponse>> call, Response<ResponseModel<ForgotPassResponse>> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ForgotPassConfirmationActivity.this, R.string.otp_send_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ForgotPassConfirmationActivity.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ForgotPassResponse>> call, Throwable t) {
                hideProgress();
                Toast.makeText(ForgotPassConfirmationActivity.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private RequestInterface getRequestInterface() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();
        // Retrofit requires a base URL ending in "/", and the service's relative paths resolve
        // against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit.create(RequestInterface.class);
    }

    private void showProgress() {
        // progressDialog is null before onCreate sets it; isShowing stops a second show, and a
        // destroyed activity has no window left to show a dialog on.
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
