/*
 * Fills the four view fields of a ToolsAdapter.ItemViewHolder from its row and clears them on
 * unbind. Unlike the assist-row binding, it also requires the view with id x_new_tag, so the
 * layout used for normal tools must contain that view.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ToolsAdapter.ItemViewHolder target;

  public ToolsAdapter$ItemViewHolder_ViewBinding(ToolsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.toolsItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolsItem, "field 'toolsItemLayout'", CardView.class);
    target.toolsItemImage = Utils.findRequiredViewAsType(source, R.id.img_toolsImage, "field 'toolsItemImage'", AppCompatImageView.class);
    target.toolsItemLabel = Utils.findRequiredViewAsType(source, R.id.text_toolsLabel, "field 'toolsItemLabel'", TextView.class);
    target.newTag = Utils.findRequiredViewAsType(source, R.id.x_new_tag, "field 'newTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call hit the check above and throw instead of
    // clearing twice.
    this.target = null;

    target.toolsItemLayout = null;
    target.toolsItemImage = null;
    target.toolsItemLabel = null;
    target.newTag = null;
  }
}
