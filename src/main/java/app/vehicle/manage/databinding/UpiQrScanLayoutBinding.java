/*
 * Wraps the scanner dialog's view tree so callers reach the root, the barcode view and the close
 * button directly. Both inflate overloads end in bind, which looks up each required child by id in
 * turn and throws on the first one the layout lacks; the one-argument form inflates with no parent
 * and attaches nothing.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for upi_qr_scan_layout, the full-screen scanner dialog: the camera view with its
 * viewfinder and the close button drawn over it.
 */
public final class UpiQrScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView close;

  private UpiQrScanLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView close) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiQrScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiQrScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.upi_qr_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiQrScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barcode_view is checked before close, so when both are absent the error names
      // barcode_view.
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one.
      return new UpiQrScanLayoutBinding((FrameLayout) rootView, barcodeView, close);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
