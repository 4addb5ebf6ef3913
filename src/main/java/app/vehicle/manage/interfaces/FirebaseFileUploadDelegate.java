/*
 * Result of a file upload: the download URL on success, the error message on failure.
 */
package app.vehicle.manage.interfaces;

public interface FirebaseFileUploadDelegate {
    void onSuccess(String downloadUrl);

    void onFailure(String error);
}
