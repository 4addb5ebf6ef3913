/*
 * Shows one saved marker. Its JSON form arrives in the selected_marker_data extra and is parsed
 * with Gson into a MarkerFirebasePojo, which supplies the title, description, converted timestamp,
 * address and image list. The images scroll sideways one page at a time. The download button
 * passes this single marker to MarkerFileDownloadTask and reports the result in a toast.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.MarkerImagesAdapter;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FileDownloadDelegate;
import app.vehicle.manage.networks.MarkerFileDownloadTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MarkerInfoActivity extends AppCompatActivity {

    @BindView(R.id.list_markerImages)
    RecyclerView list_markerImages;
    @BindView(R.id.text_markerTitle)
    TextView text_markerTitle;
    @BindView(R.id.text_markerDescription)
    TextView text_markerDescription;
    @BindView(R.id.text_markerAddress)
    TextView text_markerAddress;
    @BindView(R.id.text_markerTime)
    TextView text_markerTime;

    private MarkerFirebasePojo markerFirebasePojo;
    private boolean isReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marker_info);
        ButterKnife.bind(this);
        // A horizontal list, paired with the PagerSnapHelper below so that each swipe settles on
        // exactly one image.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list_markerImages.setLayoutManager(linearLayoutManager);
        list_markerImages.setHasFixedSize(true);
        // Keeps up to five item views off screen before they are recycled.
        list_markerImages.setItemViewCacheSize(5);
        list_markerImages.setDrawingCacheEnabled(true);
        list_markerImages.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list_markerImages);

        // get marker object from extra
        Gson gson = new Gson();
        String markerData = getIntent().getStringExtra("selected_marker_data");

        markerFirebasePojo = gson.fromJson(markerData, MarkerFirebasePojo.class);
        text_markerTitle.setText(markerFirebasePojo.getTitle());

        // A null or empty description is shown as N/A.
        if (markerFirebasePojo.getDescription() != null && !markerFirebasePojo.getDescription().isEmpty()){
            text_markerDescription.setText(markerFirebasePojo.getDescription());
        }else {
            text_markerDescription.setText("N/A");
        }

        isReport = getIntent().getBooleanExtra("isReport", false);

        text_markerTime.setText(CommonMethods.convertUtcToIst(
                markerFirebasePojo.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy '@' hh:mm a"
        ));
        // The address is resolved from the user's stored position, not the device's.
        text_markerAddress.setText(
                CommonMethods.getAddressFromPosition(
                        new LatLng(
                                markerFirebasePojo.getUserLat(),
                                markerFirebasePojo.getUserLng()
                        ),
                this)
        );

        updateAdapter();

    }

    @OnClick(R.id.img_downloadMarkerImage)
    void onClickImageDownload(){

        ProgressDialog progressDialog = new ProgressDialog(
                MarkerInfoActivity.this);
        // The dialog cannot be cancelled, so it stays until the download callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.show();

        ArrayList<MarkerFirebasePojo> markerFirebasePojoArrayList = new ArrayList<>();
        // The task takes a list, so the single marker is wrapped in a list of one.
        markerFirebasePojoArrayList.add(markerFirebasePojo);
        MarkerFileDownloadTask markerFileDownloadTask = new MarkerFileDownloadTask(
                MarkerInfoActivity.this, markerFirebasePojoArrayList, new FileDownloadDelegate() {
            @Override
            public void fileDownloadComplete(int errors) {
                // Dismisses the dialog only if it is still showing and the activity is still
                // alive, since the callback may arrive after the screen has closed.
                if (progressDialog.isShowing() && !MarkerInfoActivity.this.isDestroyed()){
                    progressDialog.dismiss();
                }
                // A non-zero count is reported as failures, so 2 gives a message ending in "2
                // files."; zero reports full success.
                if (errors > 0){
                    Toast.makeText(MarkerInfoActivity.this, getString(R.string.unable_to_download) + errors + " files.", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(MarkerInfoActivity.this, R.string.all_images_download_saved_successfully, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // THREAD_POOL_EXECUTOR runs this download in parallel with other AsyncTasks instead of
        // queuing it behind them on the default serial executor.
        markerFileDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateAdapter(){
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        // The adapter receives the marker's image path list directly.
        ArrayList<String> imageUrlList = markerFirebasePojo.getImagePathList();
        list_markerImages.setAdapter(new MarkerImagesAdapter(MarkerInfoActivity.this, imageUrlList));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
