/*
 * Wraps the new_searchable_dialog layout: a LinearLayout root with a back image, a title, a search
 * field, a select-all check box inside its own layout, and a RecyclerView list. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves all six children in a
 * fixed order and throws on the first one that is absent. The holder only collects the views; it
 * attaches no listeners, adapters or text watchers, so callers wire the behavior through the
 * public fields.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewSearchableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllVehicles;

  @NonNull
  public final EditText edtSearchIndexSearchDialog;

  @NonNull
  public final AppCompatImageView imgSelectDialogBack;

  /**
   * This is a child LinearLayout found by the id layoutCheckBox, separate from the root. The check
   * box is looked up on its own and is not taken from this container.
   */
  @NonNull
  public final LinearLayout layoutCheckBox;

  /**
   * bind only fetches this list and sets no adapter or layout manager, so the RecyclerView shows
   * no items until the caller provides both.
   */
  @NonNull
  public final RecyclerView listSearchDialog;

  @NonNull
  public final TextView textTitleSearchableSpinner;

  private NewSearchableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAllVehicles, @NonNull EditText edtSearchIndexSearchDialog,
      @NonNull AppCompatImageView imgSelectDialogBack, @NonNull LinearLayout layoutCheckBox,
      @NonNull RecyclerView listSearchDialog, @NonNull TextView textTitleSearchableSpinner) {
    this.rootView = rootView;
    this.cbSelectAllVehicles = cbSelectAllVehicles;
    this.edtSearchIndexSearchDialog = edtSearchIndexSearchDialog;
    this.imgSelectDialogBack = imgSelectDialogBack;
    this.layoutCheckBox = layoutCheckBox;
    this.listSearchDialog = listSearchDialog;
    this.textTitleSearchableSpinner = textTitleSearchableSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container to resolve its layout attributes
    // against. This suits a root that will become dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_searchable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchableDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The order here sets which id gets reported. If both the check box and the list are
      // missing, the search stops at cb_selectAllVehicles.
      id = R.id.cb_selectAllVehicles;
      CheckBox cbSelectAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAllVehicles == null) {
        break missingId;
      }

      id = R.id.edt_searchIndexSearchDialog;
      EditText edtSearchIndexSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchIndexSearchDialog == null) {
        break missingId;
      }

      id = R.id.img_selectDialogBack;
      AppCompatImageView imgSelectDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDialogBack == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.list_searchDialog;
      RecyclerView listSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (listSearchDialog == null) {
        break missingId;
      }

      id = R.id.text_titleSearchableSpinner;
      TextView textTitleSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSearchableSpinner == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new NewSearchableDialogBinding((LinearLayout) rootView, cbSelectAllVehicles,
          edtSearchIndexSearchDialog, imgSelectDialogBack, layoutCheckBox, listSearchDialog,
          textTitleSearchableSpinner);
    }
    // For example, if list_searchDialog is absent, the four earlier views are found and then
    // discarded, id holds R.id.list_searchDialog, and text_titleSearchableSpinner is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
