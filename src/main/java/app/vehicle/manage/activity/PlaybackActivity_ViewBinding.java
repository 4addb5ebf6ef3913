/*
 * Connects the playback screen's views to its activity's fields and wires two click handlers: the
 * pause/replay image calls onClickPlayReport and the forward layout calls onClickForward. The
 * constructor fills each field from the given root view, and unbind clears those fields, removes
 * both listeners, and refuses to run twice.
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

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity also receives this view through
   * pauseReplay.
   */
  private View pauseReplayClickView;

  /**
   * The forward layout has no field in the activity, so this is the only reference to it.
   */
  private View forwardClickView;

  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    // The lookup root is the decor view; calling this before setContentView makes the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing or the view is of
    // another type.
    target.speedText = Utils.findRequiredViewAsType(source, R.id.text_reportSpeedText, "field 'speedText'", TextView.class);
    // Found untyped, then cast, so one reference serves both the pauseReplay field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_reportPauseReplay, "field 'pauseReplay' and method 'onClickPlayReport'");
    target.pauseReplay = Utils.castView(view, R.id.img_reportPauseReplay, "field 'pauseReplay'", AppCompatImageView.class);
    pauseReplayClickView = view;
    // Taps arriving too soon after another are ignored, so one quick double tap does not toggle
    // play and pause twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayReport();
      }
    });
    target.forwardSpeedText = Utils.findRequiredViewAsType(source, R.id.text_reportForwardSpeed, "field 'forwardSpeedText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_report, "field 'seekBar'", SeekBar.class);
    target.playbackLayout = Utils.findRequiredViewAsType(source, R.id.layout_playbackMain, "field 'playbackLayout'", LinearLayout.class);
    target.playbackTime = Utils.findRequiredViewAsType(source, R.id.text_playbackCurrentTime, "field 'playbackTime'", TextView.class);
    target.playbackDate = Utils.findRequiredViewAsType(source, R.id.text_playbackCurrentDate, "field 'playbackDate'", TextView.class);
    target.playbackName = Utils.findRequiredViewAsType(source, R.id.text_playbackVehicleName, "field 'playbackName'", TextView.class);
    target.playbackTotalDistance = Utils.findRequiredViewAsType(source, R.id.text_playbackTotalDistance, "field 'playbackTotalDistance'", TextView.class);
    // The field binds to whichever view carries this id, even though the id is spelled differently
    // from the field.
    target.playbackCurrentDistance = Utils.findRequiredViewAsType(source, R.id.text_playbackCurentDistance, "field 'playbackCurrentDistance'", TextView.class);
    target.playbackStopCount = Utils.findRequiredViewAsType(source, R.id.text_playbackStopCount, "field 'playbackStopCount'", TextView.class);
    target.playBackAddress = Utils.findRequiredViewAsType(source, R.id.playBackAddress, "field 'playBackAddress'", TextView.class);
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'btn_location'", AppCompatImageView.class);
    // Only a listener is attached here, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_reportForwardReplay, "method 'onClickForward'");
    forwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward();
      }
    });
  }

  @Override
  public void unbind() {
    PlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call hits the exception above.
    this.target = null;

    target.speedText = null;
    target.pauseReplay = null;
    target.forwardSpeedText = null;
    target.seekBar = null;
    target.playbackLayout = null;
    target.playbackTime = null;
    target.playbackDate = null;
    target.playbackName = null;
    target.playbackTotalDistance = null;
    target.playbackCurrentDistance = null;
    target.playbackStopCount = null;
    target.playBackAddress = null;
    target.btn_location = null;

    // Removing the listeners lets the views drop their reference to the activity.
    pauseReplayClickView.setOnClickListener(null);
    pauseReplayClickView = null;
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
  }
}
