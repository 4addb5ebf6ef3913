/*
 * Connects LoadUnloadActivity to its layout. It finds the live timer texts, the loading or
 * unloading radio choice, the previous-session block and three clickable views, assigns them to
 * the activity's fields, and sends taps to onClickStartStop, onClickOk and onClickGoBack.
 * Clickable views are also kept here so unbind can detach their listeners. unbind then nulls every
 * bound field, and a second call throws.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoadUnloadActivity_ViewBinding implements Unbinder {
  private LoadUnloadActivity target;

  private View view7f0a00ff;

  private View view7f0a00fe;

  private View view7f0a03a9;

  /**
   * Searches from the decor view, so the ids must already be in the content view set on the
   * activity.
   */
  public LoadUnloadActivity_ViewBinding(LoadUnloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadUnloadActivity_ViewBinding(final LoadUnloadActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException at bind time, with the
    // field name in the message.
    target.watchTime = Utils.findRequiredViewAsType(source, R.id.text_loadingWatchTime, "field 'watchTime'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.text_loadingStartTime, "field 'startTime'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.text_loadingStopTime, "field 'stopTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.text_loadingTotalTime, "field 'totalTime'", TextView.class);
    target.loadUnloadHeader = Utils.findRequiredViewAsType(source, R.id.text_loadUnloadHeader, "field 'loadUnloadHeader'", TextView.class);
    // The start/stop button is needed both as a field and as a click source, so one lookup serves
    // both and castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_loadingStartStop, "field 'btnStartStop' and method 'onClickStartStop'");
    target.btnStartStop = Utils.castView(view, R.id.btn_loadingStartStop, "field 'btnStartStop'", Button.class);
    view7f0a00ff = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartStop();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loadingOk, "field 'btnOk' and method 'onClickOk'");
    target.btnOk = Utils.castView(view, R.id.btn_loadingOk, "field 'btnOk'", Button.class);
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    // The radio group, its two buttons and the previous-session views get no listener here; they
    // are bound only as fields.
    target.loadUnloadGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_loadUnload, "field 'loadUnloadGroup'", RadioGroup.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.radiobutton_loading, "field 'loading'", RadioButton.class);
    target.unloading = Utils.findRequiredViewAsType(source, R.id.radiobutton_unloading, "field 'unloading'", RadioButton.class);
    target.previousLoadingType = Utils.findRequiredViewAsType(source, R.id.text_loadingPreviousType, "field 'previousLoadingType'", TextView.class);
    target.previousLoadingStartTime = Utils.findRequiredViewAsType(source, R.id.text_loadingPreviousStartTime, "field 'previousLoadingStartTime'", TextView.class);
    target.previousLoadingStopTime = Utils.findRequiredViewAsType(source, R.id.text_loadingPreviousStopTime, "field 'previousLoadingStopTime'", TextView.class);
    target.previousLoadingTotalTime = Utils.findRequiredViewAsType(source, R.id.text_loadingPreviousTotalTime, "field 'previousLoadingTotalTime'", TextView.class);
    target.previousDetailsLayout = Utils.findRequiredViewAsType(source, R.id.layout_loadingPreviousDetails, "field 'previousDetailsLayout'", LinearLayout.class);
    // The back image is click-only, so it gets no activity field and this binding keeps its only
    // reference.
    view = Utils.findRequiredView(source, R.id.img_goBackLoadUnload, "method 'onClickGoBack'");
    view7f0a03a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first so a repeat call fails fast, then all fifteen fields and the three
    // click listeners are cleared.
    LoadUnloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchTime = null;
    target.startTime = null;
    target.stopTime = null;
    target.totalTime = null;
    target.loadUnloadHeader = null;
    target.btnStartStop = null;
    target.btnOk = null;
    target.loadUnloadGroup = null;
    target.loading = null;
    target.unloading = null;
    target.previousLoadingType = null;
    target.previousLoadingStartTime = null;
    target.previousLoadingStopTime = null;
    target.previousLoadingTotalTime = null;
    target.previousDetailsLayout = null;

    // Detaching each listener removes the view's path to the anonymous listener, and through it to
    // the activity.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a03a9.setOnClickListener(null);
    view7f0a03a9 = null;
  }
}
