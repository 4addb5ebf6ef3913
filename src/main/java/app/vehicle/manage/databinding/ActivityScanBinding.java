/*
 * Binds the activity_scan layout to non-null references to eight children: a button, a progress
 * bar, two RelativeLayout containers, two ListView lists and two TextView labels. inflate turns
 * the layout resource into a view tree and passes its LinearLayout root to bind. bind looks up the
 * eight IDs in declaration order and either returns a fully bound instance or throws for the first
 * ID it cannot find. The fields are public and final, so callers read the views directly once
 * binding succeeds.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityScanButton;

  @NonNull
  public final RelativeLayout activityScanLayout;

  @NonNull
  public final ListView activityScanList;

  @NonNull
  public final RelativeLayout activityScanPairedLayout;

  /**
   * Found under its own ID, separate from activityScanList, so the two lists are distinct fields
   * that callers set up independently.
   */
  @NonNull
  public final ListView activityScanPairedList;

  @NonNull
  public final TextView activityScanPairedText;

  @NonNull
  public final ProgressBar activityScanProgress;

  @NonNull
  public final TextView activityScanState;

  /**
   * Only bind calls this, after all eight lookups returned non-null.
   */
  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull Button activityScanButton,
      @NonNull RelativeLayout activityScanLayout, @NonNull ListView activityScanList,
      @NonNull RelativeLayout activityScanPairedLayout,
      @NonNull ListView activityScanPairedList, @NonNull TextView activityScanPairedText,
      @NonNull ProgressBar activityScanProgress, @NonNull TextView activityScanState) {
    this.rootView = rootView;
    this.activityScanButton = activityScanButton;
    this.activityScanLayout = activityScanLayout;
    this.activityScanList = activityScanList;
    this.activityScanPairedLayout = activityScanPairedLayout;
    this.activityScanPairedList = activityScanPairedList;
    this.activityScanPairedText = activityScanPairedText;
    this.activityScanProgress = activityScanProgress;
    this.activityScanState = activityScanState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not applied, because the
    // inflater has no ViewGroup to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is this layout's root, not the parent, which is
    // what bind expects; parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    missingId: {
      // The type of the local decides the generic result, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.activity_scan_button;
      Button activityScanButton = ViewBindings.findChildViewById(rootView, id);
      if (activityScanButton == null) {
        break missingId;
      }

      id = R.id.activity_scan_layout;
      RelativeLayout activityScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityScanLayout == null) {
        break missingId;
      }

      // If activity_scan_list is missing, the two lookups before it succeed, the break leaves id
      // at R.id.activity_scan_list, and the five later lookups never run.
      id = R.id.activity_scan_list;
      ListView activityScanList = ViewBindings.findChildViewById(rootView, id);
      if (activityScanList == null) {
        break missingId;
      }

      id = R.id.activity_scan_paired_layout;
      RelativeLayout activityScanPairedLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityScanPairedLayout == null) {
        break missingId;
      }

      id = R.id.activity_scan_paired_list;
      ListView activityScanPairedList = ViewBindings.findChildViewById(rootView, id);
      if (activityScanPairedList == null) {
        break missingId;
      }

      id = R.id.activity_scan_paired_text;
      TextView activityScanPairedText = ViewBindings.findChildViewById(rootView, id);
      if (activityScanPairedText == null) {
        break missingId;
      }

      id = R.id.activity_scan_progress;
      ProgressBar activityScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityScanProgress == null) {
        break missingId;
      }

      id = R.id.activity_scan_state;
      TextView activityScanState = ViewBindings.findChildViewById(rootView, id);
      if (activityScanState == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here.
      return new ActivityScanBinding((LinearLayout) rootView, activityScanButton,
          activityScanLayout, activityScanList, activityScanPairedLayout, activityScanPairedList,
          activityScanPairedText, activityScanProgress, activityScanState);
    }
    // Reached only by a break; the resource name makes the message readable instead of showing the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
