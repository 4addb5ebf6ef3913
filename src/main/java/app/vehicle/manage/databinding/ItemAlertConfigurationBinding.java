/*
 * Binds the item_alert_configuration layout, a LinearLayout root plus five required TextViews kept
 * as public final fields. The inflate overloads create the view tree and hand its root to bind,
 * which looks up the five children in a fixed order. A binding is constructed only when all five
 * are found. The first failed lookup ends the search and produces a NullPointerException carrying
 * that view's resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

// clang-format off
public final class ItemAlertConfigurationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEditDetails;

  @NonNull
  public final TextView textExpandDetails;

  @NonNull
  public final TextView textTemplateNameList;

  @NonNull
  public final TextView textTemplateNumber;

  @NonNull
  public final TextView textViewTemplateDevices;

  /**
   * Private so that every instance comes from bind with all five views resolved.
   */
  private ItemAlertConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textEditDetails, @NonNull TextView textExpandDetails,
      @NonNull TextView textTemplateNameList, @NonNull TextView textTemplateNumber,
      @NonNull TextView textViewTemplateDevices) {
    this.rootView = rootView;
    this.textEditDetails = textEditDetails;
    this.textExpandDetails = textExpandDetails;
    this.textTemplateNameList = textTemplateNameList;
    this.textTemplateNumber = textTemplateNumber;
    this.textViewTemplateDevices = textViewTemplateDevices;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the new root is detached and has no container
   * layout params.
   */
  @NonNull
  public static ItemAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the return value is the layout root. Attaching is a
    // separate addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run text_editDetails, text_expandDetails, text_templateNameList,
      // text_templateNumber, text_viewTemplateDevices. For example, if only the last two are
      // missing, the error names text_templateNumber.
      id = R.id.text_editDetails;
      TextView textEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (textEditDetails == null) {
        break missingId;
      }

      id = R.id.text_expandDetails;
      TextView textExpandDetails = ViewBindings.findChildViewById(rootView, id);
      if (textExpandDetails == null) {
        break missingId;
      }

      id = R.id.text_templateNameList;
      TextView textTemplateNameList = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateNameList == null) {
        break missingId;
      }

      id = R.id.text_templateNumber;
      TextView textTemplateNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateNumber == null) {
        break missingId;
      }

      id = R.id.text_viewTemplateDevices;
      TextView textViewTemplateDevices = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemplateDevices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAlertConfigurationBinding((LinearLayout) rootView, textEditDetails,
          textExpandDetails, textTemplateNameList, textTemplateNumber, textViewTemplateDevices);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
