/*
 * Binds a layout with a LinearLayout root to typed references: one image view, five LinearLayout
 * containers and three ToggleButtons. Both inflate overloads lead into bind. bind resolves every
 * child by id in declaration order and either builds the binding or throws, naming the first id it
 * could not find. Fields are filled only through the private constructor, so a binding object
 * always has all nine child references set.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityConfigurationBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; the cast in bind fixes its type as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgGoBackSmsCommands;

    /**
     * The five container fields are typed LinearLayout, so the generic result of findChildViewById
     * is cast at assignment. A view with this id but of another class throws ClassCastException
     * there, not a missing-view error.
     */
    @NonNull
    public final LinearLayout layoutAcAlertConfiguration;

    @NonNull
    public final LinearLayout layoutDoorAlertConfiguration;

    @NonNull
    public final LinearLayout layoutMobilizeViaBluetooth;

    @NonNull
    public final LinearLayout layoutOverspeedCalibration;

    @NonNull
    public final LinearLayout layoutSirenAlertConfiguration;

    /**
     * Like every public field here, the toggles are assigned once in the constructor and never
     * reassigned, so all holders of the binding see the same view instances.
     */
    @NonNull
    public final ToggleButton toggleAcAlert;

    @NonNull
    public final ToggleButton toggleDoorAlert;

    @NonNull
    public final ToggleButton toggleSirenAlert;

    /**
     * Private: bind is the only caller, and it passes only references it has already null-checked.
     */
    private NewActivityConfigurationBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView imgGoBackSmsCommands,
        @NonNull LinearLayout layoutAcAlertConfiguration,
        @NonNull LinearLayout layoutDoorAlertConfiguration,
        @NonNull LinearLayout layoutMobilizeViaBluetooth,
        @NonNull LinearLayout layoutOverspeedCalibration,
        @NonNull LinearLayout layoutSirenAlertConfiguration,
        @NonNull ToggleButton toggleAcAlert, @NonNull ToggleButton toggleDoorAlert,
        @NonNull ToggleButton toggleSirenAlert) {
        this.rootView = rootView;
        this.imgGoBackSmsCommands = imgGoBackSmsCommands;
        this.layoutAcAlertConfiguration = layoutAcAlertConfiguration;
        this.layoutDoorAlertConfiguration = layoutDoorAlertConfiguration;
        this.layoutMobilizeViaBluetooth = layoutMobilizeViaBluetooth;
        this.layoutOverspeedCalibration = layoutOverspeedCalibration;
        this.layoutSirenAlertConfiguration = layoutSirenAlertConfiguration;
        this.toggleAcAlert = toggleAcAlert;
        this.toggleDoorAlert = toggleDoorAlert;
        this.toggleSirenAlert = toggleSirenAlert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: inflates detached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the layout's own root as the return value, which bind needs for its
        // lookups and cast; parent is still used for layout params.
        View root = inflater.inflate(R.layout.new_activity_configuration, parent, false);
        // A true attachToParent with a null parent fails here, so callers that attach must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityConfigurationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it on the failing view. For example, if
        // img_goBackSmsCommands is found but layout_acAlertConfiguration is not, id stays
        // R.id.layout_acAlertConfiguration and the remaining seven lookups never run.
        missingId: {
            id = R.id.img_goBackSmsCommands;
            AppCompatImageView imgGoBackSmsCommands = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackSmsCommands == null) {
                break missingId;
            }

            id = R.id.layout_acAlertConfiguration;
            LinearLayout layoutAcAlertConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (layoutAcAlertConfiguration == null) {
                break missingId;
            }

            id = R.id.layout_doorAlertConfiguration;
            LinearLayout layoutDoorAlertConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (layoutDoorAlertConfiguration == null) {
                break missingId;
            }

            id = R.id.layout_mobilizeViaBluetooth;
            LinearLayout layoutMobilizeViaBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobilizeViaBluetooth == null) {
                break missingId;
            }

            id = R.id.layout_overspeedCalibration;
            LinearLayout layoutOverspeedCalibration = ViewBindings.findChildViewById(rootView, id);
            if (layoutOverspeedCalibration == null) {
                break missingId;
            }

            id = R.id.layout_sirenAlertConfiguration;
            LinearLayout layoutSirenAlertConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (layoutSirenAlertConfiguration == null) {
                break missingId;
            }

            id = R.id.toggle_acAlert;
            ToggleButton toggleAcAlert = ViewBindings.findChildViewById(rootView, id);
            if (toggleAcAlert == null) {
                break missingId;
            }

            id = R.id.toggle_doorAlert;
            ToggleButton toggleDoorAlert = ViewBindings.findChildViewById(rootView, id);
            if (toggleDoorAlert == null) {
                break missingId;
            }

            id = R.id.toggle_sirenAlert;
            ToggleButton toggleSirenAlert = ViewBindings.findChildViewById(rootView, id);
            if (toggleSirenAlert == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all children were found.
            return new NewActivityConfigurationBinding((LinearLayout) rootView, imgGoBackSmsCommands,
                layoutAcAlertConfiguration, layoutDoorAlertConfiguration, layoutMobilizeViaBluetooth,
                layoutOverspeedCalibration, layoutSirenAlertConfiguration, toggleAcAlert,
                toggleDoorAlert, toggleSirenAlert);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
