/*
 * Wraps the inflated new_activity_profile_page layout and holds typed references to its thirteen
 * required child views, a mix of LinearLayout containers, one AppCompatImageView and TextViews.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then calls
 * bind. bind resolves every child by id in a fixed sequence before constructing anything. A single
 * missing child aborts the whole binding with a NullPointerException that names that child's id.
 * Once built, the binding never changes, so each field keeps pointing at the same view for the
 * life of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityProfilePageBinding implements ViewBinding {
    /**
     * Root of the bound tree as cast by bind; returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout, not a text field, so whatever the layout places under edit_email
     * must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout editEmail;

    @NonNull
    public final LinearLayout editName;

    @NonNull
    public final AppCompatImageView imgGoBackProfilePage;

    @NonNull
    public final LinearLayout layoutNumberOfVehicles;

    @NonNull
    public final LinearLayout layoutPaymentHistory;

    @NonNull
    public final TextView textAppVersion;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textGoogleAssistantEmail;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textNoOfVehicles;

    @NonNull
    public final TextView textResetPassword;

    @NonNull
    public final TextView textUserName;

    @NonNull
    public final TextView textViewImage;

    /**
     * Private, so instances come only from bind, which passes a view for every argument only after
     * all thirteen lookups have succeeded.
     */
    private NewActivityProfilePageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editEmail,
            @NonNull LinearLayout editName, @NonNull AppCompatImageView imgGoBackProfilePage,
            @NonNull LinearLayout layoutNumberOfVehicles, @NonNull LinearLayout layoutPaymentHistory,
            @NonNull TextView textAppVersion, @NonNull TextView textEmail, @NonNull TextView textGoogleAssistantEmail,
            @NonNull TextView textName, @NonNull TextView textNoOfVehicles, @NonNull TextView textResetPassword,
            @NonNull TextView textUserName, @NonNull TextView textViewImage) {
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.editName = editName;
        this.imgGoBackProfilePage = imgGoBackProfilePage;
        this.layoutNumberOfVehicles = layoutNumberOfVehicles;
        this.layoutPaymentHistory = layoutPaymentHistory;
        this.textAppVersion = textAppVersion;
        this.textEmail = textEmail;
        this.textGoogleAssistantEmail = textGoogleAssistantEmail;
        this.textName = textName;
        this.textNoOfVehicles = textNoOfVehicles;
        this.textResetPassword = textResetPassword;
        this.textUserName = textUserName;
        this.textViewImage = textViewImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload. With a null parent the root is detached and gets no layout params
        // from a container, so the caller must add getRoot to a window or view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is deliberately not forwarded. Passing it to the inflater would make it
        // return parent instead of the layout root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.new_activity_profile_page, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityProfilePageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Every failed lookup breaks out of this block to the throw below. Because id is
        // reassigned just before each lookup, it always names the lookup that failed. For example,
        // if text_email is missing, the six earlier views are discarded and the message names
        // text_email.
        missingId: {
            id = R.id.edit_email;
            // The target type comes from the assignment. A view with this id that is not a
            // LinearLayout causes a ClassCastException rather than the missing-view error.
            LinearLayout editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_name;
            LinearLayout editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.img_goBackProfilePage;
            AppCompatImageView imgGoBackProfilePage = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackProfilePage == null) {
                break missingId;
            }

            id = R.id.layout_numberOfVehicles;
            LinearLayout layoutNumberOfVehicles = ViewBindings.findChildViewById(rootView, id);
            if (layoutNumberOfVehicles == null) {
                break missingId;
            }

            id = R.id.layout_paymentHistory;
            LinearLayout layoutPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentHistory == null) {
                break missingId;
            }

            // From here on every lookup expects a TextView or a subclass of it.
            id = R.id.text_appVersion;
            TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (textAppVersion == null) {
                break missingId;
            }

            id = R.id.text_email;
            TextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.text_google_assistant_email;
            TextView textGoogleAssistantEmail = ViewBindings.findChildViewById(rootView, id);
            if (textGoogleAssistantEmail == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_noOfVehicles;
            TextView textNoOfVehicles = ViewBindings.findChildViewById(rootView, id);
            if (textNoOfVehicles == null) {
                break missingId;
            }

            id = R.id.text_resetPassword;
            TextView textResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (textResetPassword == null) {
                break missingId;
            }

            id = R.id.text_userName;
            TextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            // Last of the thirteen lookups. Nothing is constructed until it also succeeds.
            id = R.id.text_view_image;
            TextView textViewImage = ViewBindings.findChildViewById(rootView, id);
            if (textViewImage == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new NewActivityProfilePageBinding((LinearLayout) rootView, editEmail, editName,
                    imgGoBackProfilePage, layoutNumberOfVehicles, layoutPaymentHistory, textAppVersion, textEmail,
                    textGoogleAssistantEmail, textName, textNoOfVehicles, textResetPassword, textUserName,
                    textViewImage);
        }
        // The resource name has the form package:id/entry, so the message ends with the exact id
        // string used in the layout, such as id/text_view_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
