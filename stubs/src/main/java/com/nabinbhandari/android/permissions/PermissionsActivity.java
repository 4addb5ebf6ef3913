/*
 * Part of the nabinbhandari permissions stand-in (not served at any version): the invisible
 * screen that asks the system for the missing permissions. With a rationale, and the system
 * saying one should be shown, the rationale dialog comes first. A refusal that the system will
 * no longer ask about offers the app's settings page. Either way the handler hears the result.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_OPTIONS = "options";
    private static final int REQUEST = 6739;

    private ArrayList<String> permissions;
    private Permissions.Options options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        options = (Permissions.Options) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        if (permissions == null || permissions.isEmpty() || options == null) {
            finish();
            return;
        }
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        boolean explain = false;
        for (String permission : permissions) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        if (rationale != null && explain) {
            new AlertDialog.Builder(this)
                    .setTitle(options.rationaleDialogTitle)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> ask())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> deny(new ArrayList<>(permissions)))
                    .setOnCancelListener(d -> deny(new ArrayList<>(permissions)))
                    .show();
        } else {
            ask();
        }
    }

    private void ask() {
        requestPermissions(permissions.toArray(new String[0]), REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        if (requestCode != REQUEST) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        boolean blocked = false;
        for (int i = 0; i < asked.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
                // Refusals the system will no longer ask about still end in onDenied here. The
                // library's PermissionHandler also has onBlocked and onJustBlocked callbacks for
                // them, and those are never called here.
                blocked |= !shouldShowRequestPermissionRationale(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            PermissionHandler handler = takeHandler();
            finish();
            if (handler != null) {
                handler.onGranted();
            }
        } else if (blocked) {
            new AlertDialog.Builder(this)
                    .setTitle(options.settingsDialogTitle)
                    .setMessage(options.settingsDialogMessage)
                    .setPositiveButton("Settings", (d, w) -> {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)));
                        deny(denied);
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> deny(denied))
                    .setOnCancelListener(d -> deny(denied))
                    .show();
        } else {
            deny(denied);
        }
    }

    private void deny(ArrayList<String> denied) {
        PermissionHandler handler = takeHandler();
        finish();
        if (handler != null) {
            handler.onDenied(this, denied);
        }
    }

    private static PermissionHandler takeHandler() {
        PermissionHandler handler = Permissions.pendingHandler;
        Permissions.pendingHandler = null;
        return handler;
    }
}
