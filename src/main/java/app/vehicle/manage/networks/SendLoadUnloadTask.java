/*
 * Uploads load/unload records that Realm lists as unsent, in two stages per record: a JSON post of
 * the record, then a multipart upload of its start and end images. doInBackground walks the unsent
 * list and starts one chain per record while the session reports internet. Each chain marks its
 * record in progress, and each end path sets it done or not sent and notifies the optional
 * SendLoadUnloadDelegate once. Image paths fall back to a file in the app's picture directory and
 * then to a placeholder drawable written to disk, and the images are compressed before upload.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import app.vehicle.manage.CommonMethods;
import app.vehicle.manage.Pojos.LoadUnloadRequestPojo;
import app.vehicle.manage.Pojos.LoadUnloadResponsePojo;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.ServiceGenerator;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendLoadUnloadDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendLoadUnloadTask extends AsyncTask<Void, Void, String> {

    private final Context mContext;
    /**
     * May be null, so every call site checks it first; it fires once per record, whether that
     * record ends done or not sent.
     */
    private final SendLoadUnloadDelegate delegate;
    private final SessionManager mSessionManager;

    public SendLoadUnloadTask(Context context,SendLoadUnloadDelegate delegate)
    {
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
        this.delegate = delegate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Each record is sent on its own; calls are queued, so this loop returns before any of
        // them finishes.
        List<LoadUnloadRequestPojo> list = RealmManager.getInstance().getUnsentLoadUnloadList();
        for(final LoadUnloadRequestPojo pojo:list)
        {
            // Internet is checked per record, so records reached after connectivity drops are
            // skipped and keep their current status.
            if(mSessionManager.isInternetAvailable()) {
                sendLoadUnload(pojo);
            }
        }

        return null;
    }

    private void sendLoadUnload(LoadUnloadRequestPojo pojo) {


        // Timeouts are 30 seconds, and no logging interceptor is added.
        OkHttpClient client=new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30,TimeUnit.SECONDS)
                .build();
        RequestInterface ri = new Retrofit
                .Builder()
                .baseUrl("https://api.vehicle-tracker.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);
        // The record is marked in progress before the call is queued; only a callback moves it on
        // to done or back to not sent.
        RealmManager.getInstance().updateLoadingDataStatusToInprogress(pojo.getUniqueId());
        ri.loadUnloadRequest(pojo).enqueue(new Callback<ResponseModel<LoadUnloadResponsePojo>> (){
            @Override
            public void onResponse(Call<ResponseModel<LoadUnloadResponsePojo>> call, Response<ResponseModel<LoadUnloadResponsePojo>> response) {
                // On success, the server's insert id is stored on the record, then its images are
                // sent.
                if(response.code()==RequestInterface.RESPONSE_SUCCESS)
                {
                    RealmManager.getInstance().updateInsertRowIdForLoadingData(pojo.getUniqueId(),response.body().getData().getInsertId());
                    uploadFile(pojo);
                }
                else if(response.code()==RequestInterface.BAD_REQUEST)
                {
                    // BAD_REQUEST still goes on to the image upload, without storing an insert id.
                    uploadFile(pojo);
                }
                else {
                    // Any other code sets the record back to not sent and ends this chain with the
                    // delegate notified.
                    RealmManager.getInstance().updateLoadingDataStatusToNotSent(pojo.getUniqueId());
                    if(delegate!=null)
                        delegate.loadUnloadCompleted();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<LoadUnloadResponsePojo>> call, Throwable t) {
                RealmManager.getInstance().updateLoadingDataStatusToNotSent(pojo.getUniqueId());
                if(delegate!=null)
                    delegate.loadUnloadCompleted();
            }
        });
    }

    /**
     * Resolves the record's two image files, compresses them and posts them as multipart with the
     * user id and the record's unique id. The result of that post decides whether the record
     * becomes done or not sent.
     */
    private void uploadFile(final LoadUnloadRequestPojo pojo) {
        RealmManager.getInstance().getAllLoadUnloadData();
        // Start image lookup order: the stored path as given, then that name inside getDirectory,
        // then defaultpic.png there, which is written from the placeholder drawable if it is
        // missing.
        File startFile =new File(pojo.getStartImg());
        if(!(startFile.exists()))
        {
            startFile=new File(getDirectory(mContext),pojo.getStartImg());
            if(!(startFile.exists()))
            {
                startFile=new File(getDirectory(mContext),"defaultpic.png");
                if(!(startFile.exists()))
                {
                    CommonMethods.writeBitmapToFile(
                            BitmapFactory.decodeResource(mContext.getResources(),
                                R.drawable.placeholder),startFile);
                }
            }
        }
        // The end image follows the same three-step lookup and can share the same defaultpic.png.
        File endFile = new File(pojo.getEndImg());
        if(!(endFile.exists()))
        {
            endFile=new File(getDirectory(mContext),pojo.getEndImg());
            if(!(endFile.exists()))
            {
                endFile=new File(getDirectory(mContext),"defaultpic.png");
                if(!(endFile.exists()))
                {
                    CommonMethods.writeBitmapToFile(BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.placeholder), endFile);
                }
            }
        }

        try {
            // Compressor writes a smaller copy, and that copy, not the source file, is uploaded.
            File compressedStartFile = new Compressor(mContext).compressToFile(startFile);
            File compressedEndFile=null;
            // The end part is added only when the resolved end file exists; the start part is
            // always added.
            if(endFile.exists())
            compressedEndFile = new Compressor(mContext).compressToFile(endFile);
            RequestBody imagePart  =
                    RequestBody.create(MediaType.parse("image/jpg"), compressedStartFile);
            List<MultipartBody.Part> multiparts=new ArrayList<>();
            // The field names end in [] and both parts are labelled image/jpg, whatever the source
            // format.
            multiparts.add(MultipartBody.Part.createFormData("start_img[]",compressedStartFile.getName(),imagePart));
            if(compressedEndFile!=null)
            {
                RequestBody imagePart1=RequestBody.create(MediaType.parse("image/jpg"),compressedEndFile);
                multiparts.add(MultipartBody.Part.createFormData("end_img[]",compressedEndFile.getName(),imagePart1));
            }
            HashMap<String,RequestBody> body=new HashMap<>();
            // The user id and unique_id are sent as plain form text parts next to the images.
            body.put("userId",createPartFromString(mSessionManager.getUserId()));
            body.put("unique_id",createPartFromString(pojo.getUniqueId()));
            // Uses the ServiceGenerator service rather than the client built in sendLoadUnload.
            ServiceGenerator.createService().uploadLoadUnloadImages(body,multiparts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(delegate!=null)
                        delegate.loadUnloadCompleted();
                    // Only RESPONSE_SUCCESS marks the record done; any other code sets it back to
                    // not sent.
                    if(response.code()==RequestInterface.RESPONSE_SUCCESS)
                    {
                        RealmManager.getInstance().updateLoadingDataStatusToDone(pojo.getUniqueId());
                    }
                    else
                    {
                        RealmManager.getInstance().updateLoadingDataStatusToNotSent(pojo.getUniqueId());
                        
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    RealmManager.getInstance().updateLoadingDataStatusToNotSent(pojo.getUniqueId());
                    if(delegate!=null)
                        delegate.loadUnloadCompleted();
                }
            });

        } catch (OutOfMemoryError | IOException error) {
            // Compression can throw IOException or run out of memory on large images; either way
            // the record returns to not sent and the chain ends with the delegate notified.
            error.printStackTrace();
            RealmManager.getInstance().updateLoadingDataStatusToNotSent(pojo.getUniqueId());
            if(delegate!=null)
                delegate.loadUnloadCompleted();
        }
    }

    /**
     * Wraps a string as a request body typed multipart/form-data, for use as a text field in the
     * multipart upload.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }


    /**
     * Chooses where fallback images live. With external storage mounted, it is a folder under the
     * app's external Pictures directory, named after the app label, or a fixed folder name for one
     * particular label that is matched including its trailing space. Otherwise it is the internal
     * cache directory. The folder is created if it does not exist.
     */
    private File getDirectory(Context context) {
        File file;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            if(mContext.getString(R.string.app_name).equals("FarmHauler "))
                file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),  "TrackerApp_Images");
            else
                file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),  mContext.getString(R.string.app_name));
        } else {
            file = context.getCacheDir();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

}
