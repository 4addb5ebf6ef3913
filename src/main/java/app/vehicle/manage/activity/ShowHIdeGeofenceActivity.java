/*
 * Lets the user choose which geofences are active, and keeps the select-all toggle, its label and
 * the session's stored id list in step with each other. On create it restores the toggle from the
 * session flag and shows the list held by RealmManager. If the device is online, it then fetches
 * geofences from the server and rebuilds the list when they arrive. The adapter reports row
 * changes back through updateGeofenceList, which works out the toggle state again by comparing
 * list sizes. The toggle itself overwrites the stored id list with every id or with none, and both
 * back paths start AppSettingsActivity in a new task.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.adapters.ShowHideGeofenceAdapter;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.GeofenceDelegateNew;
import app.vehicle.manage.interfaces.GeofenceResponseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetGeofenceTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class ShowHIdeGeofenceActivity extends AppCompatActivity implements GeofenceDelegateNew {

    @BindView(R.id.list_showHideGeofences)
    RecyclerView mGeofenceRecyclerView;
    @BindView(R.id.switch_selectDeselectAllGeofence)
    ToggleButton selectAllToggle;
    @BindView(R.id.text_selectAllGeofence)
    TextView selectAllText;


    private SessionManager mSessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_show_hide_geofences);
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(this);
        // The label always names the action the next tap will perform, so a checked toggle shows
        // the deselect text.
        if (mSessionManager.isAllGeofencesSelected()){
            selectAllToggle.setChecked(true);
            selectAllText.setText(getString(R.string.text_deselect_all));
        }else {
            selectAllToggle.setChecked(false);
            selectAllText.setText(getString(R.string.text_geofence_select_all));
        }
        mGeofenceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The locally stored geofences are shown first so the screen has content even when
        // offline; the fetch below only refreshes it.
        updateGeofenceListAdapter();
        if (mSessionManager.isInternetAvailable()) {
            getGeofencesAgainstUser();
        }
    }

    /**
     * Builds a new adapter on every call instead of notifying the old one, so the rows read the
     * current geofence list and activated ids again; passing this as the delegate sends row
     * changes to updateGeofenceList.
     */
    private void updateGeofenceListAdapter() {
        ShowHideGeofenceAdapter adapter = new ShowHideGeofenceAdapter(this,
                RealmManager.getInstance().getAllGeofencesList(), this);
        mGeofenceRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.img_goBackShowHideGeofence)
    void onClickShowHideGeofence() {
        goBackToAppSettings();
    }


    @OnClick(R.id.switch_selectDeselectAllGeofence)
    void onClickSelectDelselectAllGeofence() {
        // isChecked already holds the new state when the click arrives, so checked means the user
        // has just asked to select everything.
        if (selectAllToggle.isChecked()){
            mSessionManager.setSelectAllGeofenceSet(true);
            selectAllText.setText(getString(R.string.text_deselect_all));
            // Replaces the whole activated list with every known id; the adapter is rebuilt after
            // this so the rows show the new state.
            mSessionManager.saveActivatedGeofenceIdList(RealmManager.getInstance().getAllGeofencesIdList());
            updateGeofenceListAdapter();
        }else {
            mSessionManager.setSelectAllGeofenceSet(false);
            selectAllText.setText(getString(R.string.text_geofence_select_all));
            // An empty list marks every geofence as not activated, the opposite of the branch
            // above.
            mSessionManager.saveActivatedGeofenceIdList(new ArrayList<>());
            updateGeofenceListAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        goBackToAppSettings();
    }

    private void goBackToAppSettings() {
        Intent appSettingIntent = new Intent(ShowHIdeGeofenceActivity.this, AppSettingsActivity.class);
        appSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(appSettingIntent);
    }

    private void getGeofencesAgainstUser() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        // The blocking dialog appears only when nothing is cached; with a cached list the refresh
        // runs without it.
        if (RealmManager.getInstance().getAllGeofencesList().size() == 0) {
            progressDialog.show();
        }
        GetGeofenceTask getGeofenceTask = new GetGeofenceTask(this, new GeofenceResponseDelegate() {
            @Override
            public void onSuccess() {
                // The isDestroyed check avoids dismissing the dialog of an activity that closed
                // while the request was running.
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                updateGeofenceListAdapter(); //update adapter
            }

            @Override
            public void onFailure(int httpStatusCode) {
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                // A 401 logs the user out; any other status only shows a retry toast and keeps the
                // current list.
                if (httpStatusCode == RequestInterface.UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(ShowHIdeGeofenceActivity.this);
                } else {
                    Toast.makeText(ShowHIdeGeofenceActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });
        getGeofenceTask.execute();
    }

    @Override
    public void updateGeofenceList() {
        // Select-all is decided by counts alone: with 5 geofences and 5 activated ids the toggle
        // is checked, with 4 it is not, and the ids themselves are never compared.
        if (mSessionManager.getActivatedGeofenceIdList().size() == RealmManager.getInstance().getAllGeofencesIdList().size()){
            mSessionManager.setSelectAllGeofenceSet(true);
            selectAllToggle.setChecked(true);
            selectAllText.setText(R.string.text_deselect_all);
        }else {
            mSessionManager.setSelectAllGeofenceSet(false);
            selectAllToggle.setChecked(false);
            selectAllText.setText(getString(R.string.text_geofence_select_all));
        }
    }
}
