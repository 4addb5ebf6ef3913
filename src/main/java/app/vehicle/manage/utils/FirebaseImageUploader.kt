/*
 * Uploads an image to Firebase Storage under uploads/, named by the file's last path segment
 * (e.g. uploads/42.png), and hands back its download URL. A failure in the upload or in fetching
 * the URL reaches onError.
 */
package app.vehicle.manage.utils

import android.net.Uri
import app.vehicle.manage.MyConstants
import com.google.firebase.storage.FirebaseStorage

class FirebaseImageUploader {

    fun uploadImageAndGetURL(uri: Uri, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        val imageRef = FirebaseStorage.getInstance().reference
            .child(MyConstants.STORAGE_FOLDER_UPLOADS + uri.lastPathSegment)
        // The URL is asked for only once the upload has succeeded.
        imageRef.putFile(uri)
            .continueWithTask { task ->
                if (!task.isSuccessful) {
                    throw task.exception!!
                }
                imageRef.downloadUrl
            }
            .addOnSuccessListener { downloadUri -> onSuccess(downloadUri.toString()) }
            .addOnFailureListener { exception -> onError(exception) }
    }
}
