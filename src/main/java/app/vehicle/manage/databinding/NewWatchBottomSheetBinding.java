/*
 * Holds typed references to the views of the new_watch_bottom_sheet layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or from bind on a tree they already have. The private constructor is reached only from
 * bind. bind looks up each required ID in turn and either returns a binding whose fields are all
 * non-null, or throws naming the first ID it could not find. The root view is exposed twice, as
 * getRoot() and as bottomSheetWatch.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewWatchBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so a layout whose top element is another type
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetTopRecyclerWatch;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout bottomSheetWatch;

  @NonNull
  public final LinearLayout layoutCallUserBottomSheet;

  @NonNull
  public final LinearLayout layoutClickImageBottomSheet;

  @NonNull
  public final LinearLayout layoutContactsBottomSheet;

  @NonNull
  public final LinearLayout layoutUpdateTimeBottomSheet;

  @NonNull
  public final LinearLayout layoutViewGalleryBottomSheet;

  @NonNull
  public final TextView textAlarmTimeBottomSheet;

  @NonNull
  public final TextView textLastUpdatedBottomSheet;

  @NonNull
  public final TextView textRealTimeStatusBottomSheet;

  @NonNull
  public final ToggleButton toggleAlarmTimeBottomSheet;

  @NonNull
  public final ToggleButton toggleRealTimeStatusBottomSheet;

  @NonNull
  public final TextView txtAddressWatch;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameter order must match the argument order in bind's call.
   */
  private NewWatchBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetTopRecyclerWatch, @NonNull LinearLayout bottomSheetWatch,
      @NonNull LinearLayout layoutCallUserBottomSheet,
      @NonNull LinearLayout layoutClickImageBottomSheet,
      @NonNull LinearLayout layoutContactsBottomSheet,
      @NonNull LinearLayout layoutUpdateTimeBottomSheet,
      @NonNull LinearLayout layoutViewGalleryBottomSheet,
      @NonNull TextView textAlarmTimeBottomSheet, @NonNull TextView textLastUpdatedBottomSheet,
      @NonNull TextView textRealTimeStatusBottomSheet,
      @NonNull ToggleButton toggleAlarmTimeBottomSheet,
      @NonNull ToggleButton toggleRealTimeStatusBottomSheet, @NonNull TextView txtAddressWatch) {
    this.rootView = rootView;
    this.bottomSheetTopRecyclerWatch = bottomSheetTopRecyclerWatch;
    this.bottomSheetWatch = bottomSheetWatch;
    this.layoutCallUserBottomSheet = layoutCallUserBottomSheet;
    this.layoutClickImageBottomSheet = layoutClickImageBottomSheet;
    this.layoutContactsBottomSheet = layoutContactsBottomSheet;
    this.layoutUpdateTimeBottomSheet = layoutUpdateTimeBottomSheet;
    this.layoutViewGalleryBottomSheet = layoutViewGalleryBottomSheet;
    this.textAlarmTimeBottomSheet = textAlarmTimeBottomSheet;
    this.textLastUpdatedBottomSheet = textLastUpdatedBottomSheet;
    this.textRealTimeStatusBottomSheet = textRealTimeStatusBottomSheet;
    this.toggleAlarmTimeBottomSheet = toggleAlarmTimeBottomSheet;
    this.toggleRealTimeStatusBottomSheet = toggleRealTimeStatusBottomSheet;
    this.txtAddressWatch = txtAddressWatch;
  }

  /**
   * Returns the same view that was handed to bind, not a child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no layout params for the
   * root from any container.
   */
  @NonNull
  public static NewWatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the inflater build layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.new_watch_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first ID found missing stops the whole binding.
   */
  @NonNull
  public static NewWatchBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw, with id still set to the ID that failed.
    missingId: {
      id = R.id.bottom_sheet_top_recycler_watch;
      // The lookup result is assigned to the declared type, so a view with the right ID but the
      // wrong class throws ClassCastException instead of the missing-view error.
      RecyclerView bottomSheetTopRecyclerWatch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopRecyclerWatch == null) {
        break missingId;
      }

      // The root is taken as bottomSheetWatch without any lookup, so this step never takes the
      // missing-ID path.
      LinearLayout bottomSheetWatch = (LinearLayout) rootView;

      id = R.id.layout_callUserBottomSheet;
      LinearLayout layoutCallUserBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallUserBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_clickImageBottomSheet;
      LinearLayout layoutClickImageBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickImageBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_contactsBottomSheet;
      LinearLayout layoutContactsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactsBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_updateTimeBottomSheet;
      LinearLayout layoutUpdateTimeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateTimeBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_viewGalleryBottomSheet;
      LinearLayout layoutViewGalleryBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewGalleryBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_alarmTimeBottomSheet;
      TextView textAlarmTimeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmTimeBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_lastUpdatedBottomSheet;
      TextView textLastUpdatedBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdatedBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_realTimeStatusBottomSheet;
      TextView textRealTimeStatusBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textRealTimeStatusBottomSheet == null) {
        break missingId;
      }

      id = R.id.toggle_alarmTimeBottomSheet;
      ToggleButton toggleAlarmTimeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (toggleAlarmTimeBottomSheet == null) {
        break missingId;
      }

      id = R.id.toggle_realTimeStatusBottomSheet;
      ToggleButton toggleRealTimeStatusBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (toggleRealTimeStatusBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_address_watch;
      TextView txtAddressWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressWatch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new NewWatchBottomSheetBinding((LinearLayout) rootView, bottomSheetTopRecyclerWatch,
          bottomSheetWatch, layoutCallUserBottomSheet, layoutClickImageBottomSheet,
          layoutContactsBottomSheet, layoutUpdateTimeBottomSheet, layoutViewGalleryBottomSheet,
          textAlarmTimeBottomSheet, textLastUpdatedBottomSheet, textRealTimeStatusBottomSheet,
          toggleAlarmTimeBottomSheet, toggleRealTimeStatusBottomSheet, txtAddressWatch);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // text_alarmTimeBottomSheet was the first view not found, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a custom type, for a layout that lacks any required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
