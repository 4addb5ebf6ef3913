/*
 * Looks up eight required child views of the new_activity_add_watch_contact layout and keeps them,
 * with its LinearLayout root, in final fields of one immutable object. Callers either call
 * inflate, which builds the tree and passes it to bind, or call bind on a tree that already
 * exists. bind checks the views one at a time and throws at the first absent one, naming it, so a
 * returned binding has every field set.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityAddWatchContactBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMoreWatchContactsDetails;

  @NonNull
  public final Button btnSaveAllWatchContactsDetails;

  @NonNull
  public final EditText edtWatchAdminOne;

  @NonNull
  public final EditText edtWatchAdminTwo;

  @NonNull
  public final EditText edtWatchSOSNumber;

  @NonNull
  public final AppCompatImageView imgGoBackAddWatchContact;

  @NonNull
  public final NestedScrollView layoutScrollViewReport;

  @NonNull
  public final RecyclerView listWatchContacts;

  /**
   * Private, so instances come only from bind after every lookup returned non-null. Arguments are
   * matched by position, so swapping the two Button or three EditText arguments would still
   * compile.
   */
  private NewActivityAddWatchContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMoreWatchContactsDetails,
      @NonNull Button btnSaveAllWatchContactsDetails, @NonNull EditText edtWatchAdminOne,
      @NonNull EditText edtWatchAdminTwo, @NonNull EditText edtWatchSOSNumber,
      @NonNull AppCompatImageView imgGoBackAddWatchContact,
      @NonNull NestedScrollView layoutScrollViewReport, @NonNull RecyclerView listWatchContacts) {
    this.rootView = rootView;
    this.btnAddMoreWatchContactsDetails = btnAddMoreWatchContactsDetails;
    this.btnSaveAllWatchContactsDetails = btnSaveAllWatchContactsDetails;
    this.edtWatchAdminOne = edtWatchAdminOne;
    this.edtWatchAdminTwo = edtWatchAdminTwo;
    this.edtWatchSOSNumber = edtWatchSOSNumber;
    this.imgGoBackAddWatchContact = imgGoBackAddWatchContact;
    this.layoutScrollViewReport = layoutScrollViewReport;
    this.listWatchContacts = listWatchContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityAddWatchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityAddWatchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root itself and attaching is done below
    // by hand. A true attachToParent therefore needs a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.new_activity_add_watch_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityAddWatchContactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block straight to the error path, and id always holds
    // the constant being looked up, so the message names the first missing view. Example: with
    // edt_watchAdminTwo absent, three lookups succeed, id becomes R.id.edt_watchAdminTwo, its
    // lookup returns null, and the views after it are never searched.
    missingId: {
      id = R.id.btn_addMoreWatchContactsDetails;
      Button btnAddMoreWatchContactsDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreWatchContactsDetails == null) {
        break missingId;
      }

      id = R.id.btn_saveAllWatchContactsDetails;
      Button btnSaveAllWatchContactsDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAllWatchContactsDetails == null) {
        break missingId;
      }

      id = R.id.edt_watchAdminOne;
      EditText edtWatchAdminOne = ViewBindings.findChildViewById(rootView, id);
      if (edtWatchAdminOne == null) {
        break missingId;
      }

      id = R.id.edt_watchAdminTwo;
      EditText edtWatchAdminTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtWatchAdminTwo == null) {
        break missingId;
      }

      id = R.id.edt_watchSOSNumber;
      EditText edtWatchSOSNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtWatchSOSNumber == null) {
        break missingId;
      }

      id = R.id.img_goBackAddWatchContact;
      AppCompatImageView imgGoBackAddWatchContact = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackAddWatchContact == null) {
        break missingId;
      }

      id = R.id.layout_scrollViewReport;
      NestedScrollView layoutScrollViewReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewReport == null) {
        break missingId;
      }

      id = R.id.list_watchContacts;
      RecyclerView listWatchContacts = ViewBindings.findChildViewById(rootView, id);
      if (listWatchContacts == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NewActivityAddWatchContactBinding((LinearLayout) rootView,
          btnAddMoreWatchContactsDetails, btnSaveAllWatchContactsDetails, edtWatchAdminOne,
          edtWatchAdminTwo, edtWatchSOSNumber, imgGoBackAddWatchContact, layoutScrollViewReport,
          listWatchContacts);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
