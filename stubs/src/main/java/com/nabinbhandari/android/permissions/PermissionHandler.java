/*
 * Stand-in for nabinbhandari's PermissionHandler (com.nabinbhandari.android:permissions is not
 * served at any version): told whether the asked permissions were granted.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    /** By default tells the user the permission was refused. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
