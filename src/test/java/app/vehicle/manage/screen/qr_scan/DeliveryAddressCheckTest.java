/*
 * Builds AddDeliveryAddressViewModel with a real AuthRepository and SessionManager, fills every
 * field, and calls the file-level isDataValid from PrintRequestActivity.kt. A five-character phone
 * number fails with a toast, and a ten-character one passes.
 */
package app.vehicle.manage.screen.qr_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;
import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The delivery-address form's check before a print request is paid for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeliveryAddressCheckTest {

    @Test
    public void phoneNumberNeedsTenCharactersOnceEveryFieldIsFilled() {
        Context context = ApplicationProvider.getApplicationContext();
        // The view model is built directly from its repository and session, with no activity
        // behind it.
        AddDeliveryAddressViewModel viewModel = new AddDeliveryAddressViewModel(
                new AuthRepository(new NetworkConnectionInterceptor(context)), SessionManager.getInstance(context));
        viewModel.name = "Asha Rao";
        viewModel.email = "asha@example.com";
        viewModel.state = "Maharashtra";
        viewModel.city = "Pune";
        viewModel.address = "12 MG Road";
        // Five characters is fewer than the ten the check needs, and every other field is already
        // filled, so only the phone number can fail.
        viewModel.phoneNumber = "98765";

        assertFalse(PrintRequestActivityKt.isDataValid(viewModel, context));
        // The failed check reports its reason as this toast.
        assertEquals("Please enter valid phone number", ShadowToast.getTextOfLatestToast());

        viewModel.phoneNumber = "9876543210";
        // The same form passes once the number has ten characters.
        assertTrue(PrintRequestActivityKt.isDataValid(viewModel, context));
    }
}
