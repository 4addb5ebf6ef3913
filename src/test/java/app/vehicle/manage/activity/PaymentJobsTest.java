/*
 * Drives the subscription renewal and call-credit purchase screens under Robolectric against the
 * stub backend, and checks that no payment goes through. The renewal test waits for the vehicle
 * list, taps the pay button, and expects an admin-contact toast with no order row written. The
 * call-credit test confirms the purchase dialog and leaves the checkout at once. It then reads the
 * order row and the payment history screen.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;

import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

/**
 * Jobs I1 and I2: renewing subscriptions and buying call credits. Nothing is ever paid here: the
 * tests check that the gate holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void renewalListsTheVehiclesAndLeavesPaymentToTheAdmin() throws Exception {
        run.loginToMain();
        // The false flag starts the screen without a vehicle chosen beforehand, so it has to list
        // the vehicles itself.
        SubscriptionsActivity subscriptions = (SubscriptionsActivity) run.start(
                new Intent(run.app, SubscriptionsActivity.class).putExtra("isDeviceAlreadySelected", false));
        View root = subscriptions.getWindow().getDecorView();
        // Waits for a vehicle row to show before tapping, so the tap hits a loaded screen rather
        // than an empty one.
        run.until(() -> AppRun.texts(root, new ArrayList<>()).contains("UP16CR7788 i20"));
        run.tap(subscriptions.findViewById(R.id.btn_completeSubscriptionPayment));
        run.step();
        assertEquals("Please contact admin", ShadowToast.getTextOfLatestToast());
        // An empty table shows the renewal button wrote no order at all.
        assertEquals(0, Backend.table("payment_orders").size());
    }

    @Test
    public void callCreditsOrderStaysUnpaidInThePaymentHistory() throws Exception {
        run.loginToMain();
        CallCreditsActivity credits = (CallCreditsActivity) run.start(new Intent(run.app, CallCreditsActivity.class));
        run.tap(credits.findViewById(R.id.text_completePayment));
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.waitFor(CheckoutActivity.class).finish();                // the user leaves the checkout
        // Row 0 is the order written when the checkout opened; it stays unpaid because the
        // checkout was closed without paying.
        JsonObject order = Backend.table("payment_orders").get(0).getAsJsonObject();
        assertEquals("CALL", order.get("type").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());

        run.tap(credits.findViewById(R.id.img_transactionHistory));
        PaymentHistoryActivity history = run.waitFor(PaymentHistoryActivity.class);
        // Waits until the backend has had no requests for 500 ms. Without this, the absence check
        // below could pass only because the history had not loaded yet.
        run.until(() -> Backend.quietFor(500));
        run.step();
        assertFalse(AppRun.texts(history.getWindow().getDecorView(), new ArrayList<>()).contains("Call Credit Charges"));
    }
}
