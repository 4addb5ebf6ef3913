/*
 * Lets the user pick a number of call credits and buy them through Razorpay Checkout. The shown
 * controls keep that number at 100 or more. The count lives in number and is mirrored in mValue.
 * The plus and minus buttons change it, as do the auto-repeat while a button is held and a typed
 * value; handleMinusButton refreshes the minus icon and price label after each change. Paying runs
 * in order: internet check, confirmation dialog, requestPaymentOrderId for a server order id,
 * Checkout, then onPaymentSuccess stores the payment id, order id and signature and verifyPayment
 * sends them back for confirmation.
 */
package app.vehicle.manage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.Pojos.PaymentResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements PaymentResultWithDataListener so Checkout reports the outcome of the sheet opened in
 * makePaymentViaRazorPay back to this activity.
 */
public class CallCreditsActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Milliseconds between steps of the hold-to-repeat loop in RptUpdater, so a held button
     * changes the count by about 20 per second.
     */
    private static final long REP_DELAY = 50;
    SessionManager mSessionManager;
    ProgressDialog progressDialog;
    @BindView(R.id.img_minusCredits)
    AppCompatImageView mMinusImage;
    @BindView(R.id.text_creditCount)
    TextView mCreditCount;
    @BindView(R.id.text_amountForCredits)
    TextView mCreditPayment;
    @BindView(R.id.text_completePayment)
    TextView mCompletePayment;
    @BindView(R.id.text_availableCredits)
    TextView mCreditsLeft;
    /**
     * Working copy of the count, written by increment, decrement and the edit dialog; number is
     * the value the rest of the class reads.
     */
    public long mValue = 100;
    /**
     * Selected credit count; it also drives the price label and is multiplied by 100 for the order
     * and checkout amounts.
     */
    public long number = 100;
    private final Handler repeatUpdateHandler = new Handler();
    /**
     * Auto-repeat flags are set by a long press and read on each RptUpdater tick. They are cleared
     * on touch release, and the decrement flag is also cleared when decrement reaches 100.
     */
    private boolean mAutoIncrement = false;
    private boolean mAutoDecrement = false;
    /**
     * Start empty; filled by the order-id response and onPaymentSuccess, then sent by
     * verifyPayment.
     */
    private String paymentOrderId  = "";
    private String paymentId  = "";
    private String paymentSignature  = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_call_credits);
        // Binding must come before handleMinusButton, which writes to the bound minus icon and
        // price label.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait));
        //Prefetch payment data for rzp options
        Checkout.preload(getApplicationContext());

        handleMinusButton();

        //SESSION MANAGER
        mSessionManager = SessionManager.getInstance(this);

        mCreditsLeft.setText(getString(R.string.available_credits) + mSessionManager.getCallCredits());
        // Overwrites the price text handleMinusButton set just above, so the first screen shows
        // the inr_100 string until the count changes.
        mCreditPayment.setText(R.string.inr_100);

    }

    /**
     * Refreshes the minus icon and price label from number. Above 100 it shows the normal icon and
     * the inr string followed by the count, e.g. 150 gives the inr string then 150. At 100 it
     * shows the frozen icon but leaves the view enabled, since the minus handlers make no change
     * at that floor.
     */
    private void handleMinusButton() {
        if (number == 1) {
            mMinusImage.setEnabled(false);
            mMinusImage.setImageResource(R.drawable.ic_minus_freeze);
            mCreditPayment.setText(R.string.inr_100);
        } else if (number > 100) {
            mMinusImage.setEnabled(true);
            mMinusImage.setImageResource(R.drawable.ic_minus);
            mCreditPayment.setText(getString(R.string.inr) + number);
        }else if (number == 100) {
            mMinusImage.setEnabled(true);
            mMinusImage.setImageResource(R.drawable.ic_minus_freeze);
            mCreditPayment.setText(getString(R.string.inr) + number);
        }
        else if (number == 100) {
            mMinusImage.setEnabled(true);
            mMinusImage.setImageResource(R.drawable.ic_minus_freeze);
            mCreditPayment.setText(getString(R.string.inr) + number);
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to the settings screen instead of finishing; verifyPayment also calls this
        // after a confirmed purchase.
        moveToSettingsActivity();
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Clears data Checkout cached for the user, then stores the three values verifyPayment
        // sends; they must be set before that call reads them.
        Checkout.clearUserData(this);
        paymentId = paymentData.getPaymentId();
        paymentOrderId  = paymentData.getOrderId();
        paymentSignature = paymentData.getSignature();
        verifyPayment();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Checkout.clearUserData(this);
        // No server call on failure; a later purchase goes through requestPaymentOrderId again and
        // gets a new order id.
        showToast(getString(R.string.payment_failed));

    }

    @OnClick(R.id.img_goBack)
    void onClickGoBack() {
        moveToSettingsActivity();
    }

    @OnClick(R.id.img_minusCredits)
    void onClickMinus() {
        // At the floor of 100 the count is left unchanged and only the views are refreshed.
        if (number == 100) {
            handleMinusButton();
            mCreditCount.setText(String.valueOf(number));
        } else {
            number -= 1;
            handleMinusButton();
            mCreditCount.setText(String.valueOf(number));
        }
    }

    @OnLongClick(R.id.img_minusCredits)
    boolean onLongClickMinus() {
        if (number == 100) {
            mAutoDecrement = false;
            handleMinusButton();
        } else {
            mAutoDecrement = true;
            // Starts the repeat loop; the first tick runs as soon as the main looper reaches it.
            repeatUpdateHandler.post(new RptUpdater());
        }
        // Returning false leaves the long press unconsumed, so the click handler can still run
        // when the finger lifts.
        return false;
    }

    @OnClick(R.id.img_plusCredits)
    void onClickPlus() {
        // No upper limit is checked; each tap adds one credit.
        number += 1;
        handleMinusButton();
        mCreditCount.setText(String.valueOf(number));
    }

    @OnLongClick(R.id.img_plusCredits)
    boolean onLongClickPlus() {
        mAutoIncrement = true;
        repeatUpdateHandler.post(new RptUpdater());
        return false;
    }

    @OnTouch(R.id.img_plusCredits)
    boolean onTouchPlus(View v, MotionEvent event) {
        // Releasing or cancelling the touch ends the auto-increment loop at its next tick;
        // returning false lets click and long-click detection go on.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
            mAutoIncrement = false;
        }
        return false;
    }

    @OnTouch(R.id.img_minusCredits)
    boolean onTouchMinus(View v, MotionEvent event) {
        // Release or cancel clears mAutoDecrement so RptUpdater stops scheduling itself.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mAutoDecrement) {
            if (number == 1000) {
                mAutoDecrement = false;
                handleMinusButton();
            } else {
                mAutoDecrement = false;
            }
        }
        return false;
    }

    /**
     * Opens a dialog where the count can be typed; the value only replaces number when it parses
     * to 100 or more.
     */
    @OnClick(R.id.container_creditsNumber)
    void onClickCreditsCount() {
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.dialog_edit_credit_count, null);
        final AppCompatEditText editText = contentView.findViewById(R.id.edt_amountForCredits);
        editText.setText("" + number);
        contentView.findViewById(R.id.btn_submitAmountForCredits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input shorter than three characters is rejected before parsing, e.g. "99". The
                // input "099" passes this check but parses to 99 and fails the next one.
                if (editText.getText().toString().trim().length() < 3) {
                    showToast(getString(R.string.text_enter_valid_amount));
                } else {
                    long temp;
                    try {
                        temp = Long.parseLong(editText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // Non-numeric or overflowing text becomes 0, so it falls into the
                        // below-100 rejection.
                        temp = 0;
                    }
                    if (temp < 100) {
                        showToast(getString(R.string.text_enter_valid_amount));
                    } else {
                        number = temp;
                        mValue = number;
                        mCreditCount.setText("" + number);
                        handleMinusButton();
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick(R.id.text_completePayment)
    void onClickCompletePayment () {
        // Connectivity is checked before the confirmation dialog because confirming immediately
        // starts the order-id request.
        if (mSessionManager.isInternetAvailable()) {
            showPaymentConformationDialog ();
        } else {
            showToast(getString(R.string.toast_no_internet_connection));
        }
    }



    @OnClick(R.id.img_transactionHistory)
    void onClickTransactionHistory() {
        if (mSessionManager.isInternetAvailable()) {
            openTransactionHistoryActivity();
        } else {
            showToast(getString(R.string.toast_no_internet_connection));
        }
    }

    private void openTransactionHistoryActivity() {
        Intent intent = new Intent(this, PaymentHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    final void showToast(String message) {
        // Toasts are skipped once the activity is destroyed, since network callbacks can arrive
        // after that.
        if (!isDestroyed()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void showPaymentConformationDialog () {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.text_buy_call_credits))
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), (dialog, which) -> {
                    dialog.dismiss();
                    // Yes starts the purchase chain; No only closes the dialog.
                    requestPaymentOrderId();
                })
                .setNegativeButton(getString(R.string.alert_btn_no), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void moveToSettingsActivity() {
        Intent intent = new Intent(this, AppSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each run performs one step and posts a fresh instance 50 ms later while its flag is set.
     * When both flags are false it posts nothing and the chain ends. Increment wins if both flags
     * are set.
     */
    class RptUpdater implements Runnable {

        @Override
        public void run() {
            if (mAutoIncrement) {
                increment();
                repeatUpdateHandler.postDelayed(new RptUpdater(), REP_DELAY);
            } else if (mAutoDecrement) {
                decrement();
                repeatUpdateHandler.postDelayed(new RptUpdater(), REP_DELAY);
            }
        }
    }

    /**
     * Steps the count down by one with a floor of 100. Holding from 102 gives 101, then 100. The
     * next tick sees 100, clears mAutoDecrement and only refreshes the button.
     */
    public void decrement() {
        mValue = number;
        if (mValue <= 100) {
            mAutoDecrement = false;
            number = mValue;
            handleMinusButton();
        } else {
            mValue -= 1;
            number = mValue;
            handleMinusButton();
            mCreditCount.setText("" + mValue);
        }
    }

    /**
     * Adds one with no upper bound and updates the label; mValue and number end up equal.
     */
    public void increment() {
        mValue = number + 1;
        number = mValue;
        handleMinusButton();
        mCreditCount.setText("" + mValue);
    }

    // Entry point for the encrypted-request gateway; checkout here goes through Razorpay.
    void startPayment(String encryptedRequest, String accessCode, String merchantId) {
    }

    /**
     * Opens the Checkout sheet for the order id stored by requestPaymentOrderId; the result comes
     * back through onPaymentSuccess or onPaymentError.
     */
    private void makePaymentViaRazorPay() {
        final Activity activity = this;
        final Checkout checkout = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", "Call Credit Charges"  );
            options.put("order_id", paymentOrderId);
            options.put("currency", "INR");
            // Amount is in paise, the smallest currency unit, so 150 credits are sent as 15000,
            // the same figure requestPaymentOrderId sent for the order.
            options.put("amount", number*100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", mSessionManager.getEmail() );
            preFill.put("name", mSessionManager.getName() );
            options.put("prefill", preFill);
            checkout.open(activity, options);
        } catch (Exception e) {
            // JSON errors and failures to open Checkout end up here and are reported with a toast.
            e.printStackTrace();
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
            showToast(getString(R.string.some_error_opg_please_contact_admin));
        }

    }

    /**
     * Asks the backend to create a payment order for number * 100 paise. On HTTP 200 it stores the
     * returned order id and opens Checkout. A new OkHttp client and Retrofit instance are built on
     * every call, with 45-second timeouts.
     */
    private void requestPaymentOrderId() {
        showProgress();
        final String bearer = mSessionManager.getBearerToken();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("amount", number * 100);
        bodyMap.put("app_name", getResources().getString(R.string.app_name));
        bodyMap.put("type", "CALL");

        // Logs full request and response bodies but hides the Authorization header value.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .build();
        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);
        Call<ResponseModel<PaymentResponse>> call =  requestInterface.submitPaymentOrderId(bearer,bodyMap);
        call.enqueue(new Callback<ResponseModel<PaymentResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<PaymentResponse>> call, Response<ResponseModel<PaymentResponse>> response) {
                // The progress dialog is hidden before the status check, so it closes on any
                // response code.
                hideProgress();
                if(response.code() == 200) {
                    // Only status 200 proceeds; the order id must be stored before
                    // makePaymentViaRazorPay reads it into the checkout options.
                    paymentOrderId = response.body().getData().getRazorPayOrder();
                    makePaymentViaRazorPay();
                    showToast(getString(R.string.server_auth_complete_taking_you_to_payment_gateway));
                } else {
                    Toast.makeText(CallCreditsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PaymentResponse>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.toast_unable_to_start_payment_process));

            }
        });

    }

    /**
     * Sends the order id, payment id and signature saved by onPaymentSuccess, plus the session's
     * call-credit key as type. Only HTTP 201 counts as a completed purchase, after which
     * onBackPressed sends the user to settings.
     */
    private void verifyPayment() {
        showProgress();
        final String bearer = mSessionManager.getBearerToken();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("razorpay_order_id", paymentOrderId);
        hashMap.put("razorpay_payment_id", paymentId);
        hashMap.put("razorpay_signature", paymentSignature);
        hashMap.put("type", mSessionManager.getCallCreditKey());
        hashMap.put("appName",getResources().getString(R.string.app_name));

        // Unlike the order request, this client adds no logging interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();
        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);
        Call<ResponseBody> call =  requestInterface.verifyCallCreditPayment(bearer,hashMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.code() == 201) {
                    hideProgress();
                    showToast(getString(R.string.credit_purchased_successfully));
                    onBackPressed();
                } else {
                    hideProgress();
                    showToast(getString(R.string.credit_purchase_verificaiton_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.credit_purchase_verificaiton_failed));
            }
        });

    }



    private void showProgress() {
        // The isDestroyed check keeps the dialog from being shown for an activity that is gone;
        // isShowing avoids showing it twice.
        if (progressDialog !=  null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    /**
     * Package-private so callbacks in this package can close the dialog.
     */
    final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.text_knowMoreCredits)
    void onClickKnowMore () {
        Intent intent = new Intent(this, CallCreditsInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
