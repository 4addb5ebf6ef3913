/*
 * Holds typed references to the 17 child views of the new_activity_fastag layout plus its
 * LinearLayout root. The inflate overloads produce the view tree, optionally attach it, and always
 * finish in bind. bind looks each id up under the root and constructs the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id. Every field
 * is final and set once, so the object is a fixed set of view references with no other state.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityFastagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven AppCompatEditText fields, like every other view field here, are non-null because
   * bind checks each lookup before constructing the object.
   */
  @NonNull
  public final AppCompatEditText edtAddressFastag;

  @NonNull
  public final AppCompatEditText edtAddressProofNumFastag;

  @NonNull
  public final AppCompatEditText edtAddressProofTypeFastag;

  @NonNull
  public final AppCompatEditText edtFirstNameFastag;

  @NonNull
  public final AppCompatEditText edtLastNameFastag;

  @NonNull
  public final AppCompatEditText edtMobileFastag;

  @NonNull
  public final AppCompatEditText edtPanNumberFastag;

  @NonNull
  public final AppCompatImageView imgDOBFastag;

  @NonNull
  public final LinearLayout layoutAttachAddressProofFastag;

  @NonNull
  public final LinearLayout layoutAttachApplicationFormFastag;

  @NonNull
  public final LinearLayout layoutAttachPanProofFastag;

  /**
   * The three radio buttons and the group are looked up independently by their own ids. bind only
   * checks that each id exists under the root, not that the buttons are children of
   * radiogroupGenderFastag.
   */
  @NonNull
  public final RadioButton radiobuttonFemaleFastag;

  @NonNull
  public final RadioButton radiobuttonMaleFastag;

  @NonNull
  public final RadioButton radiobuttonOthersFastag;

  @NonNull
  public final RadioGroup radiogroupGenderFastag;

  @NonNull
  public final AppCompatTextView textDOBFastag;

  @NonNull
  public final TextView textSubmitFormFastag;

  /**
   * Called only from bind. Seven parameters are AppCompatEditText and three are RadioButton, so
   * the argument order in bind must match this list exactly; a swap would compile and bind the
   * wrong widget to a field.
   */
  private NewActivityFastagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtAddressFastag,
      @NonNull AppCompatEditText edtAddressProofNumFastag,
      @NonNull AppCompatEditText edtAddressProofTypeFastag,
      @NonNull AppCompatEditText edtFirstNameFastag, @NonNull AppCompatEditText edtLastNameFastag,
      @NonNull AppCompatEditText edtMobileFastag, @NonNull AppCompatEditText edtPanNumberFastag,
      @NonNull AppCompatImageView imgDOBFastag,
      @NonNull LinearLayout layoutAttachAddressProofFastag,
      @NonNull LinearLayout layoutAttachApplicationFormFastag,
      @NonNull LinearLayout layoutAttachPanProofFastag,
      @NonNull RadioButton radiobuttonFemaleFastag, @NonNull RadioButton radiobuttonMaleFastag,
      @NonNull RadioButton radiobuttonOthersFastag, @NonNull RadioGroup radiogroupGenderFastag,
      @NonNull AppCompatTextView textDOBFastag, @NonNull TextView textSubmitFormFastag) {
    this.rootView = rootView;
    this.edtAddressFastag = edtAddressFastag;
    this.edtAddressProofNumFastag = edtAddressProofNumFastag;
    this.edtAddressProofTypeFastag = edtAddressProofTypeFastag;
    this.edtFirstNameFastag = edtFirstNameFastag;
    this.edtLastNameFastag = edtLastNameFastag;
    this.edtMobileFastag = edtMobileFastag;
    this.edtPanNumberFastag = edtPanNumberFastag;
    this.imgDOBFastag = imgDOBFastag;
    this.layoutAttachAddressProofFastag = layoutAttachAddressProofFastag;
    this.layoutAttachApplicationFormFastag = layoutAttachApplicationFormFastag;
    this.layoutAttachPanProofFastag = layoutAttachPanProofFastag;
    this.radiobuttonFemaleFastag = radiobuttonFemaleFastag;
    this.radiobuttonMaleFastag = radiobuttonMaleFastag;
    this.radiobuttonOthersFastag = radiobuttonOthersFastag;
    this.radiogroupGenderFastag = radiogroupGenderFastag;
    this.textDOBFastag = textDOBFastag;
    this.textSubmitFormFastag = textSubmitFormFastag;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityFastagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is detached, and its root-level layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityFastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs; with true, LayoutInflater would return parent instead. Attachment happens afterwards,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_activity_fastag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityFastagBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    // A break from any check skips the return and leads to the throw, with id left at the failing
    // lookup. For example, a layout without edt_mobileFastag passes the first five checks, then
    // exits with id equal to R.id.edt_mobileFastag.
    missingId: {
      id = R.id.edt_addressFastag;
      // The found view is cast to AppCompatEditText on assignment, so an id that matches a view of
      // an incompatible class throws ClassCastException rather than being reported missing.
      AppCompatEditText edtAddressFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressFastag == null) {
        break missingId;
      }

      id = R.id.edt_addressProofNumFastag;
      AppCompatEditText edtAddressProofNumFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressProofNumFastag == null) {
        break missingId;
      }

      id = R.id.edt_addressProofTypeFastag;
      AppCompatEditText edtAddressProofTypeFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressProofTypeFastag == null) {
        break missingId;
      }

      id = R.id.edt_firstNameFastag;
      AppCompatEditText edtFirstNameFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstNameFastag == null) {
        break missingId;
      }

      id = R.id.edt_lastNameFastag;
      AppCompatEditText edtLastNameFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtLastNameFastag == null) {
        break missingId;
      }

      id = R.id.edt_mobileFastag;
      AppCompatEditText edtMobileFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileFastag == null) {
        break missingId;
      }

      id = R.id.edt_panNumberFastag;
      AppCompatEditText edtPanNumberFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNumberFastag == null) {
        break missingId;
      }

      id = R.id.img_DOBFastag;
      AppCompatImageView imgDOBFastag = ViewBindings.findChildViewById(rootView, id);
      if (imgDOBFastag == null) {
        break missingId;
      }

      id = R.id.layout_attachAddressProofFastag;
      LinearLayout layoutAttachAddressProofFastag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachAddressProofFastag == null) {
        break missingId;
      }

      id = R.id.layout_attachApplicationFormFastag;
      LinearLayout layoutAttachApplicationFormFastag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachApplicationFormFastag == null) {
        break missingId;
      }

      id = R.id.layout_attachPanProofFastag;
      LinearLayout layoutAttachPanProofFastag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachPanProofFastag == null) {
        break missingId;
      }

      id = R.id.radiobutton_femaleFastag;
      RadioButton radiobuttonFemaleFastag = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonFemaleFastag == null) {
        break missingId;
      }

      id = R.id.radiobutton_maleFastag;
      RadioButton radiobuttonMaleFastag = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonMaleFastag == null) {
        break missingId;
      }

      id = R.id.radiobutton_othersFastag;
      RadioButton radiobuttonOthersFastag = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonOthersFastag == null) {
        break missingId;
      }

      id = R.id.radiogroup_genderFastag;
      RadioGroup radiogroupGenderFastag = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGenderFastag == null) {
        break missingId;
      }

      id = R.id.text_DOBFastag;
      AppCompatTextView textDOBFastag = ViewBindings.findChildViewById(rootView, id);
      if (textDOBFastag == null) {
        break missingId;
      }

      id = R.id.text_submitFormFastag;
      TextView textSubmitFormFastag = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitFormFastag == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new NewActivityFastagBinding((LinearLayout) rootView, edtAddressFastag,
          edtAddressProofNumFastag, edtAddressProofTypeFastag, edtFirstNameFastag, edtLastNameFastag,
          edtMobileFastag, edtPanNumberFastag, imgDOBFastag, layoutAttachAddressProofFastag,
          layoutAttachApplicationFormFastag, layoutAttachPanProofFastag, radiobuttonFemaleFastag,
          radiobuttonMaleFastag, radiobuttonOthersFastag, radiogroupGenderFastag, textDOBFastag,
          textSubmitFormFastag);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
