/*
 * Binds the activity_accept_call layout, whose ConstraintLayout root holds ten children: accept
 * and reject image buttons, a Lottie animation, vehicle name and model texts, further text and
 * image views, and a progress bar. inflate loads the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all ten are found.
 * A missing child ends bind with a NullPointerException that names the first absent id, so no
 * half-filled binding is ever returned.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAcceptCallBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAccept;

    @NonNull
    public final ImageView btnReject;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LottieAnimationView lottieAnim;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    /**
     * Declared as AppCompatImageView, unlike the ImageView fields, so the view at x_image_view
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView xImageView;

    @NonNull
    public final ProgressBar xProgressBar;

    private ActivityAcceptCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAccept,
            @NonNull ImageView btnReject, @NonNull ImageView imageView3,
            @NonNull LottieAnimationView lottieAnim, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
            @NonNull AppCompatImageView xImageView, @NonNull ProgressBar xProgressBar) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.imageView3 = imageView3;
        this.lottieAnim = lottieAnim;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.xImageView = xImageView;
        this.xProgressBar = xProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcceptCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcceptCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, because attaching would make it return the parent and bind
        // would search the wrong view. When attachToParent is true, the parent must be non-null,
        // and the root is added to it afterwards.
        View root = inflater.inflate(R.layout.activity_accept_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcceptCallBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break it still holds the id whose view
        // was absent.
        int id;
        // The label and the String declared after the block share the name missingId. Java keeps
        // labels and variables in separate namespaces, so they do not clash.
        missingId: {
            id = R.id.btnAccept;
            ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnReject;
            ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.lottieAnim;
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tvVehicleModel;
            TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleModel == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.x_image_view;
            AppCompatImageView xImageView = ViewBindings.findChildViewById(rootView, id);
            if (xImageView == null) {
                break missingId;
            }

            id = R.id.x_progress_bar;
            ProgressBar xProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (xProgressBar == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout; any other root type
            // throws ClassCastException even when all ten children were found.
            return new ActivityAcceptCallBinding((ConstraintLayout) rootView, btnAccept, btnReject, imageView3,
                    lottieAnim, textView6, textView7, tvVehicleModel, tvVehicleName, xImageView, xProgressBar);
        }
        // Turns the numeric id into a readable name. For example, if btnAccept is found but
        // btnReject is not, id still equals R.id.btnReject and the message ends in a name of the
        // form package:id/btnReject.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
