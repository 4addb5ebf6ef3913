/*
 * Requests fine and coarse location through Dexter and runs the caller's action once both are
 * granted. If either permission was permanently denied, it shows a dialog that leads to the system
 * app-details screen instead. The request runs on the calling thread, and request errors appear as
 * a short toast.
 */
package app.vehicle.manage.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import app.vehicle.manage.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class Permission {

    public static void requestLocationPermissions(Activity activity, Function0<Void> action) {
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The two checks are independent. With one permission granted and the
                        // other permanently denied, the action is skipped and the settings dialog
                        // still appears.
                        if(report.areAllPermissionsGranted()) {
                            action.invoke();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    static void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.need_permission);
        builder.setMessage(R.string.permission_granted_message);
        // Closes the dialog, then opens the app-details settings screen for the package in the
        // URI. It starts that screen with request code 101, so any result comes back to this
        // activity.
        builder.setPositiveButton(R.string.goto_setting, (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.live.tractor", null);
            intent.setData(uri);
            activity.startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }
}
