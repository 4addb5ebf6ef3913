/*
 * Binds the add-address bottom sheet layout to a POI type spinner, title and description inputs
 * and an address text; its LinearLayout root doubles as the bottomSheet field. inflate produces
 * the root and passes it to bind. bind takes the root as the sheet without a lookup, then searches
 * for four children in order and throws, naming the first missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class BottomSheetAddAddressBinding implements ViewBinding {
  /**
   * Same object as the public bottomSheet field; getRoot returns it too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatSpinner spPoiType;

  @NonNull
  public final AppCompatEditText txtDescription;

  @NonNull
  public final AppCompatTextView txtGoogleAddress;

  @NonNull
  public final AppCompatEditText txtTitle;

  private BottomSheetAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatSpinner spPoiType,
      @NonNull AppCompatEditText txtDescription, @NonNull AppCompatTextView txtGoogleAddress,
      @NonNull AppCompatEditText txtTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.spPoiType = spPoiType;
    this.txtDescription = txtDescription;
    this.txtGoogleAddress = txtGoogleAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The sheet is taken by casting the root rather than by id, because findChildViewById searches
    // only the root's descendants. A root that is not a LinearLayout throws ClassCastException
    // before any child is checked.
    missingId: {
      // The root view itself is the bottom sheet.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // First lookup that can fail. If the spinner is missing, the message names sp_poiType and
      // the text fields are not looked up.
      id = R.id.sp_poiType;
      AppCompatSpinner spPoiType = ViewBindings.findChildViewById(rootView, id);
      if (spPoiType == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatEditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_google_address;
      AppCompatTextView txtGoogleAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleAddress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatEditText txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheet, so both fields refer
      // to the same LinearLayout.
      return new BottomSheetAddAddressBinding((LinearLayout) rootView, bottomSheet, spPoiType,
          txtDescription, txtGoogleAddress, txtTitle);
    }
    // The sheet comes from a cast, not a lookup, so no break happens on it; the named id is always
    // one of the four children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
