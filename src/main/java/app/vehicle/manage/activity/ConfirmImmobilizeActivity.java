/*
 * A screen holding four bound text fields and two clickable images; the back image closes the
 * activity. While the activity is started, it registers a NetworkReceiver for connectivity-change
 * broadcasts and subscribes to EventBus. Each InternetStatus event it receives is written into the
 * shared SessionManager instance. Both registrations are made in onStart and undone in onStop, so
 * they stay in step with the activity being visible.
 */
package app.vehicle.manage.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmImmobilizeActivity extends AppCompatActivity {
    @BindView(R.id.edt_immobilizeConfirm1)
    EditText mConfirm1;
    @BindView(R.id.edt_immobilizeConfirm2)
    EditText mConfirm2;
    @BindView(R.id.edt_immobilizeConfirm3)
    EditText mConfirm3;
    @BindView(R.id.edt_immobilizeConfirm4)
    EditText mConfirm4;
    private NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_confirm_immobilize);
        // Binding must come after setContentView because the generated
        // ConfirmImmobilizeActivity_ViewBinding looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_immobilizeConfirm)
    void onCLickConfirmation() {
    }

    @OnClick(R.id.img_goBackConfirmImmobilize)
    void onClickGoBack() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is paired with unregister in onStop; registering the same subscriber twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // A new receiver is created on each start, and the field keeps it so onStop unregisters
        // the exact instance that was registered.
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // unregisterReceiver needs the same object given to registerReceiver; an unregistered
        // receiver causes an IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, and the status is stored in the
     * SessionManager singleton.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final InternetStatus internetStatus) {
        SessionManager.getInstance(ConfirmImmobilizeActivity.this).setInternetAvailable(internetStatus.getStatus());
    }
}
