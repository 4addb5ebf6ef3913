/*
 * Lists points of interest loaded from RealmManager and lets the user add one or delete one by
 * swiping a row right. On each resume the list is reloaded and a fresh adapter installed, so
 * changes made in CreateNewPoiActivity show when the user returns. A swipe opens a confirmation
 * dialog: yes removes the row through the adapter, and no redraws the list to bring the swiped row
 * back. The back image and the back key both go to MainActivity's map screen.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.PoiListAdapter;
import app.vehicle.manage.helper.RecyclerSwipe;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class PoiListActivity extends AppCompatActivity implements RecyclerSwipe.RecyclerItemTouchHelperListener {
    @BindView(R.id.list_poi)
    RecyclerView list_poi;
    private PoiListAdapter mAdapter;

    private List<POIModel> poiModels;
    private SessionManager sessionManager;
    @OnClick(R.id.img_goBacPoiList)
    void onClickGoBack(){
        sessionManager.setSelectedDeviceId(0);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.putExtra("showProgress", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never just finishes this screen; it always goes through the
        // map-screen navigation.
        onClickGoBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_list);
        ButterKnife.bind(this);
        sessionManager = SessionManager.getInstance(this);
        poiModels = RealmManager.getInstance().getPoiModels();
        setmAdapter();

        //swipe to delete POI
        RecyclerSwipe itemTouchHelperCallback = new RecyclerSwipe(0, ItemTouchHelper.RIGHT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(list_poi);
    }

    private void setmAdapter() {
        list_poi.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PoiListAdapter(poiModels);
        list_poi.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        // The current list is emptied before a fresh one is loaded and wrapped in a new adapter.
        poiModels.clear();
        poiModels = RealmManager.getInstance().getPoiModels();
        setmAdapter();
        super.onResume();
    }

    @OnClick(R.id.rel_addPoi)
    void onClickAddPoi(){
        Intent intent = new Intent(this, CreateNewPoiActivity.class);
        intent.putExtra("source","new");
        startActivity(intent);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof PoiListAdapter.ViewHolder) {
            // Uses the holder's current adapter position rather than the passed position; the
            // dialog keeps this value, so yes removes the row that sat there at swipe time.
            askToDeletePosition(viewHolder.getAdapterPosition());
        }
    }

    private void askToDeletePosition(int adapterPosition) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through yes or no, and a swiped row is never
        // left hidden without an answer.
        builder.setCancelable(false);
        builder.setTitle(R.string.alert_title_delete_poi_row);
        builder.setMessage(getString(R.string.alert_are_you_sure));
        builder.setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAdapter.removeItem(adapterPosition);
                Toast.makeText(PoiListActivity.this, getString(R.string.toast_item_removed), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.alert_btn_no), (dialog, which) -> {
            // After a swipe the row's view stays moved aside; redrawing every row puts it back,
            // since nothing was removed.
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
