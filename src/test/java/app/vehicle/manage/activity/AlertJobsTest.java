/*
 * Covers the alert features: the notification list and its filter popup, switching a notification
 * type off on the server, incoming pushes, and creating an alert template. Pushes are built as the
 * intent Firebase would deliver. They are handed either straight to the messaging service or
 * broadcast to the app. Results are read from Robolectric's notification manager, its latest
 * dialog or popup, and the backend's tables.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.fcm.MyFcmListenerService;
import app.vehicle.manage.screen.qr_scan.AcceptCallActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.Backend;

/**
 * Jobs G1-G3: the notifications list and its filters, push messages, alert templates.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {
    /**
     * The rule gives every test a freshly reset backend and app state and lets pending callbacks
     * finish afterwards.
     */
    @Rule
    public final AppRun run = new AppRun();

    /** A data message as Firebase delivers it to the app. */
    private static Intent push(String... keyValues) {
        // The sender address only needs to be well formed for RemoteMessage.Builder.
        RemoteMessage.Builder message = new RemoteMessage.Builder("fleet@fcm.googleapis.com");
        // Arguments alternate key and value: push("eventType", "ignitionOn", "deviceId", "6") adds
        // two data entries. An odd count reads past the array end on its last key.
        for (int i = 0; i < keyValues.length; i += 2) message.addData(keyValues[i], keyValues[i + 1]);
        // The c2dm RECEIVE action is what both the messaging service's handleIntent and the app's
        // receivers match on.
        return message.build().toIntent().setAction("com.google.android.c2dm.intent.RECEIVE");
    }

    @Test
    public void notificationsAreListedAndFilteredByType() {
        MainActivity main = run.loginToMain();
        run.click(main, "Alerts");
        RecyclerView list = main.findViewById(R.id.list_notification);
        // The adapter can still be null while the screen loads, so it is checked before counting;
        // this user starts with exactly one notification.
        run.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        run.tap(main, R.id.layout_notificationFilter);
        // The filter opens as a popup window, not a dialog, so its content is taken from the
        // shadow application's latest popup.
        View filter = shadowOf(run.app).getLatestPopupWindow().getContentView();
        // a type picked in the filter is the only one shown
        run.tap(filter.findViewById(R.id.toggle_ignitionOffNoti));
        // With only ignition-off selected the single notification disappears, so it is not of that
        // type; selecting ignition-on afterwards brings it back.
        run.until(() -> list.getAdapter().getItemCount() == 0);
        run.tap(filter.findViewById(R.id.toggle_ignitionOnNoti));
        run.until(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void notificationTypeIsSwitchedOffOnTheServer() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.xml_app_settings));
        run.tap(run.waitFor(AppSettingsActivity.class), R.id.layout_notificationType);
        NotificationFilterActivity types = run.waitFor(NotificationFilterActivity.class);
        RecyclerView list = types.findViewById(R.id.list_notificationFilter);
        // The toggles load from the server, so the test waits until the first row's toggle shows
        // the type as switched on.
        run.until(() -> ((android.widget.ToggleButton) list.getChildAt(0).findViewById(R.id.toggle_notificationFilterState)).isChecked());
        run.tap(list.getChildAt(0).findViewById(R.id.toggle_notificationFilterState));    // Ignition On
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The backend's users row at index 2 belongs to the logged-in user, and the test polls
        // until its ignition-on flag turns false.
        run.until(() -> !Backend.table("users").get(2).getAsJsonObject().getAsJsonObject("notify").get("notify_ignitionOn").getAsBoolean());
    }

    @Test
    public void pushesBecomeANotificationAFullScreenAlertAndAnIncomingCall() {
        MainActivity main = run.loginToMain();
        // setupService creates the service and runs its onCreate; handleIntent then passes the
        // push through FirebaseMessagingService's own handling to the app's code.
        MyFcmListenerService fcm = Robolectric.setupService(MyFcmListenerService.class);
        fcm.handleIntent(push("eventType", "ignitionOn", "deviceId", "6", "message", "HR51TC4455 Tractor: ignition on"));
        NotificationManager notifications = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // The notification text is the message field of the push as sent.
        assertEquals("HR51TC4455 Tractor: ignition on", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        fcm.handleIntent(push("eventType", "powerCut", "deviceId", "6", "message", "Power cut"));
        // The power-cut alert is shown on the main thread, so a step runs before the latest dialog
        // is read.
        run.step();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The push carries only the device id, yet the alert names the vehicle, so the app looks
        // up the name for device 6.
        assertTrue(((TextView) alert.findViewById(R.id.text_powercutAlertMsg)).getText().toString().contains("HR51TC4455 Tractor"));

        // This push goes out as a broadcast rather than through the service, and must post a
        // call-category notification.
        run.app.sendBroadcast(push("eventType", "unauthorised_parking", "vehicleName", "HR51TC4455 Tractor", "unique_id", "358657100000060"));
        run.step();
        Notification call = null;
        // The last call-category notification wins if several were posted.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            if (Notification.CATEGORY_CALL.equals(n.category)) call = n;
        }
        // Starting the full-screen intent's saved intent does what the system does when the call
        // notification fires.
        run.start(shadowOf(call.fullScreenIntent).getSavedIntent());
        run.waitFor(AcceptCallActivity.class);
    }

    @Test
    public void alertTemplateIsCreatedForTheVehicle() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.xml_app_settings));
        run.tap(run.waitFor(AppSettingsActivity.class), R.id.layout_alertConfig);
        run.tap(run.waitFor(AlertConfigurationActivity.class), R.id.img_addTemplate);
        AddAlertConfigurationActivity add = run.waitFor(AddAlertConfigurationActivity.class);
        AppRun.type(add, R.id.edt_templateNameConfig, "Farm alerts");
        run.tap(add.findViewById(R.id.toggle_ignitionOnConfig));
        run.tap(add, R.id.toggle_smsConfig);
        AppRun.type(add, R.id.edt_smsConfig, "9810000555");
        run.tap(add, R.id.text_selectDevices);
        Dialog vehicles = ShadowDialog.getLatestDialog();
        run.tap(vehicles.findViewById(R.id.text_selectAllVehicles));
        run.tap(vehicles.findViewById(R.id.btn_submitMultipleSelectVehicle));
        run.tap(add, R.id.text_submitAddAlert);
        // The backend starts with one template here, so a count of two means the new one was
        // saved, and it sits at index 1.
        run.until(() -> Backend.table("alert_templates").size() == 2);
        JsonObject template = Backend.table("alert_templates").get(1).getAsJsonObject();
        assertEquals("Farm alerts", template.get("name").getAsString());
        assertEquals(1, template.get("ignition_on").getAsInt());
        // Select-all produced only device 6, so that is the one vehicle the picker offered this
        // user.
        assertEquals("[6]", template.get("device_ids").toString());
        assertEquals(1, template.get("is_sms").getAsInt());
        assertEquals("9810000555", template.get("mobile").getAsString());
    }
}
