/*
 * Connects an AddWatchContactActivity to its layout. It looks up the contacts list, the two admin
 * number fields and the SOS number field, and stores them in the activity's fields. It then wires
 * three text watchers and three click listeners that call the activity's handlers. The fields
 * named after views hold each wired view and watcher, so unbind can later detach exactly those
 * listeners and null the activity's references; after that the binding cannot be used again.
 */
package app.vehicle.manage.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddWatchContactActivity_ViewBinding implements Unbinder {
  private AddWatchContactActivity target;

  /**
   * Each viewNNN field keeps the view a listener was attached to. Each matching TextWatcher field
   * keeps the exact watcher instance, because removeTextChangedListener needs the same object that
   * was added.
   */
  private View view931;

  private TextWatcher view931TextWatcher;

  private View view929;

  private TextWatcher view929TextWatcher;

  private View view933;

  private TextWatcher view933TextWatcher;

  private View view592;

  private View view72;

  private View view70;

  public AddWatchContactActivity_ViewBinding(AddWatchContactActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must already be
    // in the content view set by setContentView; a missing one makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddWatchContactActivity_ViewBinding(final AddWatchContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string is used only in that error message.
    target.watchContactsRecycler = Utils.findRequiredViewAsType(source, R.id.list_watchContacts, "field 'watchContactsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_watchAdminOne, "field 'adminNumber1' and method 'onAfterTextChangedAdminOne'");
    target.adminNumber1 = Utils.castView(view, R.id.edt_watchAdminOne, "field 'adminNumber1'", EditText.class);
    view931 = view;
    // Only afterTextChanged forwards, passing the final Editable after each edit; the other two
    // callbacks do nothing.
    view931TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChangedAdminOne(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view931TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_watchAdminTwo, "field 'adminNumber2' and method 'onAfterTextChangedAdminTwo'");
    target.adminNumber2 = Utils.castView(view, R.id.edt_watchAdminTwo, "field 'adminNumber2'", EditText.class);
    view929 = view;
    view929TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChangedAdminTwo(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view929TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_watchSOSNumber, "field 'sosNumber' and method 'onAfterTextChangedSOS'");
    target.sosNumber = Utils.castView(view, R.id.edt_watchSOSNumber, "field 'sosNumber'", EditText.class);
    view933 = view;
    view933TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChangedSOS(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view933TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_goBackAddWatchContact, "method 'onClickGoBackAddWatchContact'");
    view592 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBackAddWatchContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addMoreWatchContactsDetails, "method 'onClickAddMoreContacts'");
    view72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMoreContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_saveAllWatchContactsDetails, "method 'onClickSaveContactsDetails'");
    view70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveContactsDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind throw
    // instead of touching the views again.
    AddWatchContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchContactsRecycler = null;
    target.adminNumber1 = null;
    target.adminNumber2 = null;
    target.sosNumber = null;

    ((TextView) view931).removeTextChangedListener(view931TextWatcher);
    view931TextWatcher = null;
    view931 = null;
    ((TextView) view929).removeTextChangedListener(view929TextWatcher);
    view929TextWatcher = null;
    view929 = null;
    ((TextView) view933).removeTextChangedListener(view933TextWatcher);
    view933TextWatcher = null;
    view933 = null;

    // Clearing the click listeners releases the anonymous listeners, each of which captures the
    // target.
    view592.setOnClickListener(null);
    view592 = null;
    view72.setOnClickListener(null);
    view72 = null;
    view70.setOnClickListener(null);
    view70 = null;
  }
}
