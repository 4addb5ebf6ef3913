/*
 * Finds the promotion row's title text, icon, time text and outer layout inside an item view,
 * stores them on a PromotionsAdapter.ViewHolder, and nulls them on unbind so the holder no longer
 * refers to those views.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromotionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionsAdapter.ViewHolder target;

  public PromotionsAdapter$ViewHolder_ViewBinding(PromotionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.promotionText = Utils.findRequiredViewAsType(source, R.id.text_notificationtext, "field 'promotionText'", TextView.class);
    target.promotionIcon = Utils.findRequiredViewAsType(source, R.id.img_notificationType, "field 'promotionIcon'", AppCompatImageView.class);
    target.promotionTime = Utils.findRequiredViewAsType(source, R.id.text_notificationTime, "field 'promotionTime'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_promotionsRowMain, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionsAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionText = null;
    target.promotionIcon = null;
    target.promotionTime = null;
    target.mainLayout = null;
  }
}
