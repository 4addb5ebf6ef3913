/*
 * Shows the user's vehicles with days left on their subscriptions, lets them pick vehicles, and
 * takes them through paying to renew. onCreate builds the list of vehicles from Realm, then either
 * refreshes payment and extra device data from the server (online) or goes straight to init
 * (offline). init rebuilds the selection, rates and adapter. The adapter reports selection changes
 * through itemUpdated, and the plan dialog reports the chosen plan through OnItemSelected. Payment
 * then runs order request → Razorpay Checkout or the CCAvenue web view → server verification or
 * result handling → data reload. The selection lists, counts, totalAmount, planId and the payment
 * fields are shared state across these asynchronous callbacks, all of which run against this one
 * activity instance.
 */
package app.vehicle.manage.activity;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.ExpiredVehiclesFunctions;
import app.vehicle.manage.Pojos.DataItemSubscription;
import app.vehicle.manage.Pojos.RazorPay;
import app.vehicle.manage.Pojos.RsaKeyModel;
import app.vehicle.manage.Pojos.SubscriptionPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.UserPaymentData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.SubscriptionAdapter;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.DeviceTaskDelegate;
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SubscriptionVehicleDelegate;
import app.vehicle.manage.interfaces.UpdateExtraFieldUIDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetDeviceExtraDataTask;
import app.vehicle.manage.networks.GetDevicesTask;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.screen.SubscriptionPurchaseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sytetix.lib.activity.WebViewActivity;
import com.sytetix.lib.utility.ServiceUtility;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.aflak.bluetooth.utils.ThreadHelper;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the delegate for four callbacks: adapter selection changes, extra-field refresh
 * completion, Razorpay payment results, and plan choice from the purchase dialog.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class SubscriptionsActivity extends Hilt_SubscriptionsActivity implements
        SubscriptionVehicleDelegate,
        UpdateExtraFieldUIDelegate,
        PaymentResultWithDataListener,
        SubscriptionPurchaseDialog.OnItemSelectedDelegate {
    /**
     * Request code for the CCAvenue WebViewActivity, matched again in onActivityResult to pick out
     * that result.
     */
    private static final int CC_REQUEST_CODE = 8789;
    /**
     * Rate type key passed to RealmManager to look up the per-vehicle price for non-AIS devices in
     * init.
     */
    final private String rateType = "BOLTRENEWAL";
    @BindView(R.id.text_deviceSubscriptionCountLabel)
    TextView mSubscriptionCountLabel;

    @BindView(R.id.text_deviceSubscriptionCountLabelTwo)
    TextView mSubscriptionCountLabelTwo;

    @BindView(R.id.edt_searchVehicleSubscription)
    EditText mSearchVehicle;

    @BindView(R.id.x_version_info)
    TextView versionInfo;

    @BindView(R.id.text_deviceSubscriptionSelectedCount)
    TextView mSubscriptionSelectedCount;

    @BindView(R.id.text_deviceSubscriptionTotal)
    TextView mSubscriptionTotal;

    @BindView(R.id.list_vehicleSubscription)
    RecyclerView mSubscriptionRecycler;

    @BindView(R.id.img_headerDefault)
    AppCompatImageView mHeaderImage;

    @BindView(R.id.text_headerDefault)
    TextView mHeaderText;
    @BindView(R.id.btn_completeSubscriptionPayment)
    Button mCompletePaymentBtn;
    private NetworkReceiver mNetworkReceiver;
    /**
     * Every tracker, expired ones included, as read from Realm; updateVehicleIdList matches saved
     * ids against it to split them by protocol.
     */
    private ArrayList<TrackerData> mTrackerList;
    private SessionManager mSessionManager;
    private ProgressDialog mProgress;
    /**
     * Full unfiltered list of rows; search filtering and reordering always start from this list,
     * so it must never be replaced by a filtered copy.
     */
    private ArrayList<SubscriptionPojo> list;
    /**
     * Scratch value written on each loop pass while rows are built; it is only meaningful for the
     * row being built.
     */
    private long daysLeft;
    /**
     * Device ids picked for renewal, split by whether the tracker protocol mentions AIS; the
     * adapter gets these lists by reference and can replace them through itemUpdated.
     */
    private ArrayList<Integer> mSelectedNormalList, mSelectedAISList;
    /**
     * Counts of selected devices per group; they drive the total, the selected label and the guard
     * in onClickAmountSummary.
     */
    private int mSelectedNormalCount = 0;
    private int mSelectedAISCount = 0;
    /**
     * Per-vehicle renewal rates for each group, loaded from Realm in init; zero until init has
     * run.
     */
    private double singleNormalVehicleAmount = 0.0;
    private double singleAISVehicleAmount = 0.0;
    /**
     * Amount in rupees for the pending payment; set from the rates in updateSelectedAndAmount,
     * then overwritten by the chosen plan's amount in OnItemSelected before the order request.
     */
    private double totalAmount = 0.0;
    /**
     * Razorpay identifiers; onPaymentSuccess fills these and verifyPayment sends them.
     * paymentOrderId is also reused as the CCAvenue order id.
     */
    private String paymentOrderId = "";
    private String paymentId = "";
    private String paymentSignature = "";
    /**
     * Id of the plan chosen in the purchase dialog, sent with the payment order request.
     */
    private String planId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_subscriptions);
        ButterKnife.bind(this);
        list = new ArrayList<>();

        versionInfo.setText("v1.1");

        // Preloads Razorpay Checkout resources early so that opening checkout later is quicker.
        Checkout.preload(getApplicationContext());
        mSessionManager = SessionManager.getInstance(SubscriptionsActivity.this);
        // When the caller has not pre-selected devices, the selection saved in the session is
        // wiped, so init starts with nothing ticked.
        boolean isDeviceAlreadySelected = getIntent().getBooleanExtra("isDeviceAlreadySelected", false);
        if (!isDeviceAlreadySelected) {
            mSessionManager.saveSubscriptionVehicleList(new ArrayList<>());
        }
        // Adds underline to the label's existing paint flags with a bitwise OR, so flags already
        // set stay as they are.
        mSubscriptionCountLabel.setPaintFlags(mSubscriptionCountLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mProgress = new ProgressDialog(this);
        mProgress.setCancelable(false);
        mProgress.setMessage(getString(R.string.progress_please_wait));

        // Each tracker is turned into a row with its name, id, whole days left, protocol and IMEI;
        // any exception while reading its extra fields or parsing the yyyy-MM-dd expiry date makes
        // the catch skip that vehicle.
        mTrackerList = RealmManager.getInstance().getAllDataWithExpiredVehicles();

        for (int i = 0; i < mTrackerList.size(); i++) {
            try {
                long expDate = CommonMethods.getUnix((
                        RealmManager.getInstance().getVehicleExtraFieldsFromDeviceId(String.valueOf(mTrackerList.get(i).getDeviceid())).getSubscriptionExpiryDate()
                ), "yyyy-MM-dd");
                long todayDate = System.currentTimeMillis();
                long subscriptionPeriod = TimeUnit.DAYS.toMillis(30);

                // Days left truncates toward zero. For example, an expiry 10.6 days ahead gives
                // 10, and an expiry already passed gives 0 instead of a negative count.
                if (expDate > todayDate) {
                    daysLeft = TimeUnit.MILLISECONDS.toDays(expDate - todayDate);
                } else {
                    daysLeft = 0;
                }
                list.add(new SubscriptionPojo(mTrackerList.get(i).getName(), mTrackerList.get(i).getDeviceid(), daysLeft, mTrackerList.get(i).getProtocol(), mTrackerList.get(i).getImei()));
            } catch (Exception e) {
            }
        }
        mSubscriptionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSubscriptionRecycler.setNestedScrollingEnabled(false);
        mHeaderText.setText(getString(R.string.text_subscriptions));
        mHeaderImage.setImageResource(R.drawable.ic_payment_history_black);

        // Online, progress stays up until the payment-details call and the extra-data task finish;
        // updateExtraFields then hides it and runs init. Offline, init runs at once on cached
        // Realm data.
        if (mSessionManager.isInternetAvailable()) {
            showProgress();
            getUserPaymentDetails();
        } else {
            init();
        }
    }

    /**
     * Rebuilds selection state from the session's saved device ids, loads both rates, sets the
     * expiring-count labels, and rebinds the adapter. It runs after each data refresh, so it must
     * tolerate being called more than once.
     */
    private void init() {
        totalAmount = 0.0;
        // Fresh lists are created before updateVehicleIdList fills them, so an earlier selection
        // does not carry over. The counts, however, are only added to there.
        ArrayList<Integer> deviceIdParamList = mSessionManager.getSubscriptionDeviceList();
        mSelectedNormalList = new ArrayList<>();
        mSelectedAISList = new ArrayList<>();

        updateVehicleIdList(deviceIdParamList);
        // The AIS rate uses a different key from the non-AIS rate; both are per-vehicle prices
        // multiplied by the counts in updateSelectedAndAmount.
        singleNormalVehicleAmount = RealmManager.getInstance().getSingleVehicleRateByType(rateType);
        singleAISVehicleAmount = RealmManager.getInstance().getSingleVehicleRateByType("RENEWALAIS");
        int countExpiringSubscription = RealmManager.getInstance().getVehicleSubscriptionAboutToExpireCount();

        // Only the verb differs for a count of exactly one; zero and larger counts use the plural
        // wording.
        if (countExpiringSubscription == 1) {
            mSubscriptionCountLabel.setText(countExpiringSubscription + getString(R.string.subscription));
            mSubscriptionCountLabelTwo.setText(R.string.is_about_to_expire);
        } else {
            mSubscriptionCountLabel.setText(countExpiringSubscription + getString(R.string.subscription));
            mSubscriptionCountLabelTwo.setText(R.string.are_about_to_expire);
        }

        // Must run after the rates are loaded, or the total would be computed from zero rates.
        updateSelectedAndAmount();
        // With a saved selection, the selected devices are moved to the top. Otherwise rows are
        // ordered by getExpiryDate ascending; for example, values 3 and 10 compare as 3 − 10 = −7,
        // so 3 comes first.
        if (deviceIdParamList.size() > 0) {
            sortDeviceListAndUpdateAdapter(deviceIdParamList);
        } else {
            list.sort((o1, o2) -> (int) (o1.getExpiryDate() - o2.getExpiryDate()));
            updateAdapter(list);
        }
    }

    /**
     * Stable partition: rows whose id is in the saved selection come first, the rest follow, and
     * each group keeps its order from list.
     */
    private void sortDeviceListAndUpdateAdapter(ArrayList<Integer> deviceIdParamList) {
        ArrayList<SubscriptionPojo> carbonDeviceList = new ArrayList<>();
        ArrayList<SubscriptionPojo> sortedList = new ArrayList<>();
        for (SubscriptionPojo subscriptionPojo : list) {
            if (deviceIdParamList.contains(subscriptionPojo.getDeviceId())) {
                carbonDeviceList.add(subscriptionPojo);
            } else {
                sortedList.add(subscriptionPojo);
            }
        }
        carbonDeviceList.addAll(sortedList);
        updateAdapter(carbonDeviceList);
    }

    /**
     * Rebinds the recycler with a new adapter for the given rows. Device ids passed in the
     * launching intent take over the normal selection first.
     */
    private void updateAdapter(ArrayList<SubscriptionPojo> list) {

        int deviceId = getIntent().getIntExtra("deviceId", 0);
        ArrayList<Integer> deviceIdList = getIntent().getIntegerArrayListExtra("devicesId");

        // A "devicesId" list is applied after a single "deviceId", so it wins when both are
        // present. For example, deviceId 42 with devicesId [7, 8] leaves the selection as [7, 8].
        if (deviceId != 0) {
            mSelectedNormalList.clear();
            mSelectedNormalList.add(deviceId);
        }
        if (deviceIdList != null) {
            mSelectedNormalList.clear();
            mSelectedNormalList.addAll(deviceIdList);
        }

        // QR code placeholder devices are not listed
        ArrayList<SubscriptionPojo> filteredList = new ArrayList<>();
        for (SubscriptionPojo subscriptionPojo : list) {
            if (!subscriptionPojo.getDeviceName().contains("QRCODE_")) {
                filteredList.add(subscriptionPojo);
            }
        }

        // The adapter gets both selection lists and this activity as delegate, so toggling rows
        // reaches itemUpdated.
        mSubscriptionRecycler.setAdapter(new SubscriptionAdapter(this, filteredList, mSelectedNormalList, mSelectedAISList, this));

    }

    @OnClick(R.id.btn_requestHelpSubscription)
    void onClickSubmit() {
        Toast.makeText(this, "Please contact admin", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.img_backDefault)
    void onClick() {
        onBackPressed();
    }

    /**
     * Opens the price breakdown only when at least one device in either group is selected.
     */
    @OnClick(R.id.containerTotal)
    void onClickAmountSummary() {
        if (mSelectedNormalCount == 0 && mSelectedAISCount == 0) {
            Toast.makeText(this, R.string.please_select_device_first, Toast.LENGTH_SHORT).show();
        } else {
            showSubscriptionDetailsDialog();
        }
    }

    /**
     * Lower-cases the text so the match in filterList, which also lower-cases names, ignores case.
     */
    @OnTextChanged(value = R.id.edt_searchVehicleSubscription, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchVehicleTextChanged(Editable editable) {
        String filterValue = editable.toString().toLowerCase();
        filterList(filterValue);
    }

    /**
     * Always filters the full list rather than what is on screen, so deleting characters widens
     * the results again. Empty text matches every row, since any string contains "".
     */
    private void filterList(String filterValue) {
        ArrayList<SubscriptionPojo> filteredList = new ArrayList<>();

        for (SubscriptionPojo subscriptionPojo : list) {
            if (subscriptionPojo.getDeviceName().toLowerCase().contains(filterValue)) {
                filteredList.add(subscriptionPojo);
            }
        }
        updateAdapter(filteredList);
    }

    /**
     * After the default back handling, reopens MainActivity on the map screen with its progress
     * indicator turned off, in a new task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.putExtra("showProgress", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * EventBus and the connectivity receiver are registered here and unregistered in onStop; the
     * two must stay paired, since unregistering something that was never registered fails.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkReceiver = new NetworkReceiver();
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mNetworkReceiver);
    }

    /**
     * Keeps the session's internet flag current; onCreate reads this flag to choose between online
     * and offline start-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEvent(InternetStatus event) {
        mSessionManager.setInternetAvailable(event.getStatus());
    }

    /**
     * Adopts the adapter's lists as the new selection and derives the counts from their sizes. The
     * button text shows only the non-AIS count.
     */
    @Override
    public void itemUpdated(ArrayList<Integer> deviceId, ArrayList<Integer> deviceIdAis) {
        mSelectedNormalList = new ArrayList<>();
        mSelectedNormalList = deviceId;
        mSelectedNormalCount = mSelectedNormalList.size();
        mSelectedAISList = new ArrayList<>();
        mSelectedAISList = deviceIdAis;
        mSelectedAISCount = mSelectedAISList.size();

        mCompletePaymentBtn.setText("Confirm & Choose Plan\n(" + mSelectedNormalCount + " Devices selected )");

        updateSelectedAndAmount();
    }

    /**
     * Callback from GetDeviceExtraDataTask once device extra fields are refreshed; the progress
     * started before the request is closed, and the screen is rebuilt from the fresh data.
     */
    @Override
    public void updateExtraFields() {
        hideProgress();
        init();
    }

    /**
     * Razorpay success only means the checkout returned; the order id, payment id and signature
     * are kept and sent to the server for verification before the purchase is treated as done.
     */
    @Override
    public void onPaymentSuccess(String razorPayId, PaymentData paymentData) {
        Checkout.clearUserData(this);
        paymentId = paymentData.getPaymentId();
        paymentOrderId = paymentData.getOrderId();
        paymentSignature = paymentData.getSignature();
        verifyPayment();
    }

    /**
     * Clears Checkout's stored user data and re-enables the pay button so the user can try again.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Checkout.clearUserData(this);
        mCompletePaymentBtn.setEnabled(true);
        showToast(getString(R.string.payment_failed));
    }

    /**
     * Recomputes the selected count and the rate-based total. For example, 2 normal devices at 500
     * plus 1 AIS device at 700 gives totalAmount = 1700.
     */
    private void updateSelectedAndAmount() {
        mSubscriptionSelectedCount.setText((mSelectedNormalCount + mSelectedAISCount) + " selected");
        totalAmount = (mSelectedNormalCount * singleNormalVehicleAmount) + (mSelectedAISCount * singleAISVehicleAmount);
        mSubscriptionTotal.setText("Total : INR ");
    }

    /**
     * Asks for a yes or no. Yes starts the order request; No re-enables the pay button, since it
     * stays disabled while a payment is pending.
     */
    private void showConformationDialog() {
        new AlertDialog.Builder(SubscriptionsActivity.this)
                .setCancelable(true)
                .setTitle(getString(R.string.text_subscriptions))
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    requestPaymentOrderId();
                }).setNegativeButton(getString(R.string.alert_btn_no), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            mCompletePaymentBtn.setEnabled(true);
        }).create().show();
    }

    /**
     * Fetches the user's payment records and stores them in Realm for the rate lookups. Whether it
     * succeeds, gets a non-200 status or fails, it continues to getDevicesExtraData, so start-up
     * always reaches init.
     */
    private void getUserPaymentDetails() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(RequestInterface.class);

        Call<ResponseModel<List<UserPaymentData>>> call = requestInterface.getUserPaymentDetails(mSessionManager.getBearerToken());
        call.enqueue(new Callback<ResponseModel<List<UserPaymentData>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<UserPaymentData>>> call, Response<ResponseModel<List<UserPaymentData>>> response) {
                // Only a 200 overwrites the saved payment records; any other status keeps what
                // Realm already holds.
                if (response.code() == 200) {
                    RealmManager.getInstance().saveUserPaymentDetails(response.body().getData());
                }
                getDevicesExtraData();
            }

            @Override
            public void onFailure(Call<ResponseModel<List<UserPaymentData>>> call, Throwable t) {
                getDevicesExtraData();
            }
        });
    }

    /**
     * The task gets this activity both as context and as the delegate, so its completion comes
     * back through updateExtraFields.
     */
    private void getDevicesExtraData() {
        GetDeviceExtraDataTask getDeviceExtraDataTask = new GetDeviceExtraDataTask(SubscriptionsActivity.this, true, SubscriptionsActivity.this);
        getDeviceExtraDataTask.execute();
    }

    /**
     * Opens Razorpay Checkout for the order id from the server. Any exception while building
     * options or opening checkout re-enables the pay button and shows an error toast.
     */
    private void makePaymentViaRazorPay() {
        final Activity activity = this;
        final Checkout co = new Checkout();
        try {
            String appName = getResources().getString(R.string.app_name);
            JSONObject options = new JSONObject();
            options.put("name", appName);
            options.put("description", "Subscription Renewal");
            options.put("order_id", paymentOrderId);
            options.put("currency", "INR");
            // Razorpay takes the amount in paise, so rupees are multiplied by 100 and rounded up.
            // For example, 123.456 becomes 12345.6, then 12346.
            double total = Math.ceil(totalAmount * 100);
            options.put("amount", total);

            JSONObject prefill = new JSONObject();

            prefill.put("email", mSessionManager.getEmail());
            prefill.put("name", mSessionManager.getName());
            options.put("prefill", prefill);
            co.open(activity, options);
        } catch (Exception e) {
            e.printStackTrace();
            mCompletePaymentBtn.setEnabled(true);
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
            showToast(getString(R.string.some_error_opg_please_contact_admin));
        }
    }

    /**
     * Asks the server for a payment order for the selected non-AIS devices and the chosen plan. On
     * 200 it sends the user to the gateway named in the session; other outcomes re-enable the pay
     * button.
     */
    private void requestPaymentOrderId() {
        showProgress();
        String paymentType = "SUBSCRIPTION";
        String appName = getString(R.string.app_name);
        // Same paise conversion as makePaymentViaRazorPay, so the order and the checkout agree on
        // the amount.
        double amountTotal = Math.ceil(totalAmount * 100);
        HashMap<String, Object> body = new HashMap<>();
        body.put("amount", amountTotal);
        // Only the non-AIS selection is sent as device ids.
        body.put("device_ids", mSelectedNormalList);
        body.put("type", paymentType);
        body.put("app_name", getString(R.string.app_name));
        body.put("plan_id", planId);
        body.put("payment_gateway", mSessionManager.getPaymentGateway());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging).build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(RequestInterface.class);
        Call<ResponseModel<RazorPay>> call = requestInterface.paymentOrder(mSessionManager.getBearerToken(), body);
        call.enqueue(new Callback<ResponseModel<RazorPay>>() {
            @Override
            public void onResponse(Call<ResponseModel<RazorPay>> call, Response<ResponseModel<RazorPay>> response) {
                hideProgress();
                if (response.code() == 200) {
                    // The returned order id is stored in paymentOrderId, where both gateway paths
                    // read it.
                    paymentOrderId = response.body().getData().getRazor_pay_order();
                    showToast(getString(R.string.auth_complete_taking_you_to_payment));
                    // The gateway name is compared ignoring case. Any value other than these two
                    // leaves the progress hidden and starts no payment.
                    if (mSessionManager.getPaymentGateway().equalsIgnoreCase("RAZORPAY")) {
                        makePaymentViaRazorPay();
                    } else if (mSessionManager.getPaymentGateway().equalsIgnoreCase("CCAVENUE")) {
                        getRsaKey(paymentOrderId);
                    }
                } else {
                    mCompletePaymentBtn.setEnabled(true);
                    showToast(getString(R.string.toast_unable_to_start_payment_process));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<RazorPay>> call, Throwable t) {
                hideProgress();
                mCompletePaymentBtn.setEnabled(true);
                showToast(getString(R.string.toast_unable_to_start_payment_process));
            }
        });
    }

    /**
     * Gets CCAvenue request parameters for the order, then opens the payment web view. Any failure
     * hides the progress and re-enables the pay button.
     */
    private void getRsaKey(String orderId) {
        showProgress();
        HashMap<String, Object> bodyRSA = new HashMap<>();
        bodyRSA.put("is_json", true);
        bodyRSA.put("order_id", orderId);
        // Here the amount is sent in rupees as totalAmount, not in the paise used for the order
        // request.
        bodyRSA.put("amount", totalAmount);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging).build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(RequestInterface.class);
        Call<RsaKeyModel> rsaKeyModelCall = requestInterface.getRsaKey(mSessionManager.getBearerToken(), bodyRSA);
        rsaKeyModelCall.enqueue(new Callback<RsaKeyModel>() {
            @Override
            public void onResponse(@NonNull Call<RsaKeyModel> call, @NonNull Response<RsaKeyModel> response) {
                hideProgress();
                if (response.code() == 200) {
                    String encRequest = response.body().getEncryptedRequest();
                    String accessCode = response.body().getAccessCode();
                    String merchantId = response.body().getMerchantId();
                    makePaymentViaCcAvenue(encRequest, accessCode, merchantId);
                } else {
                    mCompletePaymentBtn.setEnabled(true);
                    showToast(getString(R.string.toast_unable_to_start_payment_process));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RsaKeyModel> call, @NonNull Throwable t) {
                hideProgress();
                mCompletePaymentBtn.setEnabled(true);
                showToast(getString(R.string.toast_unable_to_start_payment_process));
            }
        });
    }

    /**
     * Launches the library's WebViewActivity with the CCAvenue parameters and waits for its result
     * under CC_REQUEST_CODE.
     */
    private void makePaymentViaCcAvenue(String encryptedRequest, String accessCode, String merchantId) {
        String order_id = paymentOrderId;
        String rsaUrl = "https://secure.ccavenue.com/transaction/jsp/GetRSA.jsp";
        String amount = String.valueOf(totalAmount);

        // chkNull and trim turn the order id and key URL into strings. The launch goes ahead only
        // when both are non-empty.
        String order_idValue = ServiceUtility.chkNull(order_id).toString().trim();
        String rsaServerUrlValue = ServiceUtility.chkNull(rsaUrl).toString().trim();

        if (!order_idValue.equals("") && !rsaServerUrlValue.equals("")) {
            Intent intent = new Intent(SubscriptionsActivity.this, WebViewActivity.class);

            intent.putExtra("encrypted_response", ServiceUtility.chkNull(encryptedRequest).toString().trim());
            intent.putExtra("order_id", ServiceUtility.chkNull(order_idValue).toString().trim());
            intent.putExtra("access_code", ServiceUtility.chkNull(accessCode).toString().trim());
            intent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId).toString().trim());

            intent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaServerUrlValue).toString().trim());

            intent.putExtra("customer_identifier", mSessionManager.getEmail());
            intent.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
            intent.putExtra("amount", ServiceUtility.chkNull(amount).toString().trim());

            // The outcome comes back through onActivityResult, not a callback, so the request code
            // must match the one checked there.
            startActivityForResult(intent, CC_REQUEST_CODE);
        } else {
            showToast("Something went wrong");
        }
    }

    /**
     * Handles only the CCAvenue web view's result; other request codes, and results other than
     * RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CC_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String payStatus = data.getStringExtra("payment_status");
                // Status strings are compared exactly and with case, so any other spelling falls
                // through to the generic error toast.
                if (payStatus.equals("Success")) {
                    showToast("Payment Successful");
                    // After success the saved selection is cleared. Refreshing extra data brings
                    // updateExtraFields and so init, and the expired-vehicle list is fetched with
                    // a callback that does nothing.
                    mSessionManager.saveSubscriptionVehicleList(new ArrayList<>());
                    getDevicesExtraData();
                    ExpiredVehiclesFunctions.fetchExpiredListFromServer(this, new RealmDataUpdatedDelegate() {
                        @Override
                        public void realmDataUpdated() {
                        }
                    });
                } else if (payStatus.equals("Aborted")) {
                    showToast("Payment Cancelled");
                } else if (payStatus.equals("Failure")) {
                    showToast("Payment Failed");
                } else {
                    showToast("Something went wrong");
                }
            }
        }
    }

    /**
     * Sends the Razorpay order id, payment id and signature to the server. Only its 200 or 201
     * reply marks the purchase as confirmed and starts a full reload of device data.
     */
    private void verifyPayment() {
        showProgress();

        HashMap<String, String> body = new HashMap<>();
        body.put("razorpay_order_id", paymentOrderId);
        body.put("razorpay_payment_id", paymentId);
        body.put("razorpay_signature", paymentSignature);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.verifyCallCreditPayment(mSessionManager.getBearerToken(), body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                mCompletePaymentBtn.setEnabled(true);
                // Both 200 and 201 count as verified. The pay button is re-enabled first, whatever
                // the status.
                if (response.code() == 200 || response.code() == 201) {
                    showToast(getString(R.string.subscription_purchase_verificaiton_succes));
                    mSessionManager.saveSubscriptionVehicleList(new ArrayList<>());
                    // list is emptied before the reload appends fresh rows to it; without this,
                    // every vehicle would appear twice.
                    list.clear(); // Clear the existing list here.
                    //Fetch & reload data from Server.
                    DeviceTaskDelegate deviceTaskDelegate = done ->
                            ThreadHelper.run(true, SubscriptionsActivity.this, () -> {
                                // Runs only after GetDevicesTask reports back. The rows are then
                                // rebuilt with the same expiry arithmetic as onCreate, and init
                                // rebinds everything.
                                GetDeviceExtraDataTask getDeviceExtraDataTask = new GetDeviceExtraDataTask(SubscriptionsActivity.this, true, () -> {
                                    mTrackerList = RealmManager.getInstance().getAllDataWithExpiredVehicles();
                                    for (int i = 0; i < mTrackerList.size(); i++) {
                                        try {
                                            long expDate = CommonMethods.getUnix((
                                                    RealmManager.getInstance().getVehicleExtraFieldsFromDeviceId(String.valueOf(mTrackerList.get(i).getDeviceid())).getSubscriptionExpiryDate()
                                            ), "yyyy-MM-dd");
                                            long todayDate = System.currentTimeMillis();
                                            long subscriptionPeriod = TimeUnit.DAYS.toMillis(30);
                                            if (expDate > todayDate) {
                                                daysLeft = TimeUnit.MILLISECONDS.toDays(expDate - todayDate);
                                            } else {
                                                daysLeft = 0;
                                            }
                                            list.add(new SubscriptionPojo(mTrackerList.get(i).getName(), mTrackerList.get(i).getDeviceid(), daysLeft, mTrackerList.get(i).getProtocol(), mTrackerList.get(i).getImei()));
                                            hideProgress();
                                        } catch (Exception e) {
                                        }
                                    }
                                    // init reads the saved selection, which was just cleared, so
                                    // after a purchase the list returns in expiry order with
                                    // nothing selected.
                                    init();
                                });

                                getDeviceExtraDataTask.execute();

                            });

                    // Runs on the thread pool executor, so it is not queued behind other
                    // AsyncTasks on the default serial executor.
                    GetDevicesTask getDevicesTask =
                            new GetDevicesTask(SubscriptionsActivity.this, deviceTaskDelegate, true, false);
                    getDevicesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    hideProgress();
                    showToast(getString(R.string.subscription_purchase_verificaiton_failed_please_contact_customer_care_for_futher_support));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideProgress();
                mCompletePaymentBtn.setEnabled(true);
                showToast(getString(R.string.subscription_purchase_verificaiton_failed_please_contact_customer_care_for_futher_support));
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(SubscriptionsActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the shared dialog only when it is not already up and the activity is still alive,
     * since showing a dialog on a destroyed activity's window throws. Repeated calls are harmless.
     */
    private void showProgress() {
        if (mProgress != null && !mProgress.isShowing()) {
            if (!isDestroyed()) {
                mProgress.show();
            }
        }
    }

    /**
     * Mirror of showProgress: dismisses only a showing dialog on a live activity, so the many
     * callback paths can call it freely.
     */
    private void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            if (!isDestroyed()) {
                mProgress.dismiss();
            }
        }
    }

    /**
     * Splits saved ids by the matching tracker's protocol: a protocol containing "ais" in any case
     * goes to the AIS list, and a null or other protocol goes to the normal list. Ids with no
     * matching tracker are dropped.
     */
    private void updateVehicleIdList(ArrayList<Integer> deviceIdParamList) {
        for (TrackerData trackerData : mTrackerList) {
            if (deviceIdParamList.contains(trackerData.getDeviceid())) {
                if (trackerData.getProtocol() != null && trackerData.getProtocol().toLowerCase().contains("ais")) {
                    mSelectedAISList.add(trackerData.getDeviceid());
                    mSelectedAISCount++;
                } else {
                    mSelectedNormalList.add(trackerData.getDeviceid());
                    mSelectedNormalCount++;
                }
            }
        }
    }

    /**
     * Builds a per-group price breakdown from the Realm rate records and shows it in a custom
     * dialog. Any exception while building it, such as a missing non-AIS rate record, is caught
     * and no dialog appears.
     */
    private void showSubscriptionDetailsDialog() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_subscription_amount_details);

            // Reads the full rate records, including tax, with the same two rate keys used in
            // init.
            UserPaymentData userPaymentData = RealmManager.getInstance().getSingleVehicleRateDetailsByType("BOLTRENEWAL");
            UserPaymentData aisPaymentData = RealmManager.getInstance().getSingleVehicleRateDetailsByType("RENEWALAIS");
            double userOtherRateExcludingTax = 0.0;
            double userOtherRateIncludingTax = 0.0;
            double userAISRateExcludingTax = 0.0;
            double userAISRateIncludingTax = 0.0;
            // Tax is a percentage of the base rate. For example, rate 500 at tax 18 gives 90, so
            // the rate with tax is 590, and 3 devices cost 1770.
            double taxAmountOther = (userPaymentData.getTax() / 100.0) * userPaymentData.getRate();
            double taxAmountAis = 0.0;


            LinearLayout layoutOtherDeviceDetails = dialog.findViewById(R.id.layout_otherDeviceDetailsMain);
            LinearLayout layoutAisDeviceDetails = dialog.findViewById(R.id.layout_aisDeviceDetailsMain);

            // With no normal devices only the AIS section shows, and with no AIS devices only the
            // other section shows. When both groups have devices, both sections keep their layout
            // visibility.
            if (mSelectedNormalCount == 0) {
                layoutOtherDeviceDetails.setVisibility(View.GONE);
                layoutAisDeviceDetails.setVisibility(View.VISIBLE);
            }

            if (mSelectedAISCount == 0) {
                layoutOtherDeviceDetails.setVisibility(View.VISIBLE);
                layoutAisDeviceDetails.setVisibility(View.GONE);
            }


            userOtherRateExcludingTax = userPaymentData.getRate();
            userOtherRateIncludingTax = userOtherRateExcludingTax + taxAmountOther;

            if (aisPaymentData != null) {
                taxAmountAis = (aisPaymentData.getTax() / 100.0) * aisPaymentData.getRate();
                userAISRateExcludingTax = aisPaymentData.getRate();
                userAISRateIncludingTax = userAISRateExcludingTax + taxAmountAis;
            }

            // Dialog totals include tax, while updateSelectedAndAmount uses the rates from
            // getSingleVehicleRateByType.
            double totalPayableAmountOther = userOtherRateIncludingTax * mSelectedNormalCount;
            double totalPayableAmountAis = userAISRateIncludingTax * mSelectedAISCount;

            ((AppCompatTextView) dialog.findViewById(R.id.txt_estimatedPriceInfoOther)).setText("INR " + new DecimalFormat("##.##").format(userOtherRateExcludingTax));
            ((AppCompatTextView) dialog.findViewById(R.id.txt_taxesInfoOther)).setText("INR " + new DecimalFormat("##.##").format(taxAmountOther));
            ((AppCompatTextView) dialog.findViewById(R.id.txt_totalAmountInfoOther)).setText("INR " + new DecimalFormat("##.##").format(totalPayableAmountOther));
            ((AppCompatTextView) dialog.findViewById(R.id.txt_gstLabelOther)).setText("GST @ " + userPaymentData.getTax() + "%");
            ((AppCompatTextView) dialog.findViewById(R.id.text_otherDeviceCount)).setText(mSelectedNormalCount + getString(R.string.devices));
            // AIS labels default to "INR 0" so the section still reads sensibly when no AIS rate
            // record exists.
            String aisTaxPrice = "INR 0";
            String aisTaxLabel = "INR 0";
            String aisEstimatedPrice = "INR 0";
            // DecimalFormat "##.##" shows at most two decimals and drops trailing zeros. For
            // example, 590.0 shows as "590" and 90.5 as "90.5".
            if (aisPaymentData != null) {
                aisEstimatedPrice = "INR " + new DecimalFormat("##.##").format(aisPaymentData.getRate());
                aisTaxLabel = "GST @ " + aisPaymentData.getTax() + "%";
                aisTaxPrice = "INR " + new DecimalFormat("##.##").format(taxAmountAis);
            }

            ((AppCompatTextView) dialog.findViewById(R.id.txt_estimatedPriceInfoAIS)).setText(aisEstimatedPrice);
            ((AppCompatTextView) dialog.findViewById(R.id.txt_taxesInfoAIS)).setText(aisTaxPrice);
            ((AppCompatTextView) dialog.findViewById(R.id.txt_totalAmountInfoAIS)).setText("INR " + new DecimalFormat("##.##").format(totalPayableAmountAis));
            ((AppCompatTextView) dialog.findViewById(R.id.txt_gstLabelAIS)).setText(aisTaxLabel);
            ((AppCompatTextView) dialog.findViewById(R.id.text_aisDeviceCount)).setText(mSelectedAISCount + " devices");
            ((AppCompatTextView) dialog.findViewById(R.id.txt_totalAmountInfoAll)).setText("INR " + new DecimalFormat("##.##").format(totalPayableAmountOther + totalPayableAmountAis));

            dialog.findViewById(R.id.btn_gotItSubscriptionDetailsInfo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Called by the purchase dialog with the chosen plan; its amount replaces the rate-based total
     * before the order request is made.
     */
    @Override
    public void OnItemSelected(DataItemSubscription data) {
        // The plan amount string must parse as a double; if it does not parse, the exception
        // leaves this method before the order request starts.
        totalAmount = Double.parseDouble(data.getRazorPayAmount());
        mSubscriptionTotal.setText(data.getRazorPayAmount());
        // planId is read by requestPaymentOrderId in the call just below, so it must be set first.
        planId = data.getId();
        requestPaymentOrderId();
    }
}
