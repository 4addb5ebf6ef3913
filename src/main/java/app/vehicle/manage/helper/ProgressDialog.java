package app.vehicle.manage.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import app.vehicle.manage.R;
import app.vehicle.manage.databinding.DialogProgressBinding;

/**
 * The app's own wait dialog: the dialog_progress layout with one line of text, "Please wait..."
 * until setTitle changes it.
 */
public class ProgressDialog {
    private final Context context;
    private final Dialog dialog;
    private final DialogProgressBinding binding;

    public ProgressDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        binding.textProgressDialog.setText(R.string.progress_please_wait_);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTitle(String title) {
        binding.textProgressDialog.setText(title);
    }

    /**
     * Back and outside touches close it.
     */
    public void show() {
        dialog.setCancelable(true);
        showDialog();
    }

    /**
     * Stays up until dismiss is called.
     */
    public void showNonCancelable() {
        dialog.setCancelable(false);
        showDialog();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Does nothing when the dialog is not showing or its activity is already gone.
     */
    public void dismiss() {
        if (dialog.isShowing() && !isActivityGone()) {
            dialog.dismiss();
        }
    }

    private void showDialog() {
        if (!dialog.isShowing() && !isActivityGone()) {
            dialog.show();
        }
    }

    private boolean isActivityGone() {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
