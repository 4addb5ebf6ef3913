/*
 * Binds the activity_add_alert_config layout. Its LinearLayout root holds a submit button, three
 * EditText inputs, a TextView read through edtEmailConfig, work start and end time labels,
 * LinearLayout row containers, a ScrollView and twelve ToggleButtons for alert kinds such as
 * ignition, geofence, overspeed, power cut and SOS. Callers either inflate the layout or pass an
 * existing root to bind, and both paths end in bind. bind checks all twenty-seven child ids in
 * declaration order before calling the private constructor, which only stores what bind found, so
 * every public field is non-null once an instance exists. The first absent id stops the lookups
 * and surfaces as a NullPointerException that carries that id's resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Implements ViewBinding so code that holds only the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityAddAlertConfigBinding implements ViewBinding {
    /**
     * The root is private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitTemplateDetails;

    /**
     * Typed as TextView even though its id starts with edt. Code that needs EditText methods here
     * must cast, and any TextView subclass placed at edt_emailConfig satisfies bind.
     */
    @NonNull
    public final TextView edtEmailConfig;

    /**
     * The three EditText fields need an EditText or subclass at their ids; a view of another class
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText edtSmsConfig;

    @NonNull
    public final EditText edtTemplateNameConfig;

    @NonNull
    public final EditText edtTimeDifferenceConfig;

    /**
     * Each layout_ field is the LinearLayout container found at its id. A view nested inside one
     * of these containers that has no field of its own here still needs its own lookup.
     */
    @NonNull
    public final LinearLayout layoutAlertRepetition;

    @NonNull
    public final LinearLayout layoutEmailConfig;

    @NonNull
    public final LinearLayout layoutSmsConfig;

    @NonNull
    public final LinearLayout layoutTimeDifference;

    @NonNull
    public final LinearLayout layoutWorkEnd;

    @NonNull
    public final LinearLayout layoutWorkStart;

    @NonNull
    public final ScrollView scrollAlertConfig;

    @NonNull
    public final TextView textSelectedDevices;

    @NonNull
    public final TextView textWorkEndConfigTime;

    @NonNull
    public final TextView textWorkStartConfigTime;

    /**
     * Twelve ToggleButton fields follow, one per alert setting from toggle_alertRepetitionConfig
     * through toggle_stoppageAlertConfig. Code reads their on/off state through the ToggleButton
     * checked state rather than their text.
     */
    @NonNull
    public final ToggleButton toggleAlertRepetitionConfig;

    @NonNull
    public final ToggleButton toggleEmailConfig;

    @NonNull
    public final ToggleButton toggleGeofenceEnterConfig;

    @NonNull
    public final ToggleButton toggleGeofenceExitConfig;

    @NonNull
    public final ToggleButton toggleIgnitionOffConfig;

    @NonNull
    public final ToggleButton toggleIgnitionOnConfig;

    @NonNull
    public final ToggleButton toggleOverSpeedConfig;

    @NonNull
    public final ToggleButton togglePowerCutConfig;

    @NonNull
    public final ToggleButton toggleReachabilityConfig;

    @NonNull
    public final ToggleButton toggleSmsConfig;

    @NonNull
    public final ToggleButton toggleSosConfig;

    @NonNull
    public final ToggleButton toggleStoppageAlertConfig;

    /**
     * Private so that instances come only from bind, which passes every argument after a non-null
     * check. The call in bind must match this parameter list position by position, and because
     * many neighbouring parameters share a type, a swapped pair would still compile.
     */
    private ActivityAddAlertConfigBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitTemplateDetails,
            @NonNull TextView edtEmailConfig, @NonNull EditText edtSmsConfig,
            @NonNull EditText edtTemplateNameConfig, @NonNull EditText edtTimeDifferenceConfig,
            @NonNull LinearLayout layoutAlertRepetition, @NonNull LinearLayout layoutEmailConfig,
            @NonNull LinearLayout layoutSmsConfig, @NonNull LinearLayout layoutTimeDifference,
            @NonNull LinearLayout layoutWorkEnd, @NonNull LinearLayout layoutWorkStart,
            @NonNull ScrollView scrollAlertConfig, @NonNull TextView textSelectedDevices,
            @NonNull TextView textWorkEndConfigTime, @NonNull TextView textWorkStartConfigTime,
            @NonNull ToggleButton toggleAlertRepetitionConfig, @NonNull ToggleButton toggleEmailConfig,
            @NonNull ToggleButton toggleGeofenceEnterConfig,
            @NonNull ToggleButton toggleGeofenceExitConfig,
            @NonNull ToggleButton toggleIgnitionOffConfig,
            @NonNull ToggleButton toggleIgnitionOnConfig,
            @NonNull ToggleButton toggleOverSpeedConfig,
            @NonNull ToggleButton togglePowerCutConfig,
            @NonNull ToggleButton toggleReachabilityConfig, @NonNull ToggleButton toggleSmsConfig,
            @NonNull ToggleButton toggleSosConfig, @NonNull ToggleButton toggleStoppageAlertConfig) {
        this.rootView = rootView;
        this.btnSubmitTemplateDetails = btnSubmitTemplateDetails;
        this.edtEmailConfig = edtEmailConfig;
        this.edtSmsConfig = edtSmsConfig;
        this.edtTemplateNameConfig = edtTemplateNameConfig;
        this.edtTimeDifferenceConfig = edtTimeDifferenceConfig;
        this.layoutAlertRepetition = layoutAlertRepetition;
        this.layoutEmailConfig = layoutEmailConfig;
        this.layoutSmsConfig = layoutSmsConfig;
        this.layoutTimeDifference = layoutTimeDifference;
        this.layoutWorkEnd = layoutWorkEnd;
        this.layoutWorkStart = layoutWorkStart;
        this.scrollAlertConfig = scrollAlertConfig;
        this.textSelectedDevices = textSelectedDevices;
        this.textWorkEndConfigTime = textWorkEndConfigTime;
        this.textWorkStartConfigTime = textWorkStartConfigTime;
        this.toggleAlertRepetitionConfig = toggleAlertRepetitionConfig;
        this.toggleEmailConfig = toggleEmailConfig;
        this.toggleGeofenceEnterConfig = toggleGeofenceEnterConfig;
        this.toggleGeofenceExitConfig = toggleGeofenceExitConfig;
        this.toggleIgnitionOffConfig = toggleIgnitionOffConfig;
        this.toggleIgnitionOnConfig = toggleIgnitionOnConfig;
        this.toggleOverSpeedConfig = toggleOverSpeedConfig;
        this.togglePowerCutConfig = togglePowerCutConfig;
        this.toggleReachabilityConfig = toggleReachabilityConfig;
        this.toggleSmsConfig = toggleSmsConfig;
        this.toggleSosConfig = toggleSosConfig;
        this.toggleStoppageAlertConfig = toggleStoppageAlertConfig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAlertConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAlertConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false because an attaching inflate returns the parent instead of the layout
        // root. A caller passing attachToParent true must also supply a non-null parent, which
        // then gets the root through addView.
        View root = inflater.inflate(R.layout.activity_add_alert_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the inflated layout root, never the parent, whether or not the root
        // was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityAddAlertConfigBinding bind(@NonNull View rootView) {
        // id is the only state that outlives the labelled block, and it decides which resource
        // name the error reports.
        int id;
        // Every failed check breaks out of this block to the error code below. The block cannot
        // fall through normally, because it ends in a return.
        missingId: {
            id = R.id.btn_submitTemplateDetails;
            Button btnSubmitTemplateDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitTemplateDetails == null) {
                break missingId;
            }

            // edt_emailConfig is looked up as a TextView to match its field type, while the other
            // edt_ ids are looked up as EditText.
            id = R.id.edt_emailConfig;
            TextView edtEmailConfig = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailConfig == null) {
                break missingId;
            }

            id = R.id.edt_smsConfig;
            EditText edtSmsConfig = ViewBindings.findChildViewById(rootView, id);
            if (edtSmsConfig == null) {
                break missingId;
            }

            id = R.id.edt_templateNameConfig;
            EditText edtTemplateNameConfig = ViewBindings.findChildViewById(rootView, id);
            if (edtTemplateNameConfig == null) {
                break missingId;
            }

            id = R.id.edt_timeDifferenceConfig;
            EditText edtTimeDifferenceConfig = ViewBindings.findChildViewById(rootView, id);
            if (edtTimeDifferenceConfig == null) {
                break missingId;
            }

            // Checks run in field order. If both layout_smsConfig and toggle_sosConfig were
            // absent, the error would name layout_smsConfig, the earlier of the two.
            id = R.id.layout_alertRepetition;
            LinearLayout layoutAlertRepetition = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlertRepetition == null) {
                break missingId;
            }

            id = R.id.layout_emailConfig;
            LinearLayout layoutEmailConfig = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailConfig == null) {
                break missingId;
            }

            id = R.id.layout_smsConfig;
            LinearLayout layoutSmsConfig = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmsConfig == null) {
                break missingId;
            }

            id = R.id.layout_timeDifference;
            LinearLayout layoutTimeDifference = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeDifference == null) {
                break missingId;
            }

            id = R.id.layout_workEnd;
            LinearLayout layoutWorkEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutWorkEnd == null) {
                break missingId;
            }

            id = R.id.layout_workStart;
            LinearLayout layoutWorkStart = ViewBindings.findChildViewById(rootView, id);
            if (layoutWorkStart == null) {
                break missingId;
            }

            id = R.id.scroll_alertConfig;
            ScrollView scrollAlertConfig = ViewBindings.findChildViewById(rootView, id);
            if (scrollAlertConfig == null) {
                break missingId;
            }

            id = R.id.text_selectedDevices;
            TextView textSelectedDevices = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedDevices == null) {
                break missingId;
            }

            id = R.id.text_workEndConfigTime;
            TextView textWorkEndConfigTime = ViewBindings.findChildViewById(rootView, id);
            if (textWorkEndConfigTime == null) {
                break missingId;
            }

            id = R.id.text_workStartConfigTime;
            TextView textWorkStartConfigTime = ViewBindings.findChildViewById(rootView, id);
            if (textWorkStartConfigTime == null) {
                break missingId;
            }

            // The twelve toggle lookups share one pattern. Adding a toggle needs a new field, a
            // constructor parameter and assignment, a lookup here, and an argument in the
            // constructor call, each in matching position.
            id = R.id.toggle_alertRepetitionConfig;
            ToggleButton toggleAlertRepetitionConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleAlertRepetitionConfig == null) {
                break missingId;
            }

            id = R.id.toggle_emailConfig;
            ToggleButton toggleEmailConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleEmailConfig == null) {
                break missingId;
            }

            id = R.id.toggle_geofenceEnterConfig;
            ToggleButton toggleGeofenceEnterConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleGeofenceEnterConfig == null) {
                break missingId;
            }

            id = R.id.toggle_geofenceExitConfig;
            ToggleButton toggleGeofenceExitConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleGeofenceExitConfig == null) {
                break missingId;
            }

            id = R.id.toggle_ignitionOffConfig;
            ToggleButton toggleIgnitionOffConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleIgnitionOffConfig == null) {
                break missingId;
            }

            id = R.id.toggle_ignitionOnConfig;
            ToggleButton toggleIgnitionOnConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleIgnitionOnConfig == null) {
                break missingId;
            }

            id = R.id.toggle_overSpeedConfig;
            ToggleButton toggleOverSpeedConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleOverSpeedConfig == null) {
                break missingId;
            }

            id = R.id.toggle_powerCutConfig;
            ToggleButton togglePowerCutConfig = ViewBindings.findChildViewById(rootView, id);
            if (togglePowerCutConfig == null) {
                break missingId;
            }

            id = R.id.toggle_reachabilityConfig;
            ToggleButton toggleReachabilityConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleReachabilityConfig == null) {
                break missingId;
            }

            id = R.id.toggle_smsConfig;
            ToggleButton toggleSmsConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleSmsConfig == null) {
                break missingId;
            }

            id = R.id.toggle_sosConfig;
            ToggleButton toggleSosConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleSosConfig == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all twenty-seven children were found.
            id = R.id.toggle_stoppageAlertConfig;
            ToggleButton toggleStoppageAlertConfig = ViewBindings.findChildViewById(rootView, id);
            if (toggleStoppageAlertConfig == null) {
                break missingId;
            }

            // Reached only after every check passes. The cast still requires the root itself to be
            // a LinearLayout, and another root type throws ClassCastException.
            return new ActivityAddAlertConfigBinding((LinearLayout) rootView, btnSubmitTemplateDetails,
                    edtEmailConfig, edtSmsConfig, edtTemplateNameConfig, edtTimeDifferenceConfig, layoutAlertRepetition,
                    layoutEmailConfig, layoutSmsConfig, layoutTimeDifference, layoutWorkEnd, layoutWorkStart,
                    scrollAlertConfig, textSelectedDevices, textWorkEndConfigTime, textWorkStartConfigTime,
                    toggleAlertRepetitionConfig, toggleEmailConfig, toggleGeofenceEnterConfig,
                    toggleGeofenceExitConfig, toggleIgnitionOffConfig, toggleIgnitionOnConfig, toggleOverSpeedConfig,
                    togglePowerCutConfig, toggleReachabilityConfig, toggleSmsConfig, toggleSosConfig,
                    toggleStoppageAlertConfig);
        }
        // Builds the message from the resource name. For example, when only toggle_sosConfig is
        // absent, the message ends in a name of the form package:id/toggle_sosConfig.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced here, so callers
        // that want to handle a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
