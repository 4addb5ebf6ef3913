/*
 * Wraps the dialog_load_unload_preview_popup layout, which has one ImageView and four TextViews
 * under a LinearLayout root. Callers get a binding from either inflate overload, which inflates
 * the layout resource and passes the root to bind. They can also call bind directly on a tree that
 * is already inflated. bind resolves the five children in declaration order and stops at the first
 * one that is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogLoadUnloadPreviewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found by R.id.img_loadingPreview; the binding never sets its content.
   */
  @NonNull
  public final ImageView imgLoadingPreview;

  /**
   * textLoadingCancel, textLoadingEdit and textLoadingOk are plain TextViews, and the binding
   * attaches no listeners, so any click handling must be added by the caller.
   */
  @NonNull
  public final TextView textLoadingCancel;

  @NonNull
  public final TextView textLoadingEdit;

  @NonNull
  public final TextView textLoadingOk;

  @NonNull
  public final TextView textLoadingStartTitle;

  private DialogLoadUnloadPreviewPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoadingPreview, @NonNull TextView textLoadingCancel,
      @NonNull TextView textLoadingEdit, @NonNull TextView textLoadingOk,
      @NonNull TextView textLoadingStartTitle) {
    this.rootView = rootView;
    this.imgLoadingPreview = imgLoadingPreview;
    this.textLoadingCancel = textLoadingCancel;
    this.textLoadingEdit = textLoadingEdit;
    this.textLoadingOk = textLoadingOk;
    this.textLoadingStartTitle = textLoadingStartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadUnloadPreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadUnloadPreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the inflated root rather than parent,
    // so bind receives the layout's own root in both branches.
    View root = inflater.inflate(R.layout.dialog_load_unload_preview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadUnloadPreviewPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With five lookups, a layout that lacks both text_loadingEdit and text_loadingOk reports
    // text_loadingEdit, the earlier of the two.
    missingId: {
      id = R.id.img_loadingPreview;
      ImageView imgLoadingPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingPreview == null) {
        break missingId;
      }

      id = R.id.text_loadingCancel;
      TextView textLoadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingCancel == null) {
        break missingId;
      }

      id = R.id.text_loadingEdit;
      TextView textLoadingEdit = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingEdit == null) {
        break missingId;
      }

      id = R.id.text_loadingOk;
      TextView textLoadingOk = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingOk == null) {
        break missingId;
      }

      id = R.id.text_loadingStartTitle;
      TextView textLoadingStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingStartTitle == null) {
        break missingId;
      }

      // All five children were found; the cast to LinearLayout is the last check and throws
      // ClassCastException for any other root type.
      return new DialogLoadUnloadPreviewPopupBinding((LinearLayout) rootView, imgLoadingPreview,
          textLoadingCancel, textLoadingEdit, textLoadingOk, textLoadingStartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
