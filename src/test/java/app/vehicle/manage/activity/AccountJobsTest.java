/*
 * Drives the account flows end to end through the AppRun rule. Each test opens a screen, types
 * into its fields and taps as a finger would, then steps app time until the expected screen or
 * state appears. It then checks the session, the local store or the backend's tables. The rule's
 * before and after wrap every test, so each one begins with a freshly reset backend, granted
 * permissions and no singletons left by an earlier test. SMS codes are read back from the backend
 * by phone number.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.forgotpassword.NewForgotPasswordActivity;
import app.vehicle.manage.screen.forgotpassword.ResetPasswordActivity;
import app.vehicle.manage.screen.signup.SignUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

/**
 * Jobs A1-A7: start, log in with a password or an SMS code, sign up, reset the password, agree to
 * the terms, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * As a JUnit rule, its before runs ahead of each test and its after drains pending network
     * callbacks afterwards, so no test here cleans up by itself.
     */
    @Rule
    public final AppRun run = new AppRun();

    /**
     * The manifest's LAUNCHER intent, so the app starts the way the home screen would start it,
     * whichever activity the manifest names.
     */
    private Intent launcher() {
        return run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
    }

    @Test
    public void startOpensLoginUntilLoggedInThenTheMainScreen() throws Exception {
        // With no stored session the launcher must land on the login screen.
        run.start(launcher());
        run.waitFor(LoginActivity.class);

        // Finishing the main screen keeps the saved session, so a second launch must skip login
        // and bring up MainActivity directly.
        run.loginToMain().finish();
        run.start(launcher());
        run.waitFor(MainActivity.class);
    }

    @Test
    public void rightPasswordOpensTheFleetWithItsVehiclesAndAWrongOneIsRefused() throws Exception {
        LoginActivity login = (LoginActivity) run.start(new Intent(run.app, LoginActivity.class));
        AppRun.type(login, R.id.edt_username, "admin");
        AppRun.type(login, R.id.edt_loginPassword, "wrong");
        run.tap(login.findViewById(R.id.img_loginSubmit));
        // A refused password shows only a toast and opens no screen, so the test steps until some
        // toast exists before comparing its text.
        run.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.toast_check_your_credentials), ShadowToast.getTextOfLatestToast());
        // An empty bearer token shows that no session was stored for the refused attempt.
        assertEquals("", SessionManager.getInstance(run.app).getBearerToken());
        assertSame(login, run.top());

        // This account lands on NewDashboardActivity rather than MainActivity, and its session
        // must end complete, with a token and user id 101.
        run.login("admin", "admin@123", NewDashboardActivity.class);
        SessionManager session = SessionManager.getInstance(run.app);
        assertTrue(session.isCompleteLogin());
        assertNotEquals("", session.getBearerToken());
        assertEquals("101", session.getUserId());
        // the four vehicles of the admin's fleet
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        LoginActivity login = (LoginActivity) run.start(new Intent(run.app, LoginActivity.class));
        // Only the number is typed; the OTP button is then found by its visible label, so a
        // changed label makes the click fail.
        AppRun.type(login, R.id.edt_username, "9810000103");
        run.click(login, "Login with OTP");
        OtpActivity otp = run.waitFor(OtpActivity.class);
        // The code is requested again, and the test steps until the backend has recorded one for
        // this number, since the request travels over the network.
        run.tap(otp.findViewById(R.id.text_SendOtpAgain));
        run.until(() -> Backend.lastCode("9810000103") != null);
        String code = Backend.lastCode("9810000103");
        int[] fields = {R.id.edt_code1, R.id.edt_code2, R.id.edt_code3, R.id.edt_code4};
        // Each of the four fields gets one character of the recorded code: for a code 1234,
        // edt_code1 gets 1 and edt_code4 gets 4. A code shorter than four characters would throw
        // here.
        for (int i = 0; i < 4; i++) AppRun.type(otp, fields[i], code.substring(i, i + 1));
        run.tap(otp.findViewById(R.id.loginwithotp));
        run.waitFor(MainActivity.class);
        assertEquals("103", SessionManager.getInstance(run.app).getUserId());
    }

    @Test
    public void logOutClearsTheDataAndReturnsToLogin() throws Exception {
        // Logout sits under the Tools menu, and its confirmation is a dialog whose positive button
        // is pressed directly.
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.xml_logout));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.waitFor(LoginActivity.class);
        SessionManager session = SessionManager.getInstance(run.app);
        assertEquals("", session.getBearerToken());
        assertTrue(!session.isCompleteLogin());
        // After logout the token is empty, the login is no longer complete and the local store
        // holds no vehicles.
        assertEquals(0, RealmManager.getInstance().getAllData().size());
    }

    /** Steps until a login screen other than the one given is in front. */
    private void waitForNewLogin(Activity old) {
        // The identity check matters: the earlier login screen may still exist, so only a
        // different LoginActivity instance in front counts.
        run.until(() -> run.top() instanceof LoginActivity && run.top() != old);
    }

    @Test
    public void signUpWithTheSmsCodeCreatesAnAccountThatLogsIn() throws Exception {
        LoginActivity login = (LoginActivity) run.start(new Intent(run.app, LoginActivity.class));
        run.tap(login.findViewById(R.id.text_newUserSignUp));
        SignUpActivity signUp = run.waitFor(SignUpActivity.class);
        AppRun.type(signUp, R.id.x_username, "9810000199");
        AppRun.type(signUp, R.id.x_password, "newpass@1");
        AppRun.type(signUp, R.id.x_confirm_password, "newpass@1");
        run.tap(signUp.findViewById(R.id.x_check_box));
        run.tap(signUp.findViewById(R.id.x_get_otp));
        // The code digits exist only once the sign-up screen has moved to its code step, so the
        // test steps until the fourth digit's view can be found.
        run.until(() -> signUp.findViewById(R.id.x_otp_digit_4) != null);
        String code = Backend.lastCode("9810000199");
        int[] digits = {R.id.x_otp_digit_1, R.id.x_otp_digit_2, R.id.x_otp_digit_3, R.id.x_otp_digit_4};
        // Typing the fourth digit submits the form, so no separate tap follows.
        for (int i = 0; i < 4; i++) AppRun.type(signUp, digits[i], code.substring(i, i + 1));   // the last one submits
        waitForNewLogin(login);

        run.login("9810000199", "newpass@1", NewDashboardActivity.class);
        // The new account is expected at index 3 of the backend's users table, with the number as
        // its username.
        assertEquals("9810000199", Backend.table("users").get(3).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = (LoginActivity) run.start(new Intent(run.app, LoginActivity.class));
        run.tap(login.findViewById(R.id.text_forgotPassword));
        NewForgotPasswordActivity forgot = run.waitFor(NewForgotPasswordActivity.class);
        AppRun.type(forgot, R.id.x_mobile, "9810000103");
        run.tap(forgot.findViewById(R.id.x_proceed));
        ResetPasswordActivity reset = run.waitFor(ResetPasswordActivity.class);
        // waitFor stepped until the reset screen came up, which happens after the backend answered
        // the proceed request, so the code for the number is already recorded.
        AppRun.type(reset, R.id.x_otp, Backend.lastCode("9810000103"));
        AppRun.type(reset, R.id.x_new_password, "ravi@4567");
        run.tap(reset.findViewById(R.id.x_proceed));
        waitForNewLogin(login);

        // Logging in with the new password shows that the reset reached the backend.
        run.login("ravi", "ravi@4567", MainActivity.class);
    }

    @Test
    public void termsAreAgreedToOnlyOnceReadToTheEnd() throws Exception {
        TermsConditionsActivity terms = (TermsConditionsActivity) run.start(new Intent(run.app, TermsConditionsActivity.class));
        // The agree button starts disabled.
        assertTrue(!terms.findViewById(R.id.btn_agree).isEnabled());
        terms.findViewById(R.id.webview_terms).scrollTo(0, 10);
        // No step runs between the scroll and this check, so the button is enabled during scrollTo
        // itself.
        assertTrue(terms.findViewById(R.id.btn_agree).isEnabled());
        run.tap(terms.findViewById(R.id.btn_agree));
        // Agreeing leads on to the login screen.
        run.waitFor(LoginActivity.class);
    }
}
