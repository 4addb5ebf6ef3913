/*
 * Shows the user's payment history, fetched from a remote service, with pull-to-refresh. onCreate
 * binds views, sets an adapter over an empty list, and starts a fetch when the session says the
 * network is up; onRefresh makes the same check. Connectivity changes arrive as InternetStatus
 * events that update the flag in the shared SessionManager which both paths read, so events and a
 * network receiver are registered between onStart and onStop. A successful fetch refills the list
 * with this app's captured payments and installs a new adapter.
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.Pojos.PaymentHistoryPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.PaymentHistoryAdapter;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaymentHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list_paymentHistory)
    RecyclerView mPaymentRecycler;
    @BindView(R.id.layout_swipeRefreshPaymentHistory)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list for the adapter; cleared and refilled in place on each successful fetch.
     */
    private List<PaymentHistoryPojo> mHistoryList;
    private SessionManager mSessionManager;
    private NetworkReceiver mNetworkReceiver;

    @OnClick(R.id.img_goBackPaymentHistory)
    void onClickGoBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_payment_history);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        mHistoryList = new ArrayList<>();
        mPaymentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPaymentRecycler.setHasFixedSize(true);
        mPaymentRecycler.setItemViewCacheSize(20);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // An adapter over the empty list is set at once so the RecyclerView has one before the
        // first response arrives.
        updateAdapter();
        if (mSessionManager.isInternetAvailable()) {
            // The spinner is shown by hand because setRefreshing from code does not call
            // onRefresh; onResponse or onFailure turns it off.
            mSwipeRefreshLayout.setRefreshing(true);
            getPaymentHistory();
        } else mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if (mSessionManager.isInternetAvailable()) {
            getPaymentHistory();
        } else {
            // Without a connection no callback will come, so the spinner started by the pull
            // gesture is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            showToast(getString(R.string.toast_no_internet_connection));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver is made on each start so the one unregistered in onStop is the one
        // registered in the matching onStart.
        mNetworkReceiver = new NetworkReceiver();
        registerReceiver(mNetworkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mNetworkReceiver);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so this activity is not finished here; ProfileActivity is opened in
        // a new task instead.
        final Intent mIntent = new Intent(this, ProfileActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        // Only records the status; the next creation or refresh reads it from the session.
        mSessionManager.setInternetAvailable(status.getStatus());
    }

    private void updateAdapter() {
        // A new adapter is built each time instead of notifying the old one, so the list always
        // shows the current contents of mHistoryList.
        mPaymentRecycler.setAdapter(new PaymentHistoryAdapter(this, mHistoryList));
    }

    private void getPaymentHistory() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        // The call runs asynchronously; Retrofit delivers the callbacks on the Android main
        // thread, which lets them touch views directly.
        requestInterface.getPaymentHistoryData(mSessionManager.getBearerToken()).enqueue(new Callback<ResponseModel<List<PaymentHistoryPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<PaymentHistoryPojo>>> call, Response<ResponseModel<List<PaymentHistoryPojo>>> response) {
                // Guarded so the spinner stops whether the fetch came from onCreate or from a
                // pull.
                if (mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);

                if (response.code() == 200) {
                    mHistoryList.clear();
                    for (PaymentHistoryPojo p : response.body().getData()) {
                        // Keeps an entry only if its app name equals this app's app_name string
                        // and its status is exactly "captured"; a captured entry with a null app
                        // name, or a "failed" entry for this app, is dropped.
                        if (p.getAppName() != null && p.getAppName().equals(getResources().getString(R.string.app_name)) && "captured".equals(p.getStatus()))
                            mHistoryList.add(p);
                    }
                    // An empty filtered list still reaches updateAdapter, so older rows disappear
                    // while the toast explains why.
                    if (mHistoryList.size() == 0) {
                        Toast.makeText(PaymentHistoryActivity.this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
                    }
                    updateAdapter();
                } else if (response.code() == 204) {
                    showToast(getString(R.string.no_data_available));
                } else {
                    // Any other code, such as 401 or 500, also keeps the rows already shown.
                    showToast(getString(R.string.toast_request_failed_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<PaymentHistoryPojo>>> call, Throwable t) {
                if (mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);
                showToast(getString(R.string.toast_request_failed_try_again));
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
