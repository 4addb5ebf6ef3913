/*
 * Binds the unlink-device layout to typed final fields: a LinearLayout root holding two buttons, a
 * search EditText, a RecyclerView, three TextViews and an included header. The inflate overloads
 * inflate R.layout.activity_unlink_device and pass the root to bind, which looks up the eight
 * child ids in field order. The header is found as a plain View and wrapped by
 * DefaultHeaderBinding.bind, so the nested binding's own checks run in the middle of this
 * sequence. An instance is created through the private constructor only after every lookup
 * succeeds.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityUnlinkDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmDelete;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultHeaderBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textDeviceSubscriptionCountLabel;

  @NonNull
  public final TextView textDeviceSubscriptionCountLabelTwo;

  @NonNull
  public final TextView tvSelectedDeviceCount;

  private ActivityUnlinkDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmDelete, @NonNull Button btnSelectAll, @NonNull EditText etSearch,
      @NonNull DefaultHeaderBinding navBar, @NonNull RecyclerView rvList,
      @NonNull TextView textDeviceSubscriptionCountLabel,
      @NonNull TextView textDeviceSubscriptionCountLabelTwo,
      @NonNull TextView tvSelectedDeviceCount) {
    this.rootView = rootView;
    this.btnConfirmDelete = btnConfirmDelete;
    this.btnSelectAll = btnSelectAll;
    this.etSearch = etSearch;
    this.navBar = navBar;
    this.rvList = rvList;
    this.textDeviceSubscriptionCountLabel = textDeviceSubscriptionCountLabel;
    this.textDeviceSubscriptionCountLabelTwo = textDeviceSubscriptionCountLabelTwo;
    this.tvSelectedDeviceCount = tvSelectedDeviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlinkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unlink_device, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlinkDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order decides the message. With btnSelectAll and rvList both absent, id equals
    // R.id.btnSelectAll at the break, so the exception names only that view.
    missingId: {
      id = R.id.btnConfirmDelete;
      Button btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.navBar;
      // Looked up as a plain View because only its id is known here; the typed wrapper comes from
      // DefaultHeaderBinding.bind on the next line.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // This call happens before rvList and the three TextViews are looked up. Whatever
      // DefaultHeaderBinding.bind does with the header view therefore takes place even when one of
      // those later views turns out to be missing.
      DefaultHeaderBinding binding_navBar = DefaultHeaderBinding.bind(navBar);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_deviceSubscriptionCountLabel;
      TextView textDeviceSubscriptionCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSubscriptionCountLabel == null) {
        break missingId;
      }

      id = R.id.text_deviceSubscriptionCountLabelTwo;
      TextView textDeviceSubscriptionCountLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSubscriptionCountLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvSelectedDeviceCount;
      TextView tvSelectedDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDeviceCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The header is stored as its
      // binding, binding_navBar, not as the raw view.
      return new ActivityUnlinkDeviceBinding((LinearLayout) rootView, btnConfirmDelete, btnSelectAll,
          etSearch, binding_navBar, rvList, textDeviceSubscriptionCountLabel,
          textDeviceSubscriptionCountLabelTwo, tvSelectedDeviceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
