/*
 * Lists alert templates fetched from the server for the signed-in user and filters them with a
 * search box. onCreate shows an empty list, then requests the templates with basic authentication
 * only if the session says the internet is available. The response replaces the full list and
 * reapplies the current search text. Each filter pass sets a new adapter built from either the
 * full list or the matching subset. While the activity is started, a connectivity receiver is
 * registered and InternetStatus events update the session's internet flag.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.AlertConfigPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.AlertConfigurationAdapter;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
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

public class AlertConfigurationActivity extends AppCompatActivity {

  @BindView(R.id.list_alertTemplates)
  RecyclerView list_alertTemplates;
  private NetworkReceiver networkReceiver;
  private SessionManager mSessionManager;

  /**
   * configPojoList holds the last full server result. filteredList is what the adapter shows, and
   * it is the same object as configPojoList when the query is empty.
   */
  private List<AlertConfigPojo> configPojoList;
  private List<AlertConfigPojo> filteredList;

  private ProgressDialog progressDialog;
  private boolean isSearch;
  /**
   * Starts empty, so a response that arrives before any typing shows the whole list.
   */
  private String searchQuery = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alert_configuration);

    ButterKnife.bind(this);

    configPojoList = new ArrayList<>();

    mSessionManager = SessionManager.getInstance(this);
    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);
    progressDialog.setMessage(getResources().getString(R.string.progress_please_wait_));
    list_alertTemplates.setLayoutManager(new LinearLayoutManager(this));
    list_alertTemplates.setNestedScrollingEnabled(false);

    updateAdapter(configPojoList);

    // When the flag is false no request is sent; onEvent below only updates the flag.
    if (mSessionManager.isInternetAvailable())
      getAlertTemplates();

  }

  @OnTextChanged(value = R.id.edt_searchEntries, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void onTextChanged(CharSequence text) {

    // The query is stored even before any data has loaded, so the response handler can apply it
    // later.
    searchQuery = text.toString().trim();
    if (configPojoList.size() == 0) {
      return;
    }

    filterList(text.toString().trim());
  }

  @OnClick(R.id.img_addTemplate)
  void onClickAddTemplate() {
    // Resets the saved multi-selection to an empty list before opening the add screen.
    mSessionManager.saveMultipleSelectedArray(new ArrayList<>());
    Intent intent = new Intent(this, AddAlertConfigurationActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @OnClick(R.id.img_goBackTemplates)
  void onClickGoBack() {
    // Back opens the settings screen as a new activity instead of finishing this one.
    Intent intent = new Intent(this, AppSettingsActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    onClickGoBack();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration here pairs with unregistration in onStop, so the subscriber and receiver are
    // active only between start and stop. A new receiver object is created on each start.
    EventBus.getDefault().register(this);
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    networkReceiver = new NetworkReceiver();
    registerReceiver(networkReceiver, filter);

  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
    unregisterReceiver(networkReceiver);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(InternetStatus event) {
    mSessionManager.setInternetAvailable(event.getStatus());
  }

  private void filterList(String query) {

    filteredList = new ArrayList<>();

    // Matching ignores case on both sides: the query "speed" keeps a template named "Overspeed
    // Alert", because its lowercase form contains "speed". An empty query shows the full list
    // again.
    if (query.isEmpty()) {
      isSearch = false;
      filteredList = configPojoList;
    } else {
      isSearch = true;
      for (AlertConfigPojo pojo : configPojoList) {
        if (pojo.getName().toLowerCase().contains(query.toLowerCase()))
          filteredList.add(pojo);
      }
    }

    updateAdapter(filteredList);

  }

  private void updateAdapter(List<AlertConfigPojo> pojos) {
    // A fresh adapter is set on every call, so the list is rebuilt rather than updated through
    // change notifications.
    list_alertTemplates.setAdapter(new AlertConfigurationAdapter(this, pojos));
  }

  private void getAlertTemplates() {

    showProgress();
    // Credentials.basic builds the "Basic ..." Authorization value from the stored username and
    // password.
    final String basicCredentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());


    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    // BODY logging prints full requests and responses, but the Authorization header's value is
    // redacted.
    loggingInterceptor.redactHeader("Authorization");
    // Connect and read timeouts are 15 seconds each; a timeout is delivered to onFailure.
    OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS);

    OkHttpClient client = okHttpClient.build();

    // A new client and Retrofit instance are built on every call to this method.
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.example/api/v1/auth/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    RequestInterface request = retrofit.create(RequestInterface.class);

    request.getAlertConfig(basicCredentials, mSessionManager.getUserId()).enqueue(new Callback<ResponseModel<List<AlertConfigPojo>>>() {
      @Override
      public void onResponse(Call<ResponseModel<List<AlertConfigPojo>>> call, Response<ResponseModel<List<AlertConfigPojo>>> response) {

        // The progress dialog is hidden before any branch runs, so it does not stay up after a
        // reply.
        hideProgress();

        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {

          List<AlertConfigPojo> pojos = response.body().getData();
          // The server list replaces the full list, and the stored query is reapplied so the
          // screen matches the current search text.
          configPojoList = pojos;
          filterList(searchQuery);

        } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
          showToast(getString(R.string.no_data_found));

        } else {
          showToast(getResources().getString(R.string.toast_request_failed_try_again));
        }

      }

      @Override
      public void onFailure(Call<ResponseModel<List<AlertConfigPojo>>> call, Throwable t) {
        // Network errors, timeouts and bodies that cannot be parsed arrive here.
        hideProgress();
        showToast(getResources().getString(R.string.toast_request_failed_try_again));
      }
    });


  }

  private void showProgress() {
    // isDestroyed keeps the dialog from being shown or dismissed after the activity is gone, since
    // a callback can arrive late.
    if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
      progressDialog.show();
    }
  }

  private void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
      progressDialog.dismiss();
    }
  }

  private void showToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onDestroy() {
    // Dismissed before super.onDestroy so the dialog window is not left attached to a destroyed
    // activity.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

}
