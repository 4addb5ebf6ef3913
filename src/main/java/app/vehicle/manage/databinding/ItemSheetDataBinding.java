/*
 * Binds the item_sheet_data layout, a LinearLayout root holding three LinearLayouts and six
 * TextViews named for One, Two and Another items, each item having a value view and a Label view.
 * bind looks up all nine children in a fixed order: the Another, One and Two layouts first, then
 * the text views in alphabetical order. It throws on the first one missing, so the exception names
 * only one absent view even when several are gone. The root itself is exposed only through
 * getRoot.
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

public final class ItemSheetDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three layout fields are found among the root's descendants, so none of them is the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutSheetItemAnother;

  @NonNull
  public final LinearLayout layoutSheetItemOne;

  @NonNull
  public final LinearLayout layoutSheetItemTwo;

  /**
   * Each item has a value view (textItemX) and a label view (textItemXLabel), and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView textItemAnother;

  @NonNull
  public final TextView textItemAnotherLabel;

  @NonNull
  public final TextView textItemOne;

  @NonNull
  public final TextView textItemOneLabel;

  @NonNull
  public final TextView textItemTwo;

  @NonNull
  public final TextView textItemTwoLabel;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so every field is
   * set to a real view.
   */
  private ItemSheetDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSheetItemAnother, @NonNull LinearLayout layoutSheetItemOne,
      @NonNull LinearLayout layoutSheetItemTwo, @NonNull TextView textItemAnother,
      @NonNull TextView textItemAnotherLabel, @NonNull TextView textItemOne,
      @NonNull TextView textItemOneLabel, @NonNull TextView textItemTwo,
      @NonNull TextView textItemTwoLabel) {
    this.rootView = rootView;
    this.layoutSheetItemAnother = layoutSheetItemAnother;
    this.layoutSheetItemOne = layoutSheetItemOne;
    this.layoutSheetItemTwo = layoutSheetItemTwo;
    this.textItemAnother = textItemAnother;
    this.textItemAnotherLabel = textItemAnotherLabel;
    this.textItemOne = textItemOne;
    this.textItemOneLabel = textItemOneLabel;
    this.textItemTwo = textItemTwo;
    this.textItemTwoLabel = textItemTwoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the only attach path is the explicit addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_sheet_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Example: if text_itemOne and text_itemTwo are both missing, the five lookups before
    // text_itemOne succeed, id is left at R.id.text_itemOne, and the exception names that view
    // only.
    missingId: {
      id = R.id.layout_sheetItemAnother;
      LinearLayout layoutSheetItemAnother = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetItemAnother == null) {
        break missingId;
      }

      id = R.id.layout_sheetItemOne;
      LinearLayout layoutSheetItemOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetItemOne == null) {
        break missingId;
      }

      id = R.id.layout_sheetItemTwo;
      LinearLayout layoutSheetItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetItemTwo == null) {
        break missingId;
      }

      id = R.id.text_itemAnother;
      TextView textItemAnother = ViewBindings.findChildViewById(rootView, id);
      if (textItemAnother == null) {
        break missingId;
      }

      id = R.id.text_itemAnotherLabel;
      TextView textItemAnotherLabel = ViewBindings.findChildViewById(rootView, id);
      if (textItemAnotherLabel == null) {
        break missingId;
      }

      id = R.id.text_itemOne;
      TextView textItemOne = ViewBindings.findChildViewById(rootView, id);
      if (textItemOne == null) {
        break missingId;
      }

      id = R.id.text_itemOneLabel;
      TextView textItemOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textItemOneLabel == null) {
        break missingId;
      }

      id = R.id.text_itemTwo;
      TextView textItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (textItemTwo == null) {
        break missingId;
      }

      id = R.id.text_itemTwoLabel;
      TextView textItemTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textItemTwoLabel == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemSheetDataBinding((LinearLayout) rootView, layoutSheetItemAnother,
          layoutSheetItemOne, layoutSheetItemTwo, textItemAnother, textItemAnotherLabel, textItemOne,
          textItemOneLabel, textItemTwo, textItemTwoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
