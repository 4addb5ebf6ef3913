/*
 * Wraps the views of the dialog_bottom_sheet_info layout in typed fields. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind finds an
 * AppCompatImageView and a RecyclerView below that root and passes them, with the root, to the
 * private constructor. Instances hold only final references, so getRoot and the public fields
 * return the same views for the binding's whole life.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogBottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseSheetInfo;

  @NonNull
  public final RecyclerView listBottomSheetInfo;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private DialogBottomSheetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCloseSheetInfo, @NonNull RecyclerView listBottomSheetInfo) {
    this.rootView = rootView;
    this.imgCloseSheetInfo = imgCloseSheetInfo;
    this.listBottomSheetInfo = listBottomSheetInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root gets
    // none from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params here; the attach
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_closeSheetInfo;
      AppCompatImageView imgCloseSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSheetInfo == null) {
        break missingId;
      }

      id = R.id.list_bottomSheetInfo;
      RecyclerView listBottomSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (listBottomSheetInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view tree is not a
      // LinearLayout.
      return new DialogBottomSheetInfoBinding((LinearLayout) rootView, imgCloseSheetInfo,
          listBottomSheetInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
