/*
 * Binds the item_fuel_history layout: four text views, an image, and the root LinearLayout, which
 * is also exposed as fuelBackground. Inflation goes through the inflate overloads into bind. bind
 * resolves date and fill, reuses the root, then resolves the bill image, price and total. It
 * throws on the first id it cannot find, so a returned instance has no null fields.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemFuelHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fill;

  @NonNull
  public final LinearLayout fuelBackground;

  @NonNull
  public final AppCompatImageView imgViewFuelBill;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView total;

  private ItemFuelHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fill, @NonNull LinearLayout fuelBackground,
      @NonNull AppCompatImageView imgViewFuelBill, @NonNull TextView price,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.date = date;
    this.fill = fill;
    this.fuelBackground = fuelBackground;
    this.imgViewFuelBill = imgViewFuelBill;
    this.price = price;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent is used only for layout params. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fuel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fill;
      TextView fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      // The root serves as this view, so there is no lookup and no break. The cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException even if
      // a later id is also missing.
      LinearLayout fuelBackground = (LinearLayout) rootView;

      id = R.id.img_viewFuelBill;
      AppCompatImageView imgViewFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFuelBill == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView and fuelBackground hold the same object, so changing the background through
      // either one affects the whole row.
      return new ItemFuelHistoryBinding((LinearLayout) rootView, date, fill, fuelBackground,
          imgViewFuelBill, price, total);
    }
    // The name comes from the id assigned just before the failing lookup. For example, if date and
    // fill exist but img_viewFuelBill does not, price and total are never checked and the message
    // names img_viewFuelBill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
