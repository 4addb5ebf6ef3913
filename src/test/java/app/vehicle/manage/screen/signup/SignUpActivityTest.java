/*
 * Launches SignUpActivity, types a number, a password and a different confirmation, taps the OTP
 * button, and expects the mismatch toast with no phone-number fragment added. The main looper is
 * idled after launch and again after the click, so queued work has run before the fields are
 * filled and before the assertions.
 */
package app.vehicle.manage.screen.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import app.vehicle.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-up form's own checks, in the form SignUpActivity shows first.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void confirmationThatDiffersStopsTheFormBeforeTheOtpStep() {
        try (ActivityScenario<SignUpActivity> scenario = ActivityScenario.launch(SignUpActivity.class)) {
            scenario.onActivity(activity -> {
                // Idling here lets the work queued during start-up finish before the fields are
                // typed into.
                shadowOf(Looper.getMainLooper()).idle();
                ((EditText) activity.findViewById(R.id.x_username)).setText("9876543210");
                ((EditText) activity.findViewById(R.id.x_password)).setText("secret123");
                ((EditText) activity.findViewById(R.id.x_confirm_password)).setText("secret321");
                activity.findViewById(R.id.x_get_otp).performClick();
                // The click's queued work, including the toast, runs before the checks.
                shadowOf(Looper.getMainLooper()).idle();

                assertEquals(activity.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
                // The OTP step is the fragment tagged "phone_number_frag", so finding no such
                // fragment shows that the form stopped before that step.
                assertNull(activity.getSupportFragmentManager().findFragmentByTag("phone_number_frag"));
            });
        }
    }
}
