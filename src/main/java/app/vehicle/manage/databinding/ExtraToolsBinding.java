/*
 * Binds the extra_tools layout, whose LinearLayout root holds an image, three nested LinearLayouts
 * and a name TextView. Inflation goes through bind, which resolves img_tools, layout_empty,
 * layout_seperator, layout_toolsRow and text_toolsName in that order. Any null result ends the
 * search and leads to a NullPointerException naming that id. A complete set is passed, with the
 * cast root, to the private constructor, so every public field is non-null.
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

public final class ExtraToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView. If the view under img_tools were of an unrelated class, the
   * assignment in bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final AppCompatImageView imgTools;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutSeperator;

  @NonNull
  public final LinearLayout layoutToolsRow;

  @NonNull
  public final TextView textToolsName;

  /**
   * Reached only from bind after all five lookups succeed; fields are final and never reassigned.
   */
  private ExtraToolsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgTools,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutSeperator,
      @NonNull LinearLayout layoutToolsRow, @NonNull TextView textToolsName) {
    this.rootView = rootView;
    this.imgTools = imgTools;
    this.layoutEmpty = layoutEmpty;
    this.layoutSeperator = layoutSeperator;
    this.layoutToolsRow = layoutToolsRow;
    this.textToolsName = textToolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the LinearLayout root rather than parent. A
    // requested attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.extra_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraToolsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.img_tools;
      AppCompatImageView imgTools = ViewBindings.findChildViewById(rootView, id);
      if (imgTools == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_seperator;
      LinearLayout layoutSeperator = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperator == null) {
        break missingId;
      }

      id = R.id.layout_toolsRow;
      LinearLayout layoutToolsRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsRow == null) {
        break missingId;
      }

      id = R.id.text_toolsName;
      TextView textToolsName = ViewBindings.findChildViewById(rootView, id);
      if (textToolsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ExtraToolsBinding((LinearLayout) rootView, imgTools, layoutEmpty, layoutSeperator,
          layoutToolsRow, textToolsName);
    }
    // The message carries the resource name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
