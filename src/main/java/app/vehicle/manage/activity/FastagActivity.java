/*
 * Shows a screen headed by the name of the device currently selected in the session, and keeps the
 * session's internet-available flag in step with connectivity events while the screen is visible.
 * onCreate reads the selected device id from SessionManager and loads that device's record through
 * RealmManager. Back navigation, from the system button or the header's back icon, opens
 * FastagVehicleListActivity and finishes this activity. onStart and onStop register and unregister
 * the EventBus subscriber and the network receiver as a pair.
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastagActivity extends AppCompatActivity {

    @BindView(R.id.text_headerDefault)
    TextView mHeaderName;

    @BindView(R.id.img_headerDefault)
    AppCompatImageView mHeaderImage;

    private SessionManager mSessionManager;

    private NetworkReceiver networkReceiver;
    private DevicesResponse mDevicesData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_fastag);
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(this);

        // Loads the record for the device id stored in the session; the header text on the next
        // line is taken from it.
        mDevicesData = RealmManager.getInstance().getParticularDeviceResponse(mSessionManager.getSelectedDeviceId());

        mHeaderName.setText(mDevicesData.getName());
        // The header's image is hidden on this screen; only the name and the back icon remain
        // visible.
        mHeaderImage.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_goBackDefault)
    void onClickGoBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop the stack: it starts the vehicle list with
        // FLAG_ACTIVITY_NEW_TASK, then finish removes this activity.
        Intent intent = new Intent(FastagActivity.this, FastagVehicleListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and released in onStop so events and connectivity broadcasts
        // arrive only while visible; each onStart makes a new receiver, and onStop unregisters
        // that same instance.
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

    /**
     * Delivered on the main thread; stores the reported connectivity status in the session
     * manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        mSessionManager.setInternetAvailable(status.getStatus());
    }
}
