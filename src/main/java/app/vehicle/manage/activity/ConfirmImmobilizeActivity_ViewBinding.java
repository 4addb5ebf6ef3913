/*
 * Connects ConfirmImmobilizeActivity to its layout: the constructor fills the four EditText fields
 * and attaches debounced click listeners that call onClickGoBack and onCLickConfirmation. The
 * clickable views are kept in fields so that unbind can detach their listeners later. unbind
 * clears the target and every reference, and it may run only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmImmobilizeActivity_ViewBinding implements Unbinder {
    private ConfirmImmobilizeActivity target;

    /**
     * This keeps the back image view so that unbind can remove its listener.
     */
    private View view7f0a03a2;

    private View view7f0a03c8;

    public ConfirmImmobilizeActivity_ViewBinding(ConfirmImmobilizeActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmImmobilizeActivity_ViewBinding(final ConfirmImmobilizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing or the view is not
        // an EditText, and the quoted text names the field in that message.
        target.mConfirm1 = Utils.findRequiredViewAsType(source, R.id.edt_immobilizeConfirm1, "field 'mConfirm1'", EditText.class);
        target.mConfirm2 = Utils.findRequiredViewAsType(source, R.id.edt_immobilizeConfirm2, "field 'mConfirm2'", EditText.class);
        target.mConfirm3 = Utils.findRequiredViewAsType(source, R.id.edt_immobilizeConfirm3, "field 'mConfirm3'", EditText.class);
        target.mConfirm4 = Utils.findRequiredViewAsType(source, R.id.edt_immobilizeConfirm4, "field 'mConfirm4'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_goBackConfirmImmobilize, "method 'onClickGoBack'");
        view7f0a03a2 = view;
        // The debouncing listener ignores taps that arrive before the previous click has been
        // handled, so a rapid double tap calls onClickGoBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_immobilizeConfirm, "method 'onCLickConfirmation'");
        view7f0a03c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickConfirmation();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmImmobilizeActivity target = this.target;
        // The target is set to null just below, so a second call to unbind ends up here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirm1 = null;
        target.mConfirm2 = null;
        target.mConfirm3 = null;
        target.mConfirm4 = null;

        // Removing the listeners drops the references the views hold to the activity.
        view7f0a03a2.setOnClickListener(null);
        view7f0a03a2 = null;
        view7f0a03c8.setOnClickListener(null);
        view7f0a03c8 = null;
    }
}
