/*
 * Connects a SheetMaximumFragment's fields to views inside an inflated layout and forwards taps on
 * two of those layouts to the fragment's click handlers. The constructor finds each required view,
 * assigns it to the fragment, and keeps the two clickable views in its own fields so unbind can
 * later detach their listeners. After unbind, the fragment's fields are null, and the fragment
 * must not touch them until it is bound again.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SheetMaximumFragment_ViewBinding implements Unbinder {
  private SheetMaximumFragment target;

  private View view7f0a04b4;

  private View view7f0a04ae;

  /**
   * Each lookup throws if the id is absent from source, and the description string names the field
   * and, for clickable views, the handler method, so a missing view is reported by name.
   */
  public SheetMaximumFragment_ViewBinding(final SheetMaximumFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_sheetMaxSpeed, "field 'layout_sheetMaxSpeed' and method 'onClickMaxSpeed'");
    target.layout_sheetMaxSpeed = Utils.castView(view, R.id.layout_sheetMaxSpeed, "field 'layout_sheetMaxSpeed'", LinearLayout.class);
    view7f0a04b4 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on the max-speed
    // layout calls onClickMaxSpeed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaxSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sheetAvgSpeed, "field 'layout_sheetAvgSpeed' and method 'onClickAvgSpeed'");
    target.layout_sheetAvgSpeed = Utils.castView(view, R.id.layout_sheetAvgSpeed, "field 'layout_sheetAvgSpeed'", LinearLayout.class);
    view7f0a04ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvgSpeed();
      }
    });
    target.text_sheetMaxSpeed = Utils.findRequiredViewAsType(source, R.id.text_sheetMaxSpeed, "field 'text_sheetMaxSpeed'", TextView.class);
    target.text_sheetAvgSpeed = Utils.findRequiredViewAsType(source, R.id.text_sheetAvgSpeed, "field 'text_sheetAvgSpeed'", TextView.class);
    target.text_sheetTotalDistance = Utils.findRequiredViewAsType(source, R.id.text_sheetTotalDistance, "field 'text_sheetTotalDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SheetMaximumFragment target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_sheetMaxSpeed = null;
    target.layout_sheetAvgSpeed = null;
    target.text_sheetMaxSpeed = null;
    target.text_sheetAvgSpeed = null;
    target.text_sheetTotalDistance = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
    view7f0a04ae.setOnClickListener(null);
    view7f0a04ae = null;
  }
}
