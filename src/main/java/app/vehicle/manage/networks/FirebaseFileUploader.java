package app.vehicle.manage.networks;

import android.content.Context;
import android.net.Uri;

import app.vehicle.manage.interfaces.FirebaseFileUploadDelegate;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.io.InputStream;

/**
 * Uploads a picked or captured file to the app's file storage under folder + fileName and hands
 * back its download URL. Any failure, an unreadable file included, reaches onFailure with its
 * message.
 */
public class FirebaseFileUploader {

    public static void uploadImage(Context context, String folder, String fileName, Uri uri, FirebaseFileUploadDelegate delegate) {
        try {
            final StorageReference reference = FirebaseStorage.getInstance().getReference().child(folder + fileName);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            reference.putStream(stream)
                    .continueWithTask(task -> {
                        closeQuietly(stream);
                        return reference.getDownloadUrl();
                    })
                    .addOnSuccessListener(downloadUrl -> delegate.onSuccess(downloadUrl.toString()))
                    .addOnFailureListener(e -> delegate.onFailure(String.valueOf(e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            delegate.onFailure(String.valueOf(e.getMessage()));
        }
    }

    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
