/*
 * Shows a follower's two-page screen (a map page and a chat page) and polls the tracking server
 * for the leader's path. onStart takes a session code from the launching link or the session,
 * authenticates through FirebaseHandler and registers for EventBus events. A LeaderEvent starts a
 * two-second CountDownTimer whose finish calls getLeaderPath. Each draw while the map is visible
 * restarts that timer, so requests repeat. The firstFixTime/lastFixTime window and the latLngs
 * list carry over between requests. The back key, the close button and a chat-exit event all lead
 * to followerExitRequest, which clears session state and opens MainActivity.
 */
package app.vehicle.manage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.FollowerPathPojo;
import app.vehicle.manage.Pojos.FollowersPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.ChatExitEvent;
import app.vehicle.manage.eventBus.LeaderEvent;
import app.vehicle.manage.eventBus.MessageEvent;
import app.vehicle.manage.fragments.ChatFragment;
import app.vehicle.manage.fragments.MapFragmentForFollowers;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitGenerator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowerActivity extends FragmentActivity {
    @BindView(R.id.viewpager_chatFollower)
    ViewPager viewpager;
    @BindView(R.id.text_chatFollower)TextView mFollowerChatText;
    @BindView(R.id.text_followerMap)TextView mFollowerMapText;

    /**
     * Upper bound of the path query window, set to the current UTC time on every request.
     */
    private String lastFixTime = "";
    /**
     * Lower bound of the path query window. Empty means no request has been made yet, so
     * getLeaderPath seeds it from the leader's own fix time. After each non-empty batch it moves
     * to the last point's fix time, so the next request skips points already drawn.
     */
    private String firstFixTime = "";
    private String course;
    /**
     * Null until the first LeaderEvent, which is why onStart and the pager adapter only start it
     * when it exists.
     */
    private CountDownTimer timer;
    private MapFragmentForFollowers leaderMapFragmentForFollowers;
    private SessionManager mSessionManager;
    /**
     * Most recent point received; it is kept across requests so the next polyline can start from
     * it.
     */
    private LatLng lastLatLong;
    /**
     * Points not yet drawn. After each draw the list is cut back to just lastLatLong, so
     * consecutive polylines join.
     */
    private ArrayList<LatLng> latLngs;
    private ProgressDialog pd;
    private Context mContext;
    private ChatFragment chatFragment;
    /**
     * Request code whose results onActivityResult forwards to the map fragment.
     */
    private static final int REQUEST_LOCATION = 1000;
    /**
     * Session code for this follower, taken from the launching link or the saved session in
     * onStart.
     */
    private String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_follower);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // initialize
        mContext = this;
        mSessionManager = SessionManager.getInstance(this);
        // Both fragments are created once here and the pager adapter returns these same instances,
        // so event handlers and onActivityResult reach the fragments actually shown.
        chatFragment = new ChatFragment();
        leaderMapFragmentForFollowers = new MapFragmentForFollowers();
        // initializing list
        latLngs = new ArrayList<>();

        // initializing viewpager
        final FragmentManager fragmentManager = getSupportFragmentManager();
        viewpager.setAdapter(new MyAdapter1(fragmentManager));
        // Non-cancelable loader shown while a path request is pending and dismissed by that
        // request's callbacks.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_loading));
    }

    @OnPageChange(callback = OnPageChange.Callback.PAGE_SELECTED, value = R.id.viewpager_chatFollower)
    public void onPageChangeListener(int position) {

        // Page 1 is chat and page 0 is the map (see MyAdapter1). The selected tab gets the green
        // background and white text, the other tab the white background and green text.
        if (position == 1) {
            mFollowerChatText.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
            mFollowerChatText.setTextColor(Color.parseColor("#FFFFFF"));
            mFollowerMapText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
            mFollowerMapText.setTextColor(getResources().getColor(R.color.lightGreen));
        } else if (position == 0) {
            mFollowerChatText.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
            mFollowerChatText.setTextColor(getResources().getColor(R.color.lightGreen));
            mFollowerMapText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
            mFollowerMapText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @OnClick(R.id.text_chatFollower)
    void onClickChat()
    {
        mFollowerChatText.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mFollowerChatText.setTextColor(Color.parseColor("#FFFFFF"));
        mFollowerMapText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mFollowerMapText.setTextColor(getResources().getColor(R.color.lightGreen));
        // Changing the page also fires onPageChangeListener, which applies the same colours again.
        viewpager.setCurrentItem(1);
    }

    @OnClick(R.id.text_followerMap)
    void onClickFollowers()
    {
        mFollowerChatText.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mFollowerChatText.setTextColor(getResources().getColor(R.color.lightGreen));
        mFollowerMapText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mFollowerMapText.setTextColor(Color.parseColor("#FFFFFF"));
        viewpager.setCurrentItem(0);
    }

    @OnClick(R.id.layout_closeFollowerActivity)
    void onClickClose()
    {
        // Create alert box here...
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.alert_are_you_sure_to_exit));
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.alert_button_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                // Offline, nothing is cleared. Online, the session is cleared here and
                // followerExitRequest then removes this follower and leaves, as showExitDialog does.
                if (mSessionManager.isInternetAvailable()) {
                    // first cancel the timer
                    if (timer != null) {
                        timer.cancel();
                    }
                    // then reset the shared session data
                    mSessionManager.resetSharedVehicleName();
                    // An empty code tells onStart that no session code is saved.
                    mSessionManager.saveGeneratedCode("");

                    // clear chat notifications
                    RealmManager.getInstance().clearMessagesList();

                    // clear chat listeners
                    FirebaseHandler.getInstance(FollowerActivity.this).removeListeners();
                    // clear traceable now
                    mSessionManager.saveTraceable("");
                    followerExitRequest();
                }
            }
        });

        builder.setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes the screen directly; only the dialog's positive choice
        // leaves, through followerExitRequest.
        showExitDialog();
    }

    private void showExitDialog(){
        // Create alert box here...
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.alert_are_you_sure_to_exit));
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // first cancel the timer
                if (timer != null) {
                    timer.cancel();
                }
                // then remove listeners and leave
                FirebaseHandler.getInstance(FollowerActivity.this).removeListeners();
                // Session data is not cleared here beforehand. followerExitRequest clears it, and
                // only when a connection is available; otherwise the screen stays open with a
                // toast.
                followerExitRequest();
            }
        });

        builder.setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void followerExitRequest() {
        // Offline, nothing is cleared and the screen stays open, so the user can try the exit
        // again.
        if (mSessionManager.isInternetAvailable()) {
            if (timer != null) {
                timer.cancel();
            }
            // then reset the shared session data
            mSessionManager.resetSharedVehicleName();
            mSessionManager.saveGeneratedCode("");

            // clear chat notifications
            RealmManager.getInstance().clearMessagesList();

            // remove this follower
            FirebaseHandler.getInstance(FollowerActivity.this).removeFollower();
            // clear traceable now
            mSessionManager.saveTraceable("");

            try {
                // Emptying the intent's extras, action, data and flags means a later read of
                // getIntent() in this activity finds no link to take a code from.
                getIntent().replaceExtras(new Bundle());
                getIntent().setAction("");
                getIntent().setData(null);
                getIntent().setFlags(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // finish only schedules the close, so starting MainActivity right after it still works
            // from this context.
            finish();
            Intent intent = new Intent(FollowerActivity.this, MainActivity.class);
            intent.putExtra("fragmentFlag", "app__tools");
            intent.putExtra("showProgress", false);
            startActivity(intent);
        } else {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Without a completed login the whole task is closed with finishAffinity, not just this
        // screen.
        if (mSessionManager.isCompleteLogin()) {
            // register event bus
            EventBus.getDefault().register(this);

            // Link case: the code is everything after the first '='. For example, a link ending in
            // '?code=AB12' gives 'AB12'. A link with no '=' gives indexOf -1, so the whole URL
            // becomes the code.
            Uri data = getIntent().getData();
            if (data != null) {
                String url = data.toString();
                token = url.substring(url.indexOf("=")+ 1);
            } else if (!mSessionManager.getGeneratedCode().equals("")) {
                token = mSessionManager.getGeneratedCode();
            } else {
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // A code that differs from the saved one, or the absence of a saved code, drops points
            // from any earlier session and saves the new code. In every case firebaseAuthFollower
            // runs with the now-current code.
            if(!mSessionManager.getGeneratedCode().equals("")) {
                if (mSessionManager.getGeneratedCode().equals(token)) {
                    FirebaseHandler.getInstance(mContext).firebaseAuthFollower(mContext);
                } else {
                    latLngs = new ArrayList<>();
                    mSessionManager.saveGeneratedCode(token);
                    FirebaseHandler.getInstance(mContext).firebaseAuthFollower(mContext);
                }
            } else {
                latLngs = new ArrayList<>();
                mSessionManager.saveGeneratedCode(token);
                FirebaseHandler.getInstance(mContext).firebaseAuthFollower(mContext);
            }

            // For login type 'user' only the chat tab is highlighted and the pager moves to chat.
            // Fake-drag mode makes ViewPager consume real touch drags, so swiping to the map page
            // is blocked.
            if (mSessionManager.getLoginType().equals("user")) {
                mFollowerChatText.setBackgroundResource(R.drawable.rounded_corner_green_bg);
                mFollowerChatText.setTextColor(Color.parseColor("#FFFFFF"));
                viewpager.setCurrentItem(1);
                viewpager.beginFakeDrag();
            }
            // Resumes the polling that onStop paused, once a LeaderEvent has created the timer.
            if (timer != null) {
                timer.start();
            }
        } else {
            Toast.makeText(mContext, getString(R.string.toast_please_login_first), Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregister event bus
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    // implementing message received event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageReceivedEvent(final MessageEvent event) {
        // event fired only when eventType found message
        if (event.getEvent() == MyConstants.MESSAGE_EVENT) {
            // refresh the chat list with the stored messages
            chatFragment.refreshMessageList(RealmManager.getChatMessages());
        }
    }

    /**
     * Runs on the main thread because followerExitRequest shows toasts and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatExitEvent(ChatExitEvent event) {
        // event fired only when eventType found 100016
        if (event.getEvent() == MyConstants.CHAT_EXIT_EVENT) {
            // follower exit request
            followerExitRequest();
        }
    }

    // implementing leader event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaderEvent(final LeaderEvent event) {
        // Only events meant for followers start tracking. Each one cancels and replaces the
        // previous timer, so polling always uses the newest leader data.
        if (event.isForFollower()) {

            // The isDestroyed check keeps the dialog from being shown on a destroyed activity.
            if (!pd.isShowing() && !isDestroyed()) {
                pd.show();
            }

            // Tracking Started from here...
            if (timer != null) {
                timer.cancel();
            }
            // The timer runs 2000 ms with 1000 ms ticks. onTick does nothing, and getLeaderPath
            // runs once, two seconds later. Each restart of this same timer repeats that delay,
            // giving one request about every two seconds plus network time.
            timer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    getLeaderPath(event.getEvent());
                }
            };
            timer.start();
        }
    }

    private void getLeaderPath(final FollowersPojo boltFollowersPojo) {
        // Offline, only a toast is shown and the timer is not restarted, so polling stops until
        // the next LeaderEvent or onStart.
        if (mSessionManager.isInternetAvailable()) {
            // prepare last fix time = current time
            lastFixTime = CommonMethods.formatUnixAsUtc(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss");

            // On the first request of this activity instance, the window starts at the leader's
            // fix time, converted to the query format.
            if (firstFixTime.equals("")) {
                // prepare first fix time from the leader's fix time
                firstFixTime = CommonMethods.convertChinaDateFormat(boltFollowersPojo.getFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd'T'HH:mm:ss");
            }

            // The tracking API is called with the session's username and password.
            RequestInterface requestInterface = RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class, mSessionManager.getUsername(), mSessionManager.getPassword());
            Call<ResponseModel<List<FollowerPathPojo>>> call = requestInterface.getFollowerPath(String.valueOf(boltFollowersPojo.getDeviceId()), firstFixTime, lastFixTime);
            call.enqueue(new Callback<ResponseModel<List<FollowerPathPojo>>>() {
                @Override
                public void onResponse(Call<ResponseModel<List<FollowerPathPojo>>> call, Response<ResponseModel<List<FollowerPathPojo>>> response) {
                    // Every response first dismisses the loader.
                    if (pd.isShowing() && !isDestroyed()) {
                        pd.dismiss();
                    }
                    // These hold the last point's values after the loop, since each iteration
                    // overwrites them.
                    String markerInfo = null;
                    String time = null;
                    int ignition = 0;

                    // The drawing step below runs for any successful HTTP code, even when the
                    // status is not 'success' or the list is empty. In those cases it draws from
                    // whatever latLngs and lastLatLong already hold.
                    if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getData().size() > 0) {

                                for (int i = 0; i < response.body().getData().size(); i++) {

                                    double latitude = response.body().getData().get(i).getLatitude();
                                    double longitude = response.body().getData().get(i).getLongitude();
                                    lastLatLong = new LatLng(latitude, longitude);

                                    latLngs.add(new LatLng(latitude, longitude));

                                    // Also set follower course
                                    course = String.valueOf(response.body().getData().get(i).getCourse());

                                    time = CommonMethods.convertDate(response.body().getData().get(i).getServerTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "dd-MM-yyyy HH:mm:ss");
                                    // Speed is converted from knots and then truncated to one
                                    // character after the point, with no rounding. For example,
                                    // 12.345 becomes '12.3Kmph'.
                                    String speed = String.valueOf(CommonMethods.convertKnotsToKmph(Double.parseDouble(response.body().getData().get(i).getSpeed())));
                                    String speedText = speed.substring(0, speed.indexOf(".") + 2) + "Kmph";

                                    // Ignition is encoded as 1 or 0 for both the marker string and
                                    // drawPolyline.
                                    ignition = response.body().getData().get(i).getAttributes().getIgnition() ? 1 : 0;

                                    // marker info: time@speed#deviceName$ignition
                                    markerInfo = time + "@" + speedText + "#" + boltFollowersPojo.getDeviceName() + "$" + ignition;

                                    // Only the last point moves the window start, so the next
                                    // request begins at the newest fix already received.
                                    if (response.body().getData().size() - 1 == i) {
                                        firstFixTime = CommonMethods.convertChinaDateFormat(response.body().getData().get(i).getFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd'T'HH:mm:ss");
                                    }
                                }
                            }
                        }

                        // Draw path on map here...
                        MapFragmentForFollowers follower = (MapFragmentForFollowers) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_chatFollower + ":0");
                        // The map fragment is found by FragmentPagerAdapter's tag for page 0.
                        // Polling continues only while it is visible, so showing chat stops the
                        // loop until onStart, the adapter or a new LeaderEvent starts the timer
                        // again.
                        if (follower != null && follower.isVisible()) {
                            // If no point has ever been received nothing is drawn, but the timer
                            // still restarts.
                            if (lastLatLong != null) {
                                follower.drawPolyline(latLngs, lastLatLong, course, markerInfo, ignition, time, boltFollowersPojo.getDeviceType());
                                // Now clear the list and add last position. it will avoid duplication again and again path movement
                                latLngs.clear();
                                latLngs.add(lastLatLong);
                            }
                            timer.start();
                        }


                    } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                        // These error branches do not restart the timer, so polling ends until the
                        // next LeaderEvent or onStart.
                        Toast.makeText(mContext, getString(R.string.toast_path_not_available), Toast.LENGTH_SHORT).show();
                    } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                        CommonMethods.logoutUnauthorizedUser(mContext);
                    } else {
                        Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<List<FollowerPathPojo>>> call, Throwable t) {
                    // A network failure only closes the loader; the timer is not restarted.
                    if (pd.isShowing() && !isDestroyed()) {
                        pd.dismiss();
                    }
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only location-request results that were accepted or cancelled reach the map fragment;
        // any other result code is dropped.
        if (requestCode == REQUEST_LOCATION) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    leaderMapFragmentForFollowers.onActivityResult(requestCode, resultCode, data);
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    leaderMapFragmentForFollowers.onActivityResult(requestCode, resultCode, data);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Two fixed pages: 0 is the follower map and 1 is chat.
     */
    private class MyAdapter1 extends FragmentPagerAdapter {

        MyAdapter1(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when a page's fragment is not already in the
         * manager. The timer start for chat therefore happens when that page is first created, not
         * on every visit.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 1) {
                fragment = chatFragment;

                if (timer != null) {
                    timer.start();
                }

            }
            if (position == 0) {
                fragment = leaderMapFragmentForFollowers;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

}
