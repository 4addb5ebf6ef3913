/*
 * Wraps the activity_alert_configuration layout: a search field, add and back icons, a
 * NestedScrollView and a RecyclerView under a LinearLayout root. Either inflate overload builds
 * the tree and funnels into bind. bind resolves the five views by id in a fixed order and only
 * then constructs the binding, so every public field is non-null. A layout missing any of these
 * ids makes bind throw a NullPointerException naming the first one missing.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityAlertConfigurationBinding implements ViewBinding {
  /**
   * The same object getRoot returns; typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchEntries;

  @NonNull
  public final AppCompatImageView imgAddTemplate;

  @NonNull
  public final AppCompatImageView imgGoBackTemplates;

  @NonNull
  public final NestedScrollView layoutScrollViewSubscriptions;

  @NonNull
  public final RecyclerView listAlertTemplates;

  private ActivityAlertConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchEntries, @NonNull AppCompatImageView imgAddTemplate,
      @NonNull AppCompatImageView imgGoBackTemplates,
      @NonNull NestedScrollView layoutScrollViewSubscriptions,
      @NonNull RecyclerView listAlertTemplates) {
    this.rootView = rootView;
    this.edtSearchEntries = edtSearchEntries;
    this.imgAddTemplate = imgAddTemplate;
    this.imgGoBackTemplates = imgGoBackTemplates;
    this.layoutScrollViewSubscriptions = layoutScrollViewSubscriptions;
    this.listAlertTemplates = listAlertTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout parameters are
    // not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alert_configuration, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly. The view is
    // added after inflation and before binding, so a lookup failure in bind leaves it already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is edt_searchEntries, img_addTemplate, img_goBackTemplates,
    // layout_scrollViewSubscriptions, list_alertTemplates. If the third and fifth are both absent,
    // id is R.id.img_goBackTemplates at the break, and only that one is reported.
    missingId: {
      id = R.id.edt_searchEntries;
      EditText edtSearchEntries = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchEntries == null) {
        break missingId;
      }

      id = R.id.img_addTemplate;
      AppCompatImageView imgAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTemplate == null) {
        break missingId;
      }

      id = R.id.img_goBackTemplates;
      AppCompatImageView imgGoBackTemplates = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackTemplates == null) {
        break missingId;
      }

      id = R.id.layout_scrollViewSubscriptions;
      NestedScrollView layoutScrollViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.list_alertTemplates;
      RecyclerView listAlertTemplates = ViewBindings.findChildViewById(rootView, id);
      if (listAlertTemplates == null) {
        break missingId;
      }

      return new ActivityAlertConfigurationBinding((LinearLayout) rootView, edtSearchEntries,
          imgAddTemplate, imgGoBackTemplates, layoutScrollViewSubscriptions, listAlertTemplates);
    }
    // Runs only after a break, so id always holds the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
