/*
 * Wires ProfileActivity's profile screen to its views through ButterKnife. The binding constructor
 * resolves each required view from the source hierarchy and stores most of them into the
 * activity's fields. On ten of them it installs a debounced click listener that calls the matching
 * activity method, and it keeps its own reference to each of those ten views so that unbind can
 * remove the listeners later. unbind is the single teardown step: it may run once, nulls every
 * bound field, then detaches and forgets each view that carries a listener.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it has already
   * run.
   */
  private ProfileActivity target;

  /**
   * Each view7f0a field holds a view that got a click listener and is kept only so unbind can
   * remove that listener; views bound solely to activity fields need no such slot.
   */
  private View view7f0a074a;

  private View view7f0a01b4;

  private View view7f0a01b3;

  private View view7f0a0705;

  private View view7f0a0715;

  private View view7f0a0791;

  private View view7f0a07e0;

  private View view7f0a0493;

  private View view7f0a03b0;

  private View view7f0a0486;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root, so setContentView must have been called first.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView, so a layout mismatch fails here at bind time rather than later on first use.
    view = Utils.findRequiredView(source, R.id.text_name, "field 'mOwnerName' and method 'onClickChangUsername'");
    target.mOwnerName = Utils.castView(view, R.id.text_name, "field 'mOwnerName'", TextView.class);
    view7f0a074a = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable; unbind removes it to break that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'editnAME' and method 'onClickEditName'");
    target.editnAME = Utils.castView(view, R.id.edit_name, "field 'editnAME'", LinearLayout.class);
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditName();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'editemail' and method 'onClickEditEmail'");
    target.editemail = Utils.castView(view, R.id.edit_email, "field 'editemail'", LinearLayout.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_email, "field 'email' and method 'onClickChangEmail'");
    target.email = Utils.castView(view, R.id.text_email, "field 'email'", TextView.class);
    view7f0a0705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_google_assistant_email, "field 'text_google_assistant_email' and method 'onClickChangeGoogleAssistantEmail'");
    target.text_google_assistant_email = Utils.castView(view, R.id.text_google_assistant_email, "field 'text_google_assistant_email'", TextView.class);
    view7f0a0715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeGoogleAssistantEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_resetPassword, "field 'resetPassword' and method 'onClickResetPassword'");
    target.resetPassword = Utils.castView(view, R.id.text_resetPassword, "field 'resetPassword'", TextView.class);
    view7f0a0791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    // These three are display-only: typed lookups with no listener, so they get no stored view
    // field.
    target.noOfVehicles = Utils.findRequiredViewAsType(source, R.id.text_noOfVehicles, "field 'noOfVehicles'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.text_appVersion, "field 'appVersion'", TextView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_userName, "field 'textUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_image, "field 'text_view_image' and method 'onViewImageClick'");
    target.text_view_image = Utils.castView(view, R.id.text_view_image, "field 'text_view_image'", TextView.class);
    view7f0a07e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_paymentHistory, "field 'paymentHistoryLayout' and method 'paymentHistory'");
    target.paymentHistoryLayout = Utils.castView(view, R.id.layout_paymentHistory, "field 'paymentHistoryLayout'", LinearLayout.class);
    view7f0a0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentHistory();
      }
    });
    // Only the handler is bound for the back image and the vehicle-count layout; the activity has
    // no field for them, so these references are the only handles unbind needs.
    view = Utils.findRequiredView(source, R.id.img_goBackProfilePage, "method 'onClickGoBackProfile'");
    view7f0a03b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBackProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_numberOfVehicles, "method 'onClickNumberOfVehicles'");
    view7f0a0486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberOfVehicles();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // Calling unbind twice throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind would throw NullPointerException.
    target.mOwnerName = null;
    target.editnAME = null;
    target.editemail = null;
    target.email = null;
    target.text_google_assistant_email = null;
    target.resetPassword = null;
    target.noOfVehicles = null;
    target.appVersion = null;
    target.textUserName = null;
    target.text_view_image = null;
    target.paymentHistoryLayout = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are already
    // cleared.
    view7f0a074a.setOnClickListener(null);
    view7f0a074a = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a0705.setOnClickListener(null);
    view7f0a0705 = null;
    view7f0a0715.setOnClickListener(null);
    view7f0a0715 = null;
    view7f0a0791.setOnClickListener(null);
    view7f0a0791 = null;
    view7f0a07e0.setOnClickListener(null);
    view7f0a07e0 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
    view7f0a03b0.setOnClickListener(null);
    view7f0a03b0 = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
  }
}
