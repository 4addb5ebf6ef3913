/*
 * Downloads marker photos on a background thread and reports how many failed on the main thread.
 * doInBackground walks the markers in list order and each marker's image addresses in order,
 * streaming each one into its own file in a Markers folder under the app's external Pictures
 * storage. Any exception counts as one failure, and the loop carries on with the next photo.
 * onPostExecute hands the final count to the delegate. Two photos that end up with the same file
 * name write to the same file, so the later one overwrites the earlier.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.interfaces.FileDownloadDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Saves every photo of the given markers into the app's Pictures folder, one file per photo named
 * after the marker's title and the photo's place in it. The delegate gets the number of photos
 * that could not be saved.
 */
public class MarkerFileDownloadTask extends AsyncTask<Void, Void, Integer> {
    private final Context mContext;
    private final ArrayList<MarkerFirebasePojo> markerList;
    private final FileDownloadDelegate delegate;

    public MarkerFileDownloadTask(Context context, ArrayList<MarkerFirebasePojo> markerList, FileDownloadDelegate delegate) {
        mContext = context;
        this.markerList = markerList;
        this.delegate = delegate;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // If the folder cannot be created, every FileOutputStream below throws, so each photo is
        // counted as failed.
        File folder = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Markers");
        folder.mkdirs();

        int failed = 0;
        for (MarkerFirebasePojo marker : markerList) {
            ArrayList<String> imagePaths = marker.getImagePathList();
            // A marker with no path list adds no files and no failures.
            if (imagePaths == null) {
                continue;
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                // The index is 1-based, and every character outside letters, digits, '_' and '-'
                // becomes '_'. For example, title "Gate 3" with timestamp 1700 gives
                // "Gate_3_1700_1.jpg" for the first photo. A null title appears as "null".
                String name = (marker.getTitle() + "_" + marker.getTimestamp() + "_" + (i + 1)).replaceAll("[^A-Za-z0-9_-]", "_") + ".jpg";
                try {
                    URLConnection connection = new URL(imagePaths.get(i)).openConnection();
                    // The limits apply per photo: 45 s to connect and 60 s between reads.
                    connection.setConnectTimeout(45000);
                    connection.setReadTimeout(60000);
                    // Both streams are closed even when the copy fails partway. A partly written
                    // file is left in place, and that photo is still counted as failed.
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(folder, name))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // read returns -1 at end of stream, and only the bytes actually read are
                        // written.
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failed++;
                }
            }
        }
        return failed;
    }

    @Override
    protected void onPostExecute(Integer failed) {
        delegate.fileDownloadComplete(failed);
    }
}
