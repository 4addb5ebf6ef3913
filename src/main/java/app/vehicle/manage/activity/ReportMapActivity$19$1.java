package app.vehicle.manage.activity;

import com.google.android.gms.maps.GoogleMap;

/**
 * Both callbacks are empty, so finishing or cancelling the map camera animation triggers nothing.
 */
class ReportMapActivity$19$1 implements GoogleMap.CancelableCallback {
  final ReportMapActivity$19 outer;

  ReportMapActivity$19$1(ReportMapActivity$19 outer) {
    this.outer = outer;
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onCancel() {
  }
}
