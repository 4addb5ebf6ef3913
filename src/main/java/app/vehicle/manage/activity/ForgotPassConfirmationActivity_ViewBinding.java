/*
 * Binds ForgotPassConfirmationActivity's four code-entry EditText fields and three clickable
 * views. Clicks are forwarded to goBackClick, onClickSubmitOtp and onClickSendOtpAgain. The
 * constructor must run before the activity uses those fields. unbind reverses it once, nulling the
 * fields and detaching each listener.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPassConfirmationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind fail.
     */
    private ForgotPassConfirmationActivity target;

    private View goBackView;
    private View submitOtpView;
    private View sendOtpAgainView;

    public ForgotPassConfirmationActivity_ViewBinding(ForgotPassConfirmationActivity target) {
        // Searches from the decor view so any view in the window can match.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPassConfirmationActivity_ViewBinding(final ForgotPassConfirmationActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType finds and casts in one step, and throws if a view is missing or
        // has another type.
        target.editcode1 = Utils.findRequiredViewAsType(source, R.id.edt_requestOtp1, "field 'editcode1'", EditText.class);
        target.editcode2 = Utils.findRequiredViewAsType(source, R.id.edt_requestOtp2, "field 'editcode2'", EditText.class);
        target.editcode3 = Utils.findRequiredViewAsType(source, R.id.edt_requestOtp3, "field 'editcode3'", EditText.class);
        target.editcode4 = Utils.findRequiredViewAsType(source, R.id.edt_requestOtp4, "field 'editcode4'", EditText.class);

        // Click-only views have no field in the activity; they are kept here so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.img_goBackSignUp2, "method 'goBackClick'");
        this.goBackView = view;
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.goBackClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_submitResquestPassOTP, "method 'onClickSubmitOtp'");
        this.submitOtpView = view;
        // Debouncing drops a repeat tap that arrives before the previous click is dispatched; for
        // example, a double tap submits the code once.
        submitOtpView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onClickSubmitOtp();
            }
        });

        view = Utils.findRequiredView(source, R.id.text_SendOtpAgainResetPass, "method 'onClickSendOtpAgain'");
        this.sendOtpAgainView = view;
        sendOtpAgainView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onClickSendOtpAgain();
            }
        });

    }

    public void unbind() {
        ForgotPassConfirmationActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editcode1 = null;
        target.editcode2 = null;
        target.editcode3 = null;
        target.editcode4 = null;

        // Detaching the listeners means these views no longer hold the activity through the
        // anonymous classes that capture it.
        goBackView.setOnClickListener(null);
        goBackView = null;
        submitOtpView.setOnClickListener(null);
        submitOtpView = null;
        sendOtpAgainView.setOnClickListener(null);
        sendOtpAgainView = null;

    }
}
