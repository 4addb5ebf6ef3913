/*
 * Gives typed access to the views of the activity_marker layout: two buttons, two text fields, two
 * image views and a table, all under a LinearLayout root. inflate creates the view tree and hands
 * the root to bind. bind searches for each of the seven required children in a fixed order and,
 * only if all are present, passes them to the private constructor. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelMarker;

  @NonNull
  public final Button btnSaveMarker;

  @NonNull
  public final EditText edtDescMarker;

  @NonNull
  public final EditText edtTitleMarker;

  @NonNull
  public final AppCompatImageView imgAddImage;

  @NonNull
  public final AppCompatImageView imgRemoveImage;

  /**
   * Looked up by the id table_layout like every other child field. Only rootView skips the lookup,
   * because it is the view passed in.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Private. The only caller is bind, after all seven child lookups have returned non-null views.
   */
  private ActivityMarkerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelMarker,
      @NonNull Button btnSaveMarker, @NonNull EditText edtDescMarker,
      @NonNull EditText edtTitleMarker, @NonNull AppCompatImageView imgAddImage,
      @NonNull AppCompatImageView imgRemoveImage, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.btnCancelMarker = btnCancelMarker;
    this.btnSaveMarker = btnSaveMarker;
    this.edtDescMarker = edtDescMarker;
    this.edtTitleMarker = edtTitleMarker;
    this.imgAddImage = imgAddImage;
    this.imgRemoveImage = imgRemoveImage;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and is inflated without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_marker, parent, false);
    // Attaching is done separately from inflating, and it calls addView on parent, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in a fixed order, with the buttons first. If btn_saveMarker and table_layout
    // are both absent, the exception names btn_saveMarker, because the first break wins.
    missingId: {
      id = R.id.btn_cancelMarker;
      // Each call to bind searches rootView's tree again. Nothing is cached between calls, so
      // binding the same tree twice gives two holders that point at the same views.
      Button btnCancelMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMarker == null) {
        break missingId;
      }

      id = R.id.btn_saveMarker;
      Button btnSaveMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMarker == null) {
        break missingId;
      }

      id = R.id.edt_descMarker;
      EditText edtDescMarker = ViewBindings.findChildViewById(rootView, id);
      if (edtDescMarker == null) {
        break missingId;
      }

      id = R.id.edt_titleMarker;
      EditText edtTitleMarker = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleMarker == null) {
        break missingId;
      }

      id = R.id.img_addImage;
      AppCompatImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.img_removeImage;
      AppCompatImageView imgRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveImage == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // even when every child was found.
      return new ActivityMarkerBinding((LinearLayout) rootView, btnCancelMarker, btnSaveMarker,
          edtDescMarker, edtTitleMarker, imgAddImage, imgRemoveImage, tableLayout);
    }
    // The message is the fixed prefix plus the full resource name. For a missing img_addImage, the
    // name ends with id/img_addImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
