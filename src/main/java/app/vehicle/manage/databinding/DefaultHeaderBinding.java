/*
 * Holds typed references to the views of the default_header layout so callers need no findViewById
 * calls. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then hand the root to bind. bind resolves the four required children in a fixed
 * order. bind can also wrap a view inflated elsewhere, and it throws on any absent child, so a
 * returned instance has every field set.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DefaultHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackDefault;

  @NonNull
  public final AppCompatImageView imgHeaderDefault;

  @NonNull
  public final AppCompatTextView textHeaderDefault;

  @NonNull
  public final AppCompatTextView xVersionInfo;

  private DefaultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGoBackDefault, @NonNull AppCompatImageView imgHeaderDefault,
      @NonNull AppCompatTextView textHeaderDefault, @NonNull AppCompatTextView xVersionInfo) {
    this.rootView = rootView;
    this.imgGoBackDefault = imgGoBackDefault;
    this.imgHeaderDefault = imgHeaderDefault;
    this.textHeaderDefault = textHeaderDefault;
    this.xVersionInfo = xVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. The add happens below only on request, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id
    // looked up last, which is the absent one named in the exception.
    int id;
    missingId: {
      id = R.id.img_goBackDefault;
      AppCompatImageView imgGoBackDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackDefault == null) {
        break missingId;
      }

      id = R.id.img_headerDefault;
      AppCompatImageView imgHeaderDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDefault == null) {
        break missingId;
      }

      id = R.id.text_headerDefault;
      AppCompatTextView textHeaderDefault = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderDefault == null) {
        break missingId;
      }

      id = R.id.x_version_info;
      AppCompatTextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      return new DefaultHeaderBinding((ConstraintLayout) rootView, imgGoBackDefault,
          imgHeaderDefault, textHeaderDefault, xVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
