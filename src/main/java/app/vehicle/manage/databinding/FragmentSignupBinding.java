/*
 * Binds the signup layout, whose root is a NestedScrollView, to thirteen typed child views. These
 * are three TextInputEditText fields each with its own TextInputLayout, a check box, a button, a
 * ProgressBar, text views and two container layouts. Both inflate overloads end in bind, which
 * resolves every child by id in declaration order. Construction happens only after all thirteen
 * lookups succeed; otherwise bind throws a NullPointerException naming the first missing id.
 * getRoot returns the NestedScrollView, so callers receive the scroll container, not the form
 * inside it.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the signup fragment layout.
 */
public final class FragmentSignupBinding implements ViewBinding {

    /**
     * The root is a NestedScrollView, not a LinearLayout, so the cast in bind and the return type
     * of getRoot both depend on the layout keeping that root type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatCheckBox xCheckBox;

    /**
     * The edit text and its TextInputLayout wrapper are separate fields with separate ids; both
     * must exist, and either one missing makes bind throw.
     */
    @NonNull
    public final TextInputEditText xConfirmPassword;

    @NonNull
    public final TextInputLayout xConfirmPasswordLayout;

    @NonNull
    public final AppCompatButton xGetOtp;

    @NonNull
    public final TextInputEditText xPassword;

    @NonNull
    public final TextInputLayout xPasswordLayout;

    /**
     * Although the name ends in Layout, bind assigns this view to a ProgressBar variable, so the
     * element with R.id.x_progress_layout must be a ProgressBar or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar xProgressLayout;

    /**
     * A LinearLayoutCompat container; bind requires the view with R.id.x_sign_up_layout to be of
     * that type.
     */
    @NonNull
    public final LinearLayoutCompat xSignUpLayout;

    @NonNull
    public final TextView xTermOfUses;

    /**
     * A ConstraintLayout container; as with the other fields, its declared type must match the
     * widget in the layout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout xTermsAndConditionLayout;

    @NonNull
    public final AppCompatTextView xTvLogin;

    @NonNull
    public final TextInputEditText xUsername;

    @NonNull
    public final TextInputLayout xUsernameLayout;

    /**
     * Takes fourteen views positionally; bind passes them in this exact order, so reordering
     * parameters here without reordering that call would silently swap fields of the same type,
     * such as xConfirmPassword, xPassword and xUsername.
     */
    private FragmentSignupBinding(@NonNull NestedScrollView rootView,
                                  @NonNull AppCompatCheckBox xCheckBox,
                                  @NonNull TextInputEditText xConfirmPassword,
                                  @NonNull TextInputLayout xConfirmPasswordLayout,
                                  @NonNull AppCompatButton xGetOtp,
                                  @NonNull TextInputEditText xPassword,
                                  @NonNull TextInputLayout xPasswordLayout,
                                  @NonNull ProgressBar xProgressLayout,
                                  @NonNull LinearLayoutCompat xSignUpLayout,
                                  @NonNull TextView xTermOfUses,
                                  @NonNull ConstraintLayout xTermsAndConditionLayout,
                                  @NonNull AppCompatTextView xTvLogin,
                                  @NonNull TextInputEditText xUsername,
                                  @NonNull TextInputLayout xUsernameLayout) {
        this.rootView = rootView;
        this.xCheckBox = xCheckBox;
        this.xConfirmPassword = xConfirmPassword;
        this.xConfirmPasswordLayout = xConfirmPasswordLayout;
        this.xGetOtp = xGetOtp;
        this.xPassword = xPassword;
        this.xPasswordLayout = xPasswordLayout;
        this.xProgressLayout = xProgressLayout;
        this.xSignUpLayout = xSignUpLayout;
        this.xTermOfUses = xTermOfUses;
        this.xTermsAndConditionLayout = xTermsAndConditionLayout;
        this.xTvLogin = xTvLogin;
        this.xUsername = xUsername;
        this.xUsernameLayout = xUsernameLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the NestedScrollView to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the returned view is the NestedScrollView root that bind casts,
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_signup, parent, false);
        // Needs a non-null parent when true, because addView is called without a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; with thirteen sequential checks, a layout
        // missing both x_password and x_username reports only x_password, since it is checked
        // first and the break skips the rest.
        int id;
        missingId:
        {
            id = R.id.x_check_box;
            AppCompatCheckBox xCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (xCheckBox == null) {
                break missingId;
            }

            id = R.id.x_confirm_password;
            TextInputEditText xConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (xConfirmPassword == null) {
                break missingId;
            }

            id = R.id.x_confirm_password_layout;
            TextInputLayout xConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (xConfirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.x_get_otp;
            AppCompatButton xGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (xGetOtp == null) {
                break missingId;
            }

            id = R.id.x_password;
            TextInputEditText xPassword = ViewBindings.findChildViewById(rootView, id);
            if (xPassword == null) {
                break missingId;
            }

            id = R.id.x_password_layout;
            TextInputLayout xPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (xPasswordLayout == null) {
                break missingId;
            }

            id = R.id.x_progress_layout;
            ProgressBar xProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (xProgressLayout == null) {
                break missingId;
            }

            id = R.id.x_sign_up_layout;
            LinearLayoutCompat xSignUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (xSignUpLayout == null) {
                break missingId;
            }

            id = R.id.x_term_of_uses;
            TextView xTermOfUses = ViewBindings.findChildViewById(rootView, id);
            if (xTermOfUses == null) {
                break missingId;
            }

            id = R.id.x_terms_and_condition_layout;
            ConstraintLayout xTermsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (xTermsAndConditionLayout == null) {
                break missingId;
            }

            id = R.id.x_tv_login;
            AppCompatTextView xTvLogin = ViewBindings.findChildViewById(rootView, id);
            if (xTvLogin == null) {
                break missingId;
            }

            id = R.id.x_username;
            TextInputEditText xUsername = ViewBindings.findChildViewById(rootView, id);
            if (xUsername == null) {
                break missingId;
            }

            id = R.id.x_username_layout;
            TextInputLayout xUsernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (xUsernameLayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the cast requires a
            // NestedScrollView root or throws ClassCastException.
            return new FragmentSignupBinding((NestedScrollView) rootView, xCheckBox, xConfirmPassword,
                    xConfirmPasswordLayout, xGetOtp, xPassword, xPasswordLayout, xProgressLayout, xSignUpLayout,
                    xTermOfUses, xTermsAndConditionLayout, xTvLogin, xUsername, xUsernameLayout);
        }
        // Converts the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
