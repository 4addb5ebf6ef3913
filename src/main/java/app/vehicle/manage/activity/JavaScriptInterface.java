/*
 * Saves files that a WebView page holds as blob URLs into the public Downloads folder and then
 * tells the user. getBase64StringFromBlobUrl returns a javascript: URL whose script fetches the
 * blob, reads it as a data URL and hands the text to a bridge object named Android, so this object
 * has to be exposed to the page under that name for getBase64FromBlobData to receive it. The file
 * type comes from the mime type stored in SessionManager, not from the data; it decides the
 * extension, the prefix to strip and the viewer type. After writing, it posts a notification and
 * shows a toast.
 */
package app.vehicle.manage.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.vehicle.manage.R;
import app.vehicle.manage.managers.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;

class JavaScriptInterface {
    private final Context context;
    private SessionManager mSessionManager;

    /**
     * Instantiate the interface and set the context
     */
    public JavaScriptInterface(Context c) {
        context = c;
    }

    /**
     * Only URLs beginning with "blob" get the fetching script; any other URL gets a script that
     * just logs to the console. mimeType is sent as the request's Content-type header and does not
     * choose the file type.
     */
    public static String getBase64StringFromBlobUrl(String blobUrl,String mimeType) {
        if (blobUrl.startsWith("blob")) {
            // The callback fires only for status 200; any other status or a failed request ends
            // without calling back, so nothing is written.
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.setRequestHeader('Content-type','" + mimeType + "');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    /**
     * Annotated so page script can call it through the bridge; it only forwards to the writer.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64DataString) throws IOException {
        convertBase64StringToPdfAndStoreIt(base64DataString);
    }

    public void convertBase64StringToPdfAndStoreIt(String base64PDf) throws IOException {
        // These defaults stay when the stored mime type contains none of "pdf", "csv" or "sheet":
        // the path is empty, so opening the stream below fails, the error is logged and the method
        // returns with no file, notification or toast.
        File dwldsPath = new File("");
        byte[] pdfAsBytes = new byte[0];
        mSessionManager = SessionManager.getInstance(context);
        // A fresh DateFormat's calendar holds the current time, so the file name is the current
        // time in milliseconds plus the extension.
        String timeStamp = DateFormat.getDateTimeInstance().getCalendar().getTimeInMillis()+"";
        // The same pdf, csv, sheet order is used everywhere in the method, so a mime type
        // containing both "pdf" and "csv" is handled as PDF throughout.
        if(mSessionManager.getMimeType().contains("pdf"))
        {
            dwldsPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+timeStamp+".pdf");
            // The data URL prefix is removed before decoding with default flags; if the incoming
            // prefix differs from the pattern, it stays in the string and is decoded with the
            // payload. The csv pattern accepts both text/csv and txt/csv.
            pdfAsBytes = Base64.decode(base64PDf.replaceFirst("^data:application/pdf;base64,", ""), 0);
        }else if(mSessionManager.getMimeType().contains("csv"))
        {
            dwldsPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+timeStamp+".csv");
            pdfAsBytes = Base64.decode(base64PDf.replaceFirst("^data:te?xt/csv;base64,", ""), 0);
        }else if(mSessionManager.getMimeType().contains("sheet"))
        {
            dwldsPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+timeStamp+".xlsx");
            pdfAsBytes = Base64.decode(base64PDf.replaceFirst("^data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64,", ""), 0);
        }
        // The stream is closed automatically; any write failure is logged and the method returns
        // before the notification and toast.
        try (FileOutputStream os = new FileOutputStream(dwldsPath)) {
            os.write(pdfAsBytes);
            os.flush();
        }catch (Exception e)
        {
            Log.d("TAG", "convertBase64StringToPdfAndStoreIt: "+e.getLocalizedMessage());
            return;
        }
        if(dwldsPath.exists())
        {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for the app whose paths cover the Downloads folder, otherwise
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", dwldsPath);
                if(mSessionManager.getMimeType().contains("pdf"))
                    intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"));
                else if(mSessionManager.getMimeType().contains("csv"))
                    intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"));
                else if(mSessionManager.getMimeType().contains("sheet"))
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                // Lets the app that handles the view intent read the content URI it receives.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // From Android O a channel is required, so it is created right before notifying.
                // Both branches use notification id 1, so each download replaces the previous
                // notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        final String channelId = "MYCHANNEL";
                        NotificationChannel channel = new NotificationChannel(channelId, "name", NotificationManager.IMPORTANCE_LOW);
                        Notification notification = new Notification.Builder(context, channelId)
                                .setContentText("File is saved in your download folder")
                                .setContentTitle("File downloaded")
                                .setContentIntent(pIntent)
                                .setChannelId(channelId)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .build();
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                            notificationManager.notify(1, notification);
                        }
                    } else {
                        // Before O the notification has no content intent and fixed title and
                        // text, and a Handler on the current thread's looper cancels it after 1000
                        // ms.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MYCHANNEL")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setWhen(System.currentTimeMillis())
                                .setSmallIcon(android.R.drawable.sym_action_chat)
                                .setContentTitle("MY TITLE")
                                .setContentText("MY TEXT CONTENT");

                        if (notificationManager != null) {
                            notificationManager.notify(1, builder.build());
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    notificationManager.cancel(1);
                                }
                            }, 1000);
                        }
                    }
            }
            // The toast sits outside the exists check, so it follows any successful write; the
            // spreadsheet toast stays on screen longer.
            if(mSessionManager.getMimeType().contains("pdf"))
                Toast.makeText(context, "PDF FILE DOWNLOADED!", Toast.LENGTH_SHORT).show();
            else if(mSessionManager.getMimeType().contains("csv"))
                Toast.makeText(context, "CSV FILE DOWNLOADED!", Toast.LENGTH_SHORT).show();
            else if(mSessionManager.getMimeType().contains("sheet"))
                Toast.makeText(context, "EXCEL FILE DOWNLOADED!", Toast.LENGTH_LONG).show();
    }
}
