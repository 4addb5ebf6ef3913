/*
 * Connects the dialog_calories_configuration layout to typed references for a Button, two
 * AppCompatEditText fields and a ToggleButton. inflate creates the views from the layout resource,
 * optionally adds the root to a parent, then delegates to bind. bind resolves the four children by
 * id in a fixed order and builds the binding through the private constructor. Callers read the
 * views through the public final fields and getRoot; nothing else is stored.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogCaloriesConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitCaloriesConfig;

  @NonNull
  public final AppCompatEditText edtHeightCalories;

  @NonNull
  public final AppCompatEditText edtWeightCalories;

  @NonNull
  public final ToggleButton toggleCalories;

  private DialogCaloriesConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitCaloriesConfig, @NonNull AppCompatEditText edtHeightCalories,
      @NonNull AppCompatEditText edtWeightCalories, @NonNull ToggleButton toggleCalories) {
    this.rootView = rootView;
    this.btnSubmitCaloriesConfig = btnSubmitCaloriesConfig;
    this.edtHeightCalories = edtHeightCalories;
    this.edtWeightCalories = edtWeightCalories;
    this.toggleCalories = toggleCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaloriesConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaloriesConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calories_configuration, parent, false);
    // When attachToParent is true, the root is added as the parent's last child after inflation,
    // because inflate itself was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaloriesConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a miss, break leaves this block with id still holding the failed lookup's resource id; if
    // both edit texts were absent, edt_heightCalories is reported because it is checked first.
    missingId: {
      id = R.id.btn_submitCaloriesConfig;
      Button btnSubmitCaloriesConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCaloriesConfig == null) {
        break missingId;
      }

      id = R.id.edt_heightCalories;
      AppCompatEditText edtHeightCalories = ViewBindings.findChildViewById(rootView, id);
      if (edtHeightCalories == null) {
        break missingId;
      }

      id = R.id.edt_weightCalories;
      AppCompatEditText edtWeightCalories = ViewBindings.findChildViewById(rootView, id);
      if (edtWeightCalories == null) {
        break missingId;
      }

      id = R.id.toggle_calories;
      ToggleButton toggleCalories = ViewBindings.findChildViewById(rootView, id);
      if (toggleCalories == null) {
        break missingId;
      }

      return new DialogCaloriesConfigurationBinding((LinearLayout) rootView, btnSubmitCaloriesConfig,
          edtHeightCalories, edtWeightCalories, toggleCalories);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
