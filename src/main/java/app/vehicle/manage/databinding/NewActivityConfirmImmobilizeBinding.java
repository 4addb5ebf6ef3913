/*
 * Binds a layout with a LinearLayout root to typed final references to four EditText fields, two
 * image views and one text view. Either inflate overload leads into bind. bind checks the children
 * one by one in a fixed order and throws at the first missing id instead of returning a partial
 * binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityConfirmImmobilizeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The four entry fields are separate views bound one by one; bind resolves them in order 1 to
     * 4 before the images and the text view.
     */
    @NonNull
    public final EditText edtImmobilizeConfirm1;

    @NonNull
    public final EditText edtImmobilizeConfirm2;

    @NonNull
    public final EditText edtImmobilizeConfirm3;

    @NonNull
    public final EditText edtImmobilizeConfirm4;

    @NonNull
    public final AppCompatImageView imgGoBackConfirmImmobilize;

    @NonNull
    public final AppCompatImageView imgImmobilizeConfirm;

    @NonNull
    public final TextView textCreatePin;

    /**
     * Private, so the only way to obtain an instance is through bind, after all seven lookups
     * succeeded.
     */
    private NewActivityConfirmImmobilizeBinding(@NonNull LinearLayout rootView,
        @NonNull EditText edtImmobilizeConfirm1, @NonNull EditText edtImmobilizeConfirm2,
        @NonNull EditText edtImmobilizeConfirm3, @NonNull EditText edtImmobilizeConfirm4,
        @NonNull AppCompatImageView imgGoBackConfirmImmobilize,
        @NonNull AppCompatImageView imgImmobilizeConfirm, @NonNull TextView textCreatePin) {
        this.rootView = rootView;
        this.edtImmobilizeConfirm1 = edtImmobilizeConfirm1;
        this.edtImmobilizeConfirm2 = edtImmobilizeConfirm2;
        this.edtImmobilizeConfirm3 = edtImmobilizeConfirm3;
        this.edtImmobilizeConfirm4 = edtImmobilizeConfirm4;
        this.imgGoBackConfirmImmobilize = imgGoBackConfirmImmobilize;
        this.imgImmobilizeConfirm = imgImmobilizeConfirm;
        this.textCreatePin = textCreatePin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityConfirmImmobilizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityConfirmImmobilizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but unattached, so root is the layout's own
        // LinearLayout that bind searches.
        View root = inflater.inflate(R.layout.new_activity_confirm_immobilize, parent, false);
        // Attaching only after inflation means a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityConfirmImmobilizeBinding bind(@NonNull View rootView) {
        int id;
        // If edt_immobilizeConfirm3 is absent, id still holds R.id.edt_immobilizeConfirm3 at the
        // break, so the message names it even when later views are also missing.
        missingId: {
            id = R.id.edt_immobilizeConfirm1;
            EditText edtImmobilizeConfirm1 = ViewBindings.findChildViewById(rootView, id);
            if (edtImmobilizeConfirm1 == null) {
                break missingId;
            }

            id = R.id.edt_immobilizeConfirm2;
            EditText edtImmobilizeConfirm2 = ViewBindings.findChildViewById(rootView, id);
            if (edtImmobilizeConfirm2 == null) {
                break missingId;
            }

            id = R.id.edt_immobilizeConfirm3;
            EditText edtImmobilizeConfirm3 = ViewBindings.findChildViewById(rootView, id);
            if (edtImmobilizeConfirm3 == null) {
                break missingId;
            }

            id = R.id.edt_immobilizeConfirm4;
            EditText edtImmobilizeConfirm4 = ViewBindings.findChildViewById(rootView, id);
            if (edtImmobilizeConfirm4 == null) {
                break missingId;
            }

            id = R.id.img_goBackConfirmImmobilize;
            AppCompatImageView imgGoBackConfirmImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackConfirmImmobilize == null) {
                break missingId;
            }

            id = R.id.img_immobilizeConfirm;
            AppCompatImageView imgImmobilizeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (imgImmobilizeConfirm == null) {
                break missingId;
            }

            id = R.id.text_createPin;
            TextView textCreatePin = ViewBindings.findChildViewById(rootView, id);
            if (textCreatePin == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, otherwise
            // ClassCastException.
            return new NewActivityConfirmImmobilizeBinding((LinearLayout) rootView,
                edtImmobilizeConfirm1, edtImmobilizeConfirm2, edtImmobilizeConfirm3,
                edtImmobilizeConfirm4, imgGoBackConfirmImmobilize, imgImmobilizeConfirm,
                textCreatePin);
        }
        // Reached only after a break; the failing id becomes its full resource name in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
