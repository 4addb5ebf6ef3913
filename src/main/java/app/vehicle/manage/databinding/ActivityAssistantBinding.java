/*
 * Wraps the activity_assistant layout: an email input, back and proceed icons, two inner
 * LinearLayouts and two text views under a LinearLayout root. The inflate overloads produce the
 * view tree and pass its root to bind. bind checks the seven ids in declaration order and either
 * builds the binding with all of them or throws, naming the first absent one. The fields are final
 * and set once in the private constructor, so a binding keeps pointing at the views of the tree it
 * was bound to.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMailIdAssistant;

  @NonNull
  public final ImageView imgGoBackGoogleAi;

  @NonNull
  public final AppCompatImageView imgProceedAssistant;

  /**
   * An inner container found by id; distinct from rootView even though it has the same type.
   */
  @NonNull
  public final LinearLayout layoutAssistantInfo;

  @NonNull
  public final LinearLayout layoutSelectVehicleAssistance;

  @NonNull
  public final AppCompatTextView textAssitantUser;

  @NonNull
  public final TextView textSelectedVehicleAssistant;

  private ActivityAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMailIdAssistant, @NonNull ImageView imgGoBackGoogleAi,
      @NonNull AppCompatImageView imgProceedAssistant,
      @NonNull LinearLayout layoutAssistantInfo,
      @NonNull LinearLayout layoutSelectVehicleAssistance,
      @NonNull AppCompatTextView textAssitantUser,
      @NonNull TextView textSelectedVehicleAssistant) {
    this.rootView = rootView;
    this.edtMailIdAssistant = edtMailIdAssistant;
    this.imgGoBackGoogleAi = imgGoBackGoogleAi;
    this.imgProceedAssistant = imgProceedAssistant;
    this.layoutAssistantInfo = layoutAssistantInfo;
    this.layoutSelectVehicleAssistance = layoutSelectVehicleAssistance;
    this.textAssitantUser = textAssitantUser;
    this.textSelectedVehicleAssistant = textSelectedVehicleAssistant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute the root's layout
    // parameters from parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below; the success path
    // returns from inside the block and never falls out of it.
    missingId: {
      id = R.id.edt_mailIdAssistant;
      EditText edtMailIdAssistant = ViewBindings.findChildViewById(rootView, id);
      if (edtMailIdAssistant == null) {
        break missingId;
      }

      id = R.id.img_goBack_google_ai;
      ImageView imgGoBackGoogleAi = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackGoogleAi == null) {
        break missingId;
      }

      id = R.id.img_proceedAssistant;
      AppCompatImageView imgProceedAssistant = ViewBindings.findChildViewById(rootView, id);
      if (imgProceedAssistant == null) {
        break missingId;
      }

      id = R.id.layout_assistantInfo;
      LinearLayout layoutAssistantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistantInfo == null) {
        break missingId;
      }

      id = R.id.layout_selectVehicleAssistance;
      LinearLayout layoutSelectVehicleAssistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectVehicleAssistance == null) {
        break missingId;
      }

      // The id is text_assitantUser as spelled in the layout; a renamed id in the layout makes
      // bind throw here.
      id = R.id.text_assitantUser;
      AppCompatTextView textAssitantUser = ViewBindings.findChildViewById(rootView, id);
      if (textAssitantUser == null) {
        break missingId;
      }

      id = R.id.text_selectedVehicleAssistant;
      TextView textSelectedVehicleAssistant = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedVehicleAssistant == null) {
        break missingId;
      }

      // All seven lookups succeeded when this line runs; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAssistantBinding((LinearLayout) rootView, edtMailIdAssistant,
          imgGoBackGoogleAi, imgProceedAssistant, layoutAssistantInfo, layoutSelectVehicleAssistance,
          textAssitantUser, textSelectedVehicleAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
