/*
 * Shows the signed-in user's profile from the session store (name, email, assistant email,
 * username, vehicle count, app version) and lets the user change the name, email and profile
 * picture. Name and email edits go through a pop-up dialog to an update request that returns a
 * task id, which TaskStatusChecker follows before the profile is fetched again. A picture change
 * runs in a fixed order: the view dialog sets addressImage, ImagePicker returns to
 * onActivityResult, a confirmation calls uploadFile, and the resulting URL is sent to the server
 * by uploadProfileVerification. fileUri, imageFileName, addressImage and the shared progressDialog
 * carry state between these steps. onStart and onStop register and unregister the EventBus
 * subscriber and two broadcast receivers in pairs; the internet flag they keep current gates every
 * request.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.ProfilUpdate;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.Pojos.UpdateProfileResponsePojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.MarshMallowPermission;
import app.vehicle.manage.interfaces.FirebaseFileUploadDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.FirebaseFileUploader;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileActivity extends AppCompatActivity {
    /**
     * Request code passed to the camera intent when the camera permission result leads back into
     * dispatchTakePictureIntent.
     */
    final static int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Keys that choose the branch in the pop-up's OK handler, compared by string equality. Each
     * value must be different from the others, or two update types would run the same branch.
     */
    private static final String UPDATE_EMAIL = "email";
    private static final String UPDATE_NAME = "name";
    private static final String RESET_PASSWORD = "reset_password";
    private static final String UPDATE_GOOGLE_ASSISTANT = "google_assistant_email";

    /**
     * Permission request codes read back in onRequestPermissionsResult: the camera one leads to
     * the camera intent and the storage one to the gallery picker.
     */
    private static final int REQUEST_CODE_CAMERA = 201;
    private static final int REQUEST_CODE_STORAGE = 202;

    @BindView(R.id.text_appVersion)
    TextView appVersion;
    @BindView(R.id.edit_name)
    LinearLayout editnAME;
    @BindView(R.id.edit_email)
    LinearLayout editemail;
    @BindView(R.id.text_noOfVehicles)
    TextView noOfVehicles;
    @BindView(R.id.text_name)
    TextView mOwnerName;
    @BindView(R.id.text_email)
    TextView email;

    @BindView(R.id.layout_paymentHistory)
    LinearLayout paymentHistoryLayout;

    @BindView(R.id.text_google_assistant_email)
    TextView text_google_assistant_email;

    /**
     * Not bound by ButterKnife. It is assigned only when the image dialog opens, and
     * onActivityResult needs it to be non-null before it will accept a picked image.
     */
    ImageView addressImage;
    Button upload_addressProof;

    @BindView(R.id.text_resetPassword)
    TextView resetPassword;

    @BindView(R.id.text_view_image)
    TextView text_view_image;


    @BindView(R.id.text_userName)
    TextView textUserName;
    /**
     * Displayed profile values. onCreate fills them from the session, and the two profile fetch
     * callbacks replace them when a response arrives.
     */
    private String mEmail;
    private String mOwnerNameString;
    private String googleAssistantEmail;
    private SessionManager mSessionManager;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    MarshMallowPermission marshMallowPermission;
    /**
     * Set in onActivityResult and read by the confirmation dialog; it stays null until an image
     * has been picked.
     */
    private Uri fileUri; // uri of the picked image
    /**
     * Assigned before the picker or camera starts and later used as the upload name, for example
     * user id 42 gives PROFILE_42.jpg. Every upload by the same user therefore has the same name.
     */
    private String imageFileName;
    private String filePath;
    private final int REQUEST_CAMERA = 0;
    private final String imageAccessType = "";
    private NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_profile_page);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(ProfileActivity.this);
        marshMallowPermission = new MarshMallowPermission(this);
        //underline appVersion
        appVersion.setPaintFlags(appVersion.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // One non-cancelable dialog shared by the name and email update requests. Their callbacks
        // dismiss it, and so does onDestroy if it is still showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        // Whitespace-only names count as blank because of trim. Note that the placeholder "N/A" is
        // not empty, so the name click handler later uses it as the hint text.
        if (mSessionManager.getName().trim().equals("")) {
            mOwnerNameString = "N/A";
        } else {
            mOwnerNameString = mSessionManager.getName();
        }

        noOfVehicles.setText(String.valueOf(RealmManager.getInstance().getTotalNoOfVehicles()));

        if (mSessionManager.getEmail().trim().equals("")) {
            mEmail = "N/A";
        } else {
            mEmail = mSessionManager.getEmail();
        }
        // A null or empty value becomes "" rather than "N/A", so the assistant-email click handler
        // falls to its generic prompt.
        if (mSessionManager.getGoogleAssistantEmail() != null && !mSessionManager.getGoogleAssistantEmail().isEmpty()) {
            googleAssistantEmail = mSessionManager.getGoogleAssistantEmail();
        } else {
            googleAssistantEmail = "";
        }

        mOwnerName.setPaintFlags(mOwnerName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        email.setPaintFlags(email.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resetPassword.setPaintFlags(resetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_view_image.setPaintFlags(text_view_image.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_google_assistant_email.setPaintFlags(text_view_image.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mOwnerName.setText(mOwnerNameString);
        email.setText(mEmail);
        text_google_assistant_email.setText(googleAssistantEmail);

        textUserName.setText(mSessionManager.getUsername());
        showPackageVersion();

        // Whether the payment history row appears depends only on the app name resource, through
        // CommonMethods.
        if(CommonMethods.shouldShowPaymentOption(getString(R.string.app_name))){
            paymentHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            paymentHistoryLayout.setVisibility(View.GONE);
        }
        // Runs asynchronously. The session values set above are shown first and are overwritten
        // only if the server answers with the success code.
        getProfile();
    }

    /**
     * Decodes Base64 text into a Bitmap. It returns null when the text is not valid Base64 (the
     * decoder throws, and the catch handles it) or when BitmapFactory cannot read the bytes.
     */
    private Bitmap stringToBitmap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @OnClick(R.id.edit_email)
    void onClickEditEmail() {
        showPopUpToUpdateProfile(UPDATE_EMAIL, getString(R.string.text_change_email), getString(R.string.text_enter_email));
    }

    @OnClick(R.id.edit_name)
    void onClickEditName() {
        showPopUpToUpdateProfile(UPDATE_NAME, getString(R.string.text_change_username), getString(R.string.text_enter_name));
    }

    @OnClick(R.id.text_view_image)
    void onViewImageClick() {
        // Stored in the field so the inner listeners can dismiss this dialog; the text-input
        // pop-up uses its own local dialog instead.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_view_registration_certificate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        addressImage = dialog.findViewById(R.id.img_viewRegistrationCertificate);
        // skipMemoryCache keeps a copy held in memory from being reused after a new picture is
        // uploaded, and the disk cache is cleared separately after upload. A failed load or a
        // missing URL shows the placeholder drawable.
        Glide.with(ProfileActivity.this)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .skipMemoryCache(true)
                                .fitCenter()
                                .error(R.drawable.placeholder))
                .load(mSessionManager.getProfilePicUrl())
                .into(addressImage);
        // Dismisses the viewer and starts the picker. addressImage still refers to this dialog's
        // image view, which onActivityResult uses as the preview target.
        dialog.findViewById(R.id.txt_updateImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                openDialog();

            }
        });
        dialog.findViewById(R.id.txt_dismissDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addressImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is passed to the full-screen viewer through the session manager, not as
                // an intent extra.
                mSessionManager.saveSelectedImageString(mSessionManager.getProfilePicUrl());
                startActivity(new Intent(ProfileActivity.this, FullScreenImageActivity.class));
            }
        });

        dialog.show();
    }

    private void openDialog() {

        // Sets the upload name before the picker starts. The picked image comes back through
        // onActivityResult, limited to about 256 KB and at most 512 by 512 pixels.
        imageFileName = "PROFILE_" + mSessionManager.getUserId();
        ImagePicker.with(this)
                .compress(256)         //Final image size will be less than 256 KB
                .maxResultSize(512, 512)  //Final image resolution will be at most 512 x 512
                .start();
    }

    private void galleryPicker() {
        // Picks a single photo with the camera option turned off; it is reached from the
        // permission result for the storage request code.
        FilePickerBuilder.getInstance()
                .setMaxCount(1) //optional
                .enableCameraSupport(false)
                .setActivityTheme(R.style.FilePickerTheme) //optional
                .pickPhoto(this);
    }

    /**
     * Launches the camera only when CAMERA is granted together with either read or write storage.
     * Otherwise it requests all three under REQUEST_CODE_CAMERA, and a granted first result calls
     * this method again.
     */
    private void dispatchTakePictureIntent(int type) {

        //open camera and capture photo
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {


            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //Ensure there's camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the file where the photo should go
                File photoFile = null;
                // If creating the file throws, photoFile stays null and the camera is silently not
                // started.
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app needs a content URI from FileProvider, not a file path, to
                    // write the photo. The authority given must match a provider declared in the
                    // manifest, or getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.live.tractor.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, type);
                }
            }

        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Builds PROFILE_<userId>.jpg in the directory chosen by getDirectory, so a new capture
     * replaces the previous file of the same name. The absolute path is stored in filePath.
     */
    private File createImageFile() throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        imageFileName = "PROFILE_" + mSessionManager.getUserId();
        File storageDir = getDirectory(this);
        File image = new File(storageDir, imageFileName + ".jpg");

        filePath = image.getAbsolutePath();
        Log.d(getClass().getSimpleName(), "Created Filepath is:" + filePath);
        return image;
    }

    /**
     * Uses a subfolder of the app's external Pictures directory when external storage is mounted,
     * and the internal cache directory otherwise. mkdirs creates any missing parent folders.
     */
    private File getDirectory(Context context) {
        File mediaStorageDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // One specific app name maps to a fixed folder name; any other app name is used as the
            // folder name itself.
            if (getString(R.string.app_name).equals("ExampleBrand ")) {
                mediaStorageDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ExampleApp_Pictures");
            } else {
                mediaStorageDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            }
        } else {
            mediaStorageDir = context.getCacheDir();
        }
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir;
    }

    private void showConformationDialog() {

        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(getString(R.string.title_upload_image))
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uploads only when the session says the device is online and an image has
                        // been picked. In both toast cases the dialog is left to close on its own.
                        if (mSessionManager.isInternetAvailable()) {
                            if (fileUri != null) {
                                dialog.dismiss();
                                uploadFile(fileUri);
                            } else {
                                Toast.makeText(ProfileActivity.this, "Please select an image first.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileActivity.this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Handles every activity result whatever its request code. On RESULT_OK the returned URI
        // is previewed in the dialog image, stored in fileUri and offered for upload through the
        // confirmation dialog.
        if (resultCode == RESULT_OK) {
            Uri uri = resultIntent.getData();
            if (uri != null && addressImage != null) {
                addressImage.setImageURI(uri);
                fileUri = uri;
                showConformationDialog();
            } else {
                Toast.makeText(this, "Unable to select image, Please contact admin.", Toast.LENGTH_SHORT).show();
            }

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(resultIntent), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_goback_profile)
    void onClickGoBackProfile() {
        // The back arrow and the system back button both open the main map screen through the same
        // method.
        moveToMainActivity();
    }

    @OnClick(R.id.text_name)
    void onClickChangUsername() {
        // The dialog's hint shows the current name when one exists, so the user can see the value
        // being replaced.
        if (mOwnerNameString.trim().equals("")) {
            showPopUpToUpdateProfile(UPDATE_NAME, getString(R.string.text_change_username), getString(R.string.text_enter_name));
        } else {
            showPopUpToUpdateProfile(UPDATE_NAME, getString(R.string.text_change_username), mOwnerNameString);
        }
    }

    @OnClick(R.id.text_email)
    void onClickChangEmail() {

        if (mEmail.trim().equals("")) {
            showPopUpToUpdateProfile(UPDATE_EMAIL, getString(R.string.text_change_email), getString(R.string.text_enter_email));
        } else {
            showPopUpToUpdateProfile(UPDATE_EMAIL, getString(R.string.text_change_email), mEmail);
        }
    }

    @OnClick(R.id.text_google_assistant_email)
    void onClickChangeGoogleAssistantEmail() {

        if (googleAssistantEmail.trim().equals("")) {
            showPopUpToUpdateProfile(UPDATE_GOOGLE_ASSISTANT, getString(R.string.text_change_google_assistant_email), getString(R.string.text_enter_email));
        } else {
            showPopUpToUpdateProfile(UPDATE_GOOGLE_ASSISTANT, getString(R.string.text_change_google_assistant_email), googleAssistantEmail);
        }
    }

    @OnClick(R.id.text_resetPassword)
    void onClickResetPassword() {
        showPopUpToUpdateProfile(RESET_PASSWORD, getString(R.string.text_reset_password), getString(R.string.text_msg_reset_password));
    }

    @OnClick(R.id.layout_noOfVehicles)
    void onClickNumberOfVehicles() {

        // Opens the vehicle list only when Realm holds at least one device. finish() removes this
        // screen, so going back from the list does not return here.
        if (RealmManager.getInstance().getDeviceArrayList().size() >0) {
            Intent intent = new Intent(this, VehicleListActivity.class);
            mSessionManager.setFromFragment(false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.toast_no_device_against_user), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * One layout serves every update type. For RESET_PASSWORD the input field and Cancel button
     * are hidden, a message is shown in their place, and OK only closes the dialog.
     */
    private void showPopUpToUpdateProfile(String updateType, String titleText, String hintText) {
        // This local dialog hides the field of the same name, and the listeners below capture the
        // local one.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_profile);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        if (updateType.equals(RESET_PASSWORD)) {
            dialog.findViewById(R.id.edt_profileUpdate).setVisibility(View.GONE);
            dialog.findViewById(R.id.btn_updateProfileCancel).setVisibility(View.GONE);
            dialog.findViewById(R.id.text_profileUpdateMessage).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.text_profileUpdateMessage)).setText(hintText);
            ((TextView)dialog.findViewById(R.id.btn_updateProfileOk)).setText(getString(R.string.alert_btn_ok));
        }

        ((TextView) dialog.findViewById(R.id.text_profileUpdateTitle)).setText(titleText);
        ((EditText) dialog.findViewById(R.id.edt_profileUpdate)).setHint(hintText);

        dialog.findViewById(R.id.btn_updateProfileOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (updateType) {

                    case UPDATE_EMAIL:
                        // Checks run in order: empty input, then the platform email pattern, then
                        // the internet flag. Each failure shows its own toast and keeps the dialog
                        // open for another try.
                        String emailAddress = ((EditText) dialog.findViewById(R.id.edt_profileUpdate)).getText().toString().trim();
                        if (!emailAddress.isEmpty()) {
                            if (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                                if (mSessionManager.isInternetAvailable()) {

                                    dialog.dismiss();
                                    // The request body carries both fields, so the current session
                                    // name is sent along with the new email.
                                    HashMap map=new HashMap();
                                    map.put("name",mSessionManager.getName());
                                    map.put("email",emailAddress);
                                    upDateProfil(map);
                                } else
                                    Toast.makeText(ProfileActivity.this, getString(R.string.snackbar_msg_no_internet), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(ProfileActivity.this, getString(R.string.toast_enter_valid_email), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileActivity.this, getString(R.string.toast_enter_email_address), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case UPDATE_NAME:
                        // Any non-empty trimmed text is accepted as the name, and the stored email
                        // is sent with it unchanged.
                        String full_name = ((EditText) dialog.findViewById(R.id.edt_profileUpdate)).getText().toString().trim();
                        if (!full_name.isEmpty()) {
                            if (mSessionManager.isInternetAvailable()) {
                                dialog.dismiss();
                                 HashMap map=new HashMap();
                                 map.put("name",full_name);
                                 map.put("email",mSessionManager.getEmail());
                                upDateProfil(map);
                            } else
                                Toast.makeText(ProfileActivity.this, getString(R.string.snackbar_msg_no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ProfileActivity.this, getString(R.string.toast_enter_full_name), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case RESET_PASSWORD:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.findViewById(R.id.btn_updateProfileCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds HTTP Basic credentials from the stored username and password and sends them both as a
     * header argument and inside the form map.
     */
    private void requestToUpdateName(String fName, String lName) {

        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        String authData = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fname", fName);
        hashMap.put("lname", "");
        hashMap.put("email", lName);
        hashMap.put("authData", authData);
        hashMap.put("mobile", mSessionManager.getUsername());

        Call<ResponseModel<UpdateProfileResponsePojo>> call = Retrofit2Client.getInstance().getExploreService().updateProfileData(authData, mSessionManager.getUserId(), hashMap);
        call.enqueue(new Callback<ResponseModel<UpdateProfileResponsePojo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel<UpdateProfileResponsePojo>> call, @NonNull Response<ResponseModel<UpdateProfileResponsePojo>> response) {
                if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                    progressDialog.dismiss();
                // Success needs both the success HTTP code and a body status of "success". The new
                // name is then written to the session first and read back from it for the label
                // and the field.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body().getStatus().equals("success")) {
                    mSessionManager.setName(response.body().getData().getName());
                    mOwnerName.setText(mSessionManager.getName());
                    mOwnerNameString = mSessionManager.getName();
                } else {
                    Toast.makeText(ProfileActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel<UpdateProfileResponsePojo>> call, @NonNull Throwable t) {
                if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ProfileActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Works like requestToUpdateName, but on success it takes the email from the response
     * attributes and updates the email label and field.
     */
    private void requestToUpdateEmail(String fName, String lName) {

        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        String authData = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fname", fName);
        hashMap.put("lname", "");
        hashMap.put("email", lName);
        hashMap.put("authData", authData);
        hashMap.put("mobile", mSessionManager.getUsername());

        Call<ResponseModel<UpdateProfileResponsePojo>> call = Retrofit2Client.getInstance().getExploreService().updateProfileData(authData, mSessionManager.getUserId(), hashMap);
        call.enqueue(new Callback<ResponseModel<UpdateProfileResponsePojo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel<UpdateProfileResponsePojo>> call, @NonNull Response<ResponseModel<UpdateProfileResponsePojo>> response) {
                if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                    progressDialog.dismiss();
                // Same two-part success check as the name request; any other outcome shows the
                // generic retry toast.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body().getStatus().equals("success")) {
                    mSessionManager.setEmail(response.body().getData().getAttributes().getEmail());
                    email.setText(mSessionManager.getEmail());
                    mEmail = mSessionManager.getEmail();
                } else {
                    Toast.makeText(ProfileActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel<UpdateProfileResponsePojo>> call, @NonNull Throwable t) {
                if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ProfileActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its window when the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        moveToMainActivity();
    }

    private void moveToMainActivity() {
        // The extras tell MainActivity to show the map fragment without a progress indicator. This
        // activity is not finished here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.putExtra("showProgress", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showPackageVersion() {

        try {

            // Looks up this app's own package, for example versionName "2.3" is shown as "v2.3".
            // If the lookup fails, the trace is only printed and the label keeps its layout text.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            appVersion.setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void uploadFile(Uri uri) {

        // Uses its own dialog so that the shared progressDialog state is not touched during
        // upload.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setTitle(getString(R.string.progress_title_uploading_image));
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.show();

        // Stores the picked image under "uploads/" with the name set earlier. On success the
        // returned download URL moves straight on to uploadProfileVerification.
        FirebaseFileUploader.uploadImage(this, "uploads/", imageFileName + ".jpg", uri, new FirebaseFileUploadDelegate() {
            @Override
            public void onSuccess(String mUrl) {
                // The isDestroyed check avoids dismissing a dialog whose activity has already
                // gone.
                if (pd.isShowing() && !ProfileActivity.this.isDestroyed())
                    pd.dismiss();
                uploadProfileVerification(mUrl);
            }

            @Override
            public void onFailure(String message) {
                if (pd.isShowing() && !ProfileActivity.this.isDestroyed())
                    pd.dismiss();
                Toast.makeText(ProfileActivity.this, "Unable to upload image, Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Wraps a plain string as a multipart form-data request body.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. Each of the three registrations here is undone in onStop, because
        // unregisterReceiver throws for a receiver that is not registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Listens for task status broadcasts sent inside the app, and separately for system
        // connectivity changes.
        LocalBroadcastManager.getInstance(this).registerReceiver(taskBroadcast, new IntentFilter("TASK_STATUS"));
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskBroadcast);
        unregisterReceiver(networkReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        // Copies the connectivity status into the session flag that the email, name, upload and
        // payment actions check before making a request.
        mSessionManager.setInternetAvailable(event.getStatus());
    }

    //Broadcast receiver for status updates of the server task
    private final BroadcastReceiver taskBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "TASK_FAILED" shows a generic error. Otherwise a status of "success" triggers a
            // profile refetch, and any other status shows the message itself. The patterns passed
            // to matches contain no regex symbols, so they act as whole-string comparisons.
            String message = intent.getStringExtra("message");
            Log.d("MESSAGE", message);
            if (message.matches("TASK_FAILED")) {
                Toast.makeText(context, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
            } else {
                String status = intent.getStringExtra("status");
                if (status.matches("success")) {
                    updateUserProfile();
                } else
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. For the camera request that is CAMERA, so the camera
        // can be retried even when the storage permissions were refused.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == REQUEST_CODE_STORAGE) {
                galleryPicker();
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE);
            }

        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, getString(R.string.toast_allow_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.layout_paymentHistory)
    public void paymentHistory() {

        // Opens payment history only while the session's internet flag is true.
        if (mSessionManager.isInternetAvailable()) {
            Intent intent = new Intent(this, PaymentHistoryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a separate Retrofit client with 45-second connect and read timeouts for this one
     * call, and posts the map with the bearer token. On POST_SUCCESS the server returns a task id
     * instead of the updated profile.
     */
    private void upDateProfil(HashMap<String, Object> map) {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        OkHttpClient client = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit local = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = local.create(RequestInterface.class);
        Call<NewTaskIdPojo> call = requestInterface.upDateprofil(mSessionManager.getBearerToken(), map);
        call.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
                // On this path the progress dialog stays open; the task delegate dismisses it once
                // TaskStatusChecker reports an outcome.
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    String task_id = response.body().getTask_id();
                    TaskStatusDelegate taskStatusDelegate = new TaskStatusDelegate() {
                        @Override
                        public void taskStatus(String status, String message) {

                            // Every outcome shows the server message and dismisses the shared
                            // dialog. getProfile then runs in all cases, so the labels match
                            // whatever the server now holds.
                            if (message.matches("TASK_FAILED")) {
                                Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();

                            } else {
                                if (status.matches("success")) {
                                    Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();

                                } else {
                                    Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();
                                }
                            }
                            getProfile();
                        }
                    };
                    // checkTask follows the task id and reports back through the delegate above.
                    TaskStatusChecker taskStatusChecker = new TaskStatusChecker(ProfileActivity.this, task_id, taskStatusDelegate);
                    taskStatusChecker.checkTask();
                } else {
                    // Any other HTTP code ends the flow here with the retry toast, and no task is
                    // followed.
                    if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                        progressDialog.dismiss();
                    Toast.makeText(ProfileActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                if (progressDialog.isShowing() && !ProfileActivity.this.isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ProfileActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same profile GET as getProfile and adds a success toast; the TASK_STATUS broadcast
     * calls it on a "success" status.
     */
    private void updateUserProfile() {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit local = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = local.create(RequestInterface.class);
        Call<ProfilUpdate> call = requestInterface.getProfilUpdate(mSessionManager.getBearerToken(), mSessionManager.getUserId());
        call.enqueue(new Callback<ProfilUpdate>() {
            @Override
            public void onResponse(Call<ProfilUpdate> call, Response<ProfilUpdate> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ProfileActivity.this, "Profile updated successfully.", Toast.LENGTH_SHORT).show();
                    // Name and email go to the session first so the rest of the app sees them,
                    // then to the fields and labels of this screen.
                    mSessionManager.setName(response.body().name);
                    mSessionManager.setEmail(response.body().attributes.email);
                    mOwnerNameString = response.body().name;
                    mEmail = response.body().attributes.email;
                    mOwnerName.setText(mOwnerNameString);
                    email.setText(mEmail);
                }
            }

            @Override
            public void onFailure(Call<ProfilUpdate> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the profile by user id with the bearer token. On the success code it overwrites the
     * session and the labels; other codes and network failures leave the current values in place.
     */
    private void getProfile() {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit local = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = local.create(RequestInterface.class);
        Call<ProfilUpdate> call = requestInterface.getProfilUpdate(mSessionManager.getBearerToken(), mSessionManager.getUserId());
        call.enqueue(new Callback<ProfilUpdate>() {
            @Override
            public void onResponse(Call<ProfilUpdate> call, Response<ProfilUpdate> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    mSessionManager.setName(response.body().name);
                    mSessionManager.setEmail(response.body().attributes.email);
                    mOwnerNameString = response.body().name;
                    mEmail = response.body().attributes.email;
                    mOwnerName.setText(mOwnerNameString);
                    email.setText(mEmail);
                }
            }

            @Override
            public void onFailure(Call<ProfilUpdate> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the uploaded image's URL to the server as user_profile_pic, keyed by the user's config
     * id. The client adds the network interceptor from FlipperInitializer on top of the usual
     * 45-second timeouts.
     */
    private void uploadProfileVerification(String downloadURL) {
        ProgressDialog progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage(getString(R.string.progress_please_wait_));
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("user_profile_pic", downloadURL);
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit local = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = local.create(RequestInterface.class);
        // Concatenating with "" turns the config id into the string the path argument takes.
        Call<ResponseBody> call = requestInterface.configresponce(mSessionManager.getBearerToken(), ""+mSessionManager.getUserConfigId(), stringStringHashMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before the response code is checked, so the screen is unblocked on
                // both outcomes.
                progressDoalog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ProfileActivity.this, "Image Upload Successfully", Toast.LENGTH_SHORT).show();
                    // The new URL is saved so the view dialog loads it next time, and getProfile
                    // refreshes the name and email.
                    mSessionManager.saveProfilePicUrl(downloadURL);
                    getProfile();
                    // clear Glide's disk cache so the new picture is loaded
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.get(ProfileActivity.this).clearDiskCache();
                        }
                    }).start();

                } else {
                    Toast.makeText(ProfileActivity.this, "Unable to update profile picture, Please try again..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The dialog is dismissed on failure too, so the screen is never left blocked. A
                // message is shown in that case.
                progressDoalog.dismiss();
                Toast.makeText(ProfileActivity.this, "Unable to update profile picture, Please try again..", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
