/*
 * Called when a batch of file downloads is over, with the number of files that failed.
 */
package app.vehicle.manage.interfaces;

public interface FileDownloadDelegate {
    void fileDownloadComplete(int failedCount);
}
