/*
 * Inflates the activity_help layout and binds four views plus the LinearLayout root: an
 * AppCompatImageView, a LinearLayout, a RecyclerView and a TextView. bind looks them up in that
 * order and builds the instance through the private constructor only after all four are found. The
 * first failure ends the search and is reported by resource name in a NullPointerException.
 * getRoot then returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackHelp;

  @NonNull
  public final LinearLayout layoutContactWhatsapp;

  @NonNull
  public final RecyclerView listHelp;

  @NonNull
  public final TextView textContactWhatsapp;

  /**
   * Private, so bind's checks are the only guard on these arguments. All five are stored as given.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackHelp, @NonNull LinearLayout layoutContactWhatsapp,
      @NonNull RecyclerView listHelp, @NonNull TextView textContactWhatsapp) {
    this.rootView = rootView;
    this.imgGoBackHelp = imgGoBackHelp;
    this.layoutContactWhatsapp = layoutContactWhatsapp;
    this.listHelp = listHelp;
    this.textContactWhatsapp = textContactWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips any parent: the root is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_goBackHelp;
      AppCompatImageView imgGoBackHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackHelp == null) {
        break missingId;
      }

      id = R.id.layout_contactWhatsapp;
      LinearLayout layoutContactWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactWhatsapp == null) {
        break missingId;
      }

      id = R.id.list_help;
      RecyclerView listHelp = ViewBindings.findChildViewById(rootView, id);
      if (listHelp == null) {
        break missingId;
      }

      // Last check. If it fails, id holds text_contactWhatsapp, and the three earlier views,
      // though found, are never returned because the exception is thrown instead.
      id = R.id.text_contactWhatsapp;
      TextView textContactWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textContactWhatsapp == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, imgGoBackHelp,
          layoutContactWhatsapp, listHelp, textContactWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
