/*
 * Lets the user take up to five photos, mark some of them for removal, and save the rest with a
 * title and description as one marker. The marker is tied to the selected tracker and to the user
 * and device coordinates from the starting intent. Each capture runs from
 * dispatchTakePictureIntent, which gets camera permission and names the target file through
 * createImageFile, to onActivityResult, which accepts only a result carrying the current
 * requestCode. previewMedia then decodes and rotates the photo, appends it to three index-aligned
 * lists of bitmaps, names and paths, and redraws the grid with buildTable. Save, cancel and back
 * navigation each confirm in a dialog before moveToMainActivity closes the screen.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.vehicle.manage.Pojos.MarkerImageDataPojo;
import app.vehicle.manage.Pojos.MarkerImagePojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.MarkerSavedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class MarkerActivity extends AppCompatActivity {

    @BindView(R.id.img_headerDefault)
    AppCompatImageView headerImage;
    @BindView(R.id.text_headerDefault)
    TextView headerText;
    @BindView(R.id.table_layout)
    TableLayout table_layout;
    @BindView(R.id.edt_titleMarker)
    EditText edt_titleMarker;
    @BindView(R.id.edt_descMarker)
    EditText edt_descMarker;

    /**
     * Request code of the capture now in flight. It starts at 1001, rises before each added photo
     * and moves on after each removal, so onActivityResult ignores a late result from an earlier
     * camera launch.
     */
    private int requestCode = 1001;
    /**
     * Grid positions the user has tapped to mark for removal. They are indexes into imageList, so
     * they are only valid until the lists are rebuilt.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Rises by one for each added photo and is reset to the list size after a removal. Only the
     * removal path reads it, to advance requestCode.
     */
    private int index = 0;
    /**
     * Parallel to imageList: entry i in each list describes the same photo, and every add or
     * removal keeps all three the same length.
     */
    private ArrayList<String> filePathList, imageNameList;
    private ArrayList<Bitmap> imageList;
    /**
     * createImageFile sets imageFileName and filePath just before a capture, and previewMedia
     * reads them back once the camera returns. markerId is a random UUID shared by the file names
     * and the saved marker.
     */
    private String imageFileName = "", filePath = "", markerId = "";
    private SessionManager mSessionManager;
    private TrackerData trackerData;
    /**
     * Coordinates read from the launching intent. Each defaults to 0.0 when its extra is missing.
     */
    private double userLat = 0.0, userLng = 0.0, deviceLat = 0.0, deviceLng = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marker);
        ButterKnife.bind(this);
        deviceLat = getIntent().getDoubleExtra("device_latitude", 0.0);
        deviceLng = getIntent().getDoubleExtra("device_longitude", 0.0);
        userLat = getIntent().getDoubleExtra("user_latitude", 0.0);
        userLng = getIntent().getDoubleExtra("user_longitude", 0.0);
        headerText.setText(R.string.add_photos);
        headerImage.setImageResource(R.drawable.ic_camera_marker);
        // One marker id per screen session, so every photo file and image record created here
        // points to the same marker.
        markerId = UUID.randomUUID().toString();
        filePathList = new ArrayList<>();
        imageNameList = new ArrayList<>();
        imageList = new ArrayList<>();
        selectedIndexes = new ArrayList<>();

        mSessionManager = SessionManager.getInstance(this);
        // Looks up the tracker for the device currently selected in the session. Its device id is
        // stored with the marker on save.
        trackerData = RealmManager.getInstance().getTrackerByDeviceId(mSessionManager.getSelectedDeviceId());
        buildTable();
        // The camera opens at once, so the first photo is taken without a tap on the add button.
        dispatchTakePictureIntent();
    }

    @OnClick(R.id.img_removeImage)
    void onClickRemoveImage(){
        // There is nothing to remove until at least one thumbnail has been tapped.
        if (selectedIndexes.isEmpty()){
            Toast.makeText(this, R.string.please_select_image_first, Toast.LENGTH_SHORT).show();
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(MarkerActivity.this)
                    .setCancelable(true).setTitle(R.string.remove_images).setMessage(getString(R.string.alert_are_you_sure))
                    .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ArrayList<Bitmap> updatedImageList = new ArrayList<>();
                            ArrayList<String> updatedFilePathList = new ArrayList<>();
                            ArrayList<String> updatedImageNameList = new ArrayList<>();
                            // Keeps each photo whose position is not selected, with the path and
                            // name at the same position, so the three lists stay aligned. For
                            // example, with four photos and positions 1 and 3 selected, photos 0
                            // and 2 survive.
                            for (Bitmap bitmap : imageList){
                                int i = imageList.indexOf(bitmap);
                                if (!selectedIndexes.contains(i)){
                                    updatedImageList.add(bitmap);
                                    updatedFilePathList.add(filePathList.get(i));
                                    updatedImageNameList.add(imageNameList.get(i));
                                }
                            }
                            imageList = updatedImageList;
                            filePathList = updatedFilePathList;
                            imageNameList = updatedImageNameList;
                            // Selections are cleared before the grid is rebuilt because the
                            // surviving photos take new positions, and old indexes would point at
                            // the wrong thumbnails.
                            selectedIndexes.clear();
                            // index follows the new count and requestCode moves on by that count.
                            // With two photos left and requestCode 1002, requestCode becomes 1004.
                            index = imageList.size();
                            requestCode += index;
                            buildTable();
                        }
                    })
                    .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    @OnClick(R.id.img_addImage)
    void onClickAddImage(){
        // The cap counts names, which grow only when a capture succeeds, so a cancelled camera
        // launch does not use up a slot.
        if (imageNameList.size() == 5){
            Toast.makeText(this, R.string.maxium_five_image_are_allowed, Toast.LENGTH_SHORT).show();
        }else {
            // Each capture gets a new request code, so onActivityResult accepts only the result of
            // this launch.
            requestCode++;
            index++;
            dispatchTakePictureIntent();
        }
    }

    @OnClick(R.id.btn_saveMarker)
    void onClickSave(){
        String title = edt_titleMarker.getText().toString().trim();
        String desc = edt_descMarker.getText().toString().trim();
        // The title is checked after trimming, so whitespace alone counts as empty. The
        // description may stay blank.
        if (title.isEmpty()){
            Toast.makeText(this, R.string.please_enter_a_title, Toast.LENGTH_SHORT).show();
        }else if (imageNameList == null || imageNameList.size() == 0){
            Toast.makeText(this, R.string.atlest_one_image_is_required, Toast.LENGTH_SHORT).show();
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(MarkerActivity.this)
                    .setCancelable(true).setTitle(R.string.save).setMessage(getString(R.string.alert_are_you_sure))
                    .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ArrayList<MarkerImageDataPojo> markerImageDataPojos = new ArrayList<>();
                            // Builds one image record per captured file, each with its own random
                            // id and the shared markerId.
                            for (int g=0;g<filePathList.size();g++){
                                String id = UUID.randomUUID().toString();
                                MarkerImageDataPojo imageDataPojo = new MarkerImageDataPojo(
                                        id, imageNameList.get(g), filePathList.get(g), markerId
                                );
                                markerImageDataPojos.add(imageDataPojo);
                            }
                            // The marker stores the tracker's device id as a string, together with
                            // both coordinate pairs from the intent.
                            MarkerImagePojo markerImagePojo = new MarkerImagePojo(markerId,
                                    markerImageDataPojos, userLat, userLng, deviceLat, deviceLng,
                                    String.valueOf(trackerData.getDeviceid()), title, desc);
                            RealmManager.getInstance().saveMarkerData(markerImagePojo, new MarkerSavedDelegate() {
                                @Override
                                public void onMarkerSaved(boolean isComplete) {
                                    moveToMainActivity();
                                }
                            });
                        }
                    })
                    .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    @OnClick(R.id.btn_cancelMarker)
    void onClickCancel(){
        showExitConformation();
    }

    @OnClick(R.id.img_goBackDefault)
    void onClickGoBack(){
        showExitConformation();
    }

    /**
     * Back navigation uses the same exit confirmation as the cancel and go-back controls instead
     * of closing at once.
     */
    @Override
    public void onBackPressed() {
        showExitConformation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Restarts the capture only when request 201 reports its first permission as granted.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if (requestCode == 201){
                dispatchTakePictureIntent();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The incoming request code must equal the field, so only the latest capture is previewed.
        // A cancelled capture returns another result code and adds nothing.
        if (resultCode == RESULT_OK && this.requestCode == requestCode){
            previewMedia();
        }
    }

    /**
     * Shared by cancel, go-back and back press. Confirming leaves without saving, and declining
     * keeps the screen as it is.
     */
    private void showExitConformation(){
        // show are you sure dialog
        AlertDialog alertDialog = new AlertDialog.Builder(MarkerActivity.this)
                .setCancelable(true).setTitle(R.string.exit).setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        moveToMainActivity();
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    private void moveToMainActivity(){
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Tells the main screen not to show its progress indicator. This screen then finishes, so
        // back navigation does not return to it.
        mainIntent.putExtra("showProgress", false);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Asks for the camera permission through the permissions library. Once it is granted, starts
     * the camera with a file URI as EXTRA_OUTPUT, so the full-size photo is written to that file
     * instead of being returned in the intent.
     */
    private void dispatchTakePictureIntent() {
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CAMERA);
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        Permissions.check(this/*context*/, Manifest.permission.CAMERA, null/*rationale*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File f = null;
                    // If the file cannot be prepared, the exception is swallowed and f stays null,
                    // so the camera is simply not started.
                    try {
                        f = createImageFile(requestCode);
                    } catch (IOException e) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (f != null) {
                        // getUriForFile throws if the picture directory is not among the paths
                        // configured for the provider whose authority is read from this string
                        // resource.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(MarkerActivity.this, getString(R.string.freshchat_file_provider_authority), f));
                        // onActivityResult compares against the request code sent here.
                        startActivityForResult(takePictureIntent, requestCode);
                    }
                }
            }
        });
    }

    /**
     * Builds the photo name as MARKER__<markerId>_yyyyMMdd_HHmmss and stores the name and absolute
     * path in fields for previewMedia. It only names the file; the camera app writes it.
     */
    private File createImageFile(int requestCode) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        imageFileName = "MARKER__" + markerId + "_" + timeStamp;
        File storageDir = getDirectory(this);
        File file = new File(storageDir, imageFileName + ".jpg");
        filePath = file.getAbsolutePath();
        Log.d(getClass().getSimpleName(), "Created Filepath is:" + filePath);
        return file;
    }

    private File getDirectory(Context context) {
        File file = null;
        // Uses a named folder under the app's external Pictures directory when external storage is
        // mounted, and the internal cache directory otherwise.
        boolean externalStorageAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (externalStorageAvailable) {
            // One particular app name maps to a fixed folder name; any other app name becomes the
            // folder name itself.
            if (getString(R.string.app_name).equals("ExampleFleet ")) {
                file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ExampleTrack_Images");
            } else {
                file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            }
        } else {
            file = context.getCacheDir();
        }

        // Creates the folder on first use. previewMedia calls this method again, so capture and
        // preview resolve the same directory.
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    private void previewMedia(){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 8 decodes at one eighth of each side, so a 4000x3000 photo becomes a
        // 500x375 thumbnail using 1/64 of the pixels.
        options.inSampleSize = 8;
        File storageDir = getDirectory(this);
        // The path is rebuilt from imageFileName, so it points to the file named by the latest
        // createImageFile call.
        filePath = new File(storageDir, imageFileName + ".jpg").getAbsolutePath();
        Log.d(getClass().getSimpleName(), "FilePath is:" + filePath);
        Bitmap myBitmap = BitmapFactory.decodeFile(filePath, options);
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or unreadable EXIF block gives orientation 0, which rotateBitmap returns
        // unchanged.
        int orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) : 0;
        myBitmap = rotateBitmap(myBitmap, orientation);
        // All three lists grow together here, which keeps them index-aligned for removal and
        // saving.
        imageList.add(myBitmap);
        imageNameList.add(imageFileName);
        filePathList.add(filePath);
        buildTable();
    }

    /**
     * Turns the EXIF orientation into a matrix. ROTATE_90, ROTATE_180 and ROTATE_270 become plain
     * rotations (270 as -90), FLIP_HORIZONTAL becomes a horizontal mirror, and the other flip and
     * transpose cases become a rotation followed by a horizontal mirror. Any other value returns
     * the source untouched.
     */
    private Bitmap rotateBitmap(Bitmap source, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return source;
        }
        try {
            // Draws a filtered copy through the matrix and then recycles the source, so callers
            // must use only the returned bitmap.
            Bitmap bmRotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            source.recycle();
            return bmRotated;
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    private void buildTable() {
        // Rebuilds the whole grid from imageList each time, so view positions always equal list
        // indexes.
        table_layout.removeAllViews();
        TableRow row = null;
        int itemLength = imageList.size();
        // three thumbnails per row
        for (int j = 0; j < itemLength; j++) {
            // A new row starts at every third item, so five photos give one row of three and one
            // row of two.
            if (j % 3 == 0) {
                row = new TableRow(this);
                row.setPadding(0, 5, 0, 5);
                table_layout.addView(row);
            }
            ImageView iv = new ImageView(this);
            Display d = getWindowManager().getDefaultDisplay();
            Point p = new Point();
            d.getSize(p);
            int screenWidth = p.x;
            // Each thumbnail is a square one third of the screen width, for example 360x360 pixels
            // on a screen 1080 pixels wide.
            TableRow.LayoutParams params = new TableRow.LayoutParams((int) (screenWidth / 3.0), (int) (screenWidth / 3.0));
            iv.setLayoutParams(params);
            iv.setPadding(5, 0, 5, 0);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Captures the loop index so that each thumbnail toggles its own position.
            int finalJ = j;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndexes.contains(finalJ)){
                        // Integer.valueOf makes this a removal by value; remove(int) would drop
                        // the entry at that position instead.
                        selectedIndexes.remove(Integer.valueOf(finalJ));
                        iv.clearColorFilter();
                    }else {
                        selectedIndexes.add(finalJ);
                        // A green multiply tint marks the thumbnail as selected, and
                        // clearColorFilter removes it.
                        iv.setColorFilter(getResources().getColor(R.color.lightGreen), PorterDuff.Mode.MULTIPLY);
                    }
                }
            });
            iv.setImageBitmap(imageList.get(j));
            iv.setCropToPadding(true);
            row.addView(iv);
        }
    }
}
