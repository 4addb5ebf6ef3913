/*
 * Binds the poi_searchable_dialog layout to an EditText, a RecyclerView and a title TextView under
 * a LinearLayout root. Instances come through inflate, which produces the tree, and bind, which
 * resolves each ID in order. bind either returns the binding or throws naming the first missing
 * view. The binding only holds references and sets no adapter, listener or text on them.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class PoiSearchableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchIndexSearchDialog;

  /**
   * Held as a RecyclerView, so the view with ID list_searchDialog must be one; bind sets no layout
   * manager or adapter on it.
   */
  @NonNull
  public final RecyclerView listSearchDialog;

  @NonNull
  public final TextView textTitleSearchableSpinner;

  private PoiSearchableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchIndexSearchDialog, @NonNull RecyclerView listSearchDialog,
      @NonNull TextView textTitleSearchableSpinner) {
    this.rootView = rootView;
    this.edtSearchIndexSearchDialog = edtSearchIndexSearchDialog;
    this.listSearchDialog = listSearchDialog;
    this.textTitleSearchableSpinner = textTitleSearchableSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiSearchableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiSearchableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for the
    // root without adding it.
    View root = inflater.inflate(R.layout.poi_searchable_dialog, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiSearchableDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, and a null result jumps past the return to the throw.
    missingId: {
      id = R.id.edt_searchIndexSearchDialog;
      EditText edtSearchIndexSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchIndexSearchDialog == null) {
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

      // The root cast comes last, so it runs only once all three children exist.
      return new PoiSearchableDialogBinding((LinearLayout) rootView, edtSearchIndexSearchDialog,
          listSearchDialog, textTitleSearchableSpinner);
    }
    // For example, if the layout has no list_searchDialog, the message carries that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
