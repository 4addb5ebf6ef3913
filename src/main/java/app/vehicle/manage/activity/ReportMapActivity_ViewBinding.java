/*
 * Binds ReportMapActivity's replay controls to its layout with ButterKnife. The constructor
 * assigns eleven typed views to the activity, among them a seek bar, a FloatingActionsMenu and
 * several TextViews. It also attaches debounced listeners to the pause and forward images that
 * call onClickPlayReport and onClickForward. Those two views are kept so that unbind, which may
 * run only once, can remove their listeners after nulling the fields.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class ReportMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null means unbind already ran.
   */
  private ReportMapActivity target;

  private View view7f0a03eb;

  private View view7f0a03ea;

  public ReportMapActivity_ViewBinding(ReportMapActivity target) {
    // Roots the search at the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportMapActivity_ViewBinding(final ReportMapActivity target, View source) {
    this.target = target;

    View view;
    target.replayLayout = Utils.findRequiredViewAsType(source, R.id.layout_replayLayout, "field 'replayLayout'", LinearLayout.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.text_reportSpeedText, "field 'speedText'", TextView.class);
    // pauseReplay is both a field and a click source, so a single lookup serves both and the view
    // is cast to AppCompatImageView; any other type there makes castView throw.
    view = Utils.findRequiredView(source, R.id.img_reportPauseReplay, "field 'pauseReplay' and method 'onClickPlayReport'");
    target.pauseReplay = Utils.castView(view, R.id.img_reportPauseReplay, "field 'pauseReplay'", AppCompatImageView.class);
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayReport();
      }
    });
    target.forwardSpeedText = Utils.findRequiredViewAsType(source, R.id.text_reportForwardSpeed, "field 'forwardSpeedText'", TextView.class);
    target.floatingActionsMenu = Utils.findRequiredViewAsType(source, R.id.multiple_actionsReportMap, "field 'floatingActionsMenu'", FloatingActionsMenu.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_report, "field 'seekBar'", SeekBar.class);
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.text_reportVehicleName, "field 'vehicleName'", TextView.class);
    target.currentDistanceText = Utils.findRequiredViewAsType(source, R.id.text_reportCurentDistance, "field 'currentDistanceText'", TextView.class);
    target.currentTimeText = Utils.findRequiredViewAsType(source, R.id.text_reportCurrentTime, "field 'currentTimeText'", TextView.class);
    target.currentDateText = Utils.findRequiredViewAsType(source, R.id.text_reportCurrentDate, "field 'currentDateText'", TextView.class);
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'btn_location'", AppCompatImageView.class);
    // The forward image has no activity field, only its handler, so view7f0a03ea is the only
    // reference that lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.img_reportForwardReplay, "method 'onClickForward'");
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward();
      }
    });
  }

  @Override
  public void unbind() {
    ReportMapActivity target = this.target;
    // Fails on a second call because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replayLayout = null;
    target.speedText = null;
    target.pauseReplay = null;
    target.forwardSpeedText = null;
    target.floatingActionsMenu = null;
    target.seekBar = null;
    target.vehicleName = null;
    target.currentDistanceText = null;
    target.currentTimeText = null;
    target.currentDateText = null;
    target.btn_location = null;

    // Removing the two listeners releases their captured target and stops clicks after unbind from
    // reaching the activity's handlers.
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
  }
}
