/*
 * Drives the whole share-and-follow flow inside one Robolectric process through the AppRun rule.
 * The leader logs in, opens the sharing screen from Tools and taps the share image, which leaves a
 * generated code in the SessionManager session. That code becomes the id query of the link that
 * starts FollowerActivity, and the test waits until RealmManager lists one follower. The test then
 * switches the follower's pager between its map and chat pages, and closes the follower through
 * its confirmation dialog, expecting the follower list to be empty again. The steps must run in
 * this order, since the link needs the code that the leader step stores.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.fragments.ChatFragment;
import app.vehicle.manage.fragments.MapFragmentForFollowers;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job H1: share a vehicle's live location (leader) and follow it through the shared link
 * (follower); the two meet within this process (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule, with
     * the app and the login, click, tap, waitFor, start and until helpers.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void leaderSharesAVehicleAndAFollowerJoinsByTheLink() throws Exception {
        MainActivity main = run.loginToMain();
        View root = main.getWindow().getDecorView();
        run.click(root, "Tools");
        run.click(root, main.getString(R.string.text_connect_share));
        // waitFor hands back the activity instance once it is up, so its views can be tapped
        // directly.
        ShareVehicleActivity share = run.waitFor(ShareVehicleActivity.class);
        run.tap(share.findViewById(R.id.img_shareVehicleLocation));
        run.waitFor(LeaderActivity.class);
        // The code is read only after LeaderActivity has appeared, which is the point where the
        // test treats the share as made.
        String code = SessionManager.getInstance(run.app).getGeneratedCode();

        FollowerActivity follower = (FollowerActivity) run.start(new Intent(run.app, FollowerActivity.class).setData(Uri.parse("https://vehicle-share.example/share?id=" + code)));
        // until polls the condition instead of asserting at once, because the follower shows up in
        // the leader's list only after the link has been handled.
        run.until(() -> RealmManager.getInstance().getFollowersList().size() == 1);
        assertEquals("Ravi Sharma", RealmManager.getInstance().getFollowersList().get(0).getName());
        ViewPager pages = follower.findViewById(R.id.viewpager_chatFollower);
        run.tap(follower, R.id.text_followerMap);
        // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
        // id>:<position>", so this lookup finds the fragment on the page the map tab selected.
        assertTrue(follower.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_chatFollower + ":" + pages.getCurrentItem()) instanceof MapFragmentForFollowers);
        run.tap(follower, R.id.text_chatFollower);
        assertTrue(follower.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_chatFollower + ":" + pages.getCurrentItem()) instanceof ChatFragment);

        // the follower leaves by the close button: the leader no longer lists it
        run.tap(follower, R.id.layout_closeFollowerActivity);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms leaving, and the follower count is checked only once the
        // activity is finishing.
        run.until(follower::isFinishing);
        assertEquals(0, RealmManager.getInstance().getFollowersList().size());
    }
}
