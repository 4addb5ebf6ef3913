/*
 * Wraps the inflated new_activity_report_map layout and holds typed references to its thirteen
 * required views. These include image views, two containers, a FloatingActionsMenu from the
 * getbase library, a SeekBar and six TextViews. Either inflate overload builds the tree and
 * delegates to bind. bind resolves each view by id, stopping at the first one that is absent and
 * throwing a NullPointerException that names it. When all are found, it wraps them with the
 * LinearLayout root in one immutable binding. Callers read the public fields directly and show
 * getRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public final class NewActivityReportMapBinding implements ViewBinding {
    /**
     * The root given to bind, narrowed to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgReportForwardReplay;

    @NonNull
    public final AppCompatImageView imgReportPauseReplay;

    @NonNull
    public final LinearLayout layoutReplayLayout;

    @NonNull
    public final RelativeLayout layoutReportForwardReplay;

    /**
     * Typed as the getbase FloatingActionsMenu, so the layout must declare that class, or a
     * subclass, under multiple_actionsReportMap.
     */
    @NonNull
    public final FloatingActionsMenu multipleActionsReportMap;

    @NonNull
    public final AppCompatImageView myLocation;

    @NonNull
    public final SeekBar seekbarReport;

    @NonNull
    public final TextView textReportCurentDistance;

    @NonNull
    public final TextView textReportCurrentDate;

    @NonNull
    public final TextView textReportCurrentTime;

    @NonNull
    public final TextView textReportForwardSpeed;

    @NonNull
    public final TextView textReportSpeedText;

    @NonNull
    public final TextView textReportVehicleName;

    /**
     * Private; only bind calls it, and only once every lookup has produced a non-null view.
     */
    private NewActivityReportMapBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgReportForwardReplay, @NonNull AppCompatImageView imgReportPauseReplay,
            @NonNull LinearLayout layoutReplayLayout, @NonNull RelativeLayout layoutReportForwardReplay,
            @NonNull FloatingActionsMenu multipleActionsReportMap, @NonNull AppCompatImageView myLocation,
            @NonNull SeekBar seekbarReport, @NonNull TextView textReportCurentDistance,
            @NonNull TextView textReportCurrentDate, @NonNull TextView textReportCurrentTime,
            @NonNull TextView textReportForwardSpeed, @NonNull TextView textReportSpeedText,
            @NonNull TextView textReportVehicleName) {
        this.rootView = rootView;
        this.imgReportForwardReplay = imgReportForwardReplay;
        this.imgReportPauseReplay = imgReportPauseReplay;
        this.layoutReplayLayout = layoutReplayLayout;
        this.layoutReportForwardReplay = layoutReportForwardReplay;
        this.multipleActionsReportMap = multipleActionsReportMap;
        this.myLocation = myLocation;
        this.seekbarReport = seekbarReport;
        this.textReportCurentDistance = textReportCurentDistance;
        this.textReportCurrentDate = textReportCurrentDate;
        this.textReportCurrentTime = textReportCurrentTime;
        this.textReportForwardSpeed = textReportForwardSpeed;
        this.textReportSpeedText = textReportSpeedText;
        this.textReportVehicleName = textReportVehicleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityReportMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The root is then not inserted anywhere and
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityReportMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view equal to the layout root.
        // Attaching to parent here would instead return parent, which bind could not cast and
        // search correctly.
        View root = inflater.inflate(R.layout.new_activity_report_map, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityReportMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below it. The id
        // variable still holds the id just attempted. For example, if seekbar_report is absent,
        // the six views already found are dropped and the error names seekbar_report.
        missingId: {
            id = R.id.img_reportForwardReplay;
            // The generic result is cast to the variable's type. A view that exists under this id
            // but is of another class raises ClassCastException instead of the missing-view error.
            AppCompatImageView imgReportForwardReplay = ViewBindings.findChildViewById(rootView, id);
            if (imgReportForwardReplay == null) {
                break missingId;
            }

            id = R.id.img_reportPauseReplay;
            AppCompatImageView imgReportPauseReplay = ViewBindings.findChildViewById(rootView, id);
            if (imgReportPauseReplay == null) {
                break missingId;
            }

            id = R.id.layout_replayLayout;
            LinearLayout layoutReplayLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutReplayLayout == null) {
                break missingId;
            }

            id = R.id.layout_reportForwardReplay;
            RelativeLayout layoutReportForwardReplay = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportForwardReplay == null) {
                break missingId;
            }

            id = R.id.multiple_actionsReportMap;
            // This lookup resolves through the same child search as the platform views, so it
            // fails in the same way if the menu is absent.
            FloatingActionsMenu multipleActionsReportMap = ViewBindings.findChildViewById(rootView, id);
            if (multipleActionsReportMap == null) {
                break missingId;
            }

            id = R.id.my_location;
            AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
            if (myLocation == null) {
                break missingId;
            }

            id = R.id.seekbar_report;
            // Requires a SeekBar or a subclass of it under seekbar_report.
            SeekBar seekbarReport = ViewBindings.findChildViewById(rootView, id);
            if (seekbarReport == null) {
                break missingId;
            }

            // The field name mirrors the id exactly. Renaming the id in the layout means updating
            // this reference to match.
            id = R.id.text_reportCurentDistance;
            TextView textReportCurentDistance = ViewBindings.findChildViewById(rootView, id);
            if (textReportCurentDistance == null) {
                break missingId;
            }

            id = R.id.text_reportCurrentDate;
            TextView textReportCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (textReportCurrentDate == null) {
                break missingId;
            }

            id = R.id.text_reportCurrentTime;
            TextView textReportCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (textReportCurrentTime == null) {
                break missingId;
            }

            id = R.id.text_reportForwardSpeed;
            TextView textReportForwardSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textReportForwardSpeed == null) {
                break missingId;
            }

            id = R.id.text_reportSpeedText;
            TextView textReportSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (textReportSpeedText == null) {
                break missingId;
            }

            // Final lookup of the thirteen. Only after it succeeds does control reach the
            // constructor call.
            id = R.id.text_reportVehicleName;
            TextView textReportVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (textReportVehicleName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails with ClassCastException.
            return new NewActivityReportMapBinding((LinearLayout) rootView, imgReportForwardReplay,
                    imgReportPauseReplay, layoutReplayLayout, layoutReportForwardReplay, multipleActionsReportMap,
                    myLocation, seekbarReport, textReportCurentDistance, textReportCurrentDate, textReportCurrentTime,
                    textReportForwardSpeed, textReportSpeedText, textReportVehicleName);
        }
        // getResourceName produces a package:id/entry string. A missing text_reportVehicleName
        // therefore yields a message ending in id/text_reportVehicleName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
