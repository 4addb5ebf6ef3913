/*
 * Keeps one app-wide progress dialog with a please-wait message and no title. The dialog cannot be
 * cancelled by the user, and it is reached through a lazily created shared instance.
 */
package app.vehicle.manage.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import app.vehicle.manage.R;

public class LoadingDialog {
    private static LoadingDialog mInstance = null;

    private ProgressDialog dialog;

    public static synchronized LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }
        return mInstance;
    }

    public void show(Context context) {
        // Returns early while a dialog is showing, so repeated calls never stack dialogs.
        // Otherwise a new dialog, bound to the given context, replaces any earlier hidden one.
        if(dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.progress_please_wait));
        dialog.show();
    }

    public void dismiss() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
