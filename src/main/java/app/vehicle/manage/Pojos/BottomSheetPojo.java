package app.vehicle.manage.Pojos;

/**
 * The info-window details of a device (info_window_details). No caller reads its fields yet, so none are mapped; Gson skips the keys.
 */
public class BottomSheetPojo {
}
