/*
 * Hosts a two-page pager of chat and follower fragments for an active vehicle location share.
 * onCreate sets up the adapter, picks the starting page by login type, initialises Firebase, posts
 * an ongoing sharing notification when the selected device has a tracker, and can open a share
 * chooser. Between onStart and onStop it is registered with EventBus and a connectivity receiver,
 * so message, follower and connectivity events refresh the fragments and the stored internet flag.
 * The confirmed close path clears the stored share state, Firebase listeners and chat room, and
 * the local lists, then returns to MainActivity.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.FollowersPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.FollowerExitEvent;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.MessageEvent;
import app.vehicle.manage.fragments.ChatFragment;
import app.vehicle.manage.fragments.FollowerFragment;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaderActivity extends AppCompatActivity {
    @BindView(R.id.viewpager_chat)
    ViewPager mChatPager;

    @BindView(R.id.text_chat)
    TextView mTextChat;

    @BindView(R.id.text_followers)
    TextView mTextFollowers;

    MyAdapter myAdapter;
    private ChatFragment chatFragment;
    private FollowerFragment followerFragment;
    private SessionManager sessionManager;

    private ProgressDialog pd;

    boolean showShareChooser;
    private NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_leader);
        ButterKnife.bind(this);

        // Defaults to true, and the notification's intent passes false, so reopening from the
        // notification does not show the chooser again.
        showShareChooser = getIntent().getBooleanExtra("check", true);

        // Not cancellable, so it stays up until setUserStatusExit dismisses it.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_exiting));

        sessionManager = SessionManager.getInstance(getApplicationContext());

        // After recreation, the adapter's instantiateItem replaces these new instances with the
        // fragments the FragmentManager restored.
        chatFragment = new ChatFragment();
        followerFragment = new FollowerFragment();

        FragmentManager manager = getSupportFragmentManager();
        myAdapter = new MyAdapter(manager);
        mChatPager.setAdapter(myAdapter);
        mChatPager.setCurrentItem(0);

        // For the "user" login type the followers page is shown, and beginFakeDrag puts the pager
        // into fake-drag mode, in which ViewPager ignores real touch events, so swiping is off.
        if (sessionManager.getLoginType().equals("user")) {
            mChatPager.setCurrentItem(1);
            mChatPager.beginFakeDrag();
        }

        // Initialising firebase variables
        Runnable firebaseInitialiser = new Runnable() {
            @Override
            public void run() {
                FirebaseHandler.getInstance(LeaderActivity.this).firebaseVariableInitialise();
            }
        };
        firebaseInitialiser.run();

        //if a tracker exists for the selected vehicle then show the sharing notification
        if (RealmManager.getInstance().getTrackerByDeviceId(sessionManager.getSelectedDeviceId()) != null) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(2);
            buildNotification();
        }

        if (showShareChooser) {
            // The chooser opens only when both stored values are non-empty, and setUserStatusExit
            // empties both, so it does not reopen after an exit.
            if (!sessionManager.getTraceable().equals("") && !sessionManager.getGeneratedCode().equals("")) {
                String vehicleMessage, location, app;
                // The message is built from the localized view text, a space, the shared vehicle
                // name, the location sentence, a newline, the share link with the generated code
                // appended as its id value, another newline and the app name.
                String url = "https://vehicle-share.example/share?id=" + sessionManager.getGeneratedCode();
                app = getString(R.string.app_name);
                vehicleMessage = getString(R.string.dialog_view_) + " " + sessionManager.getSharedVehicleName() + getString(R.string.dialog_location_by_opening_this_link);
                location = url + "\n" + app;

                String messageToSend = vehicleMessage + "\n" + location;
                Intent ii = new Intent();
                ii.setAction(Intent.ACTION_SEND);
                ii.putExtra(Intent.EXTRA_TEXT, messageToSend);
                ii.setType("text/plain");
                startActivity(Intent.createChooser(ii, getString(R.string.choose_app_intent_text_please_choose_app)));
            }
        }
    }


    /**
     * Builds an ongoing notification that is not auto-cancelled. Tapping it reopens this activity
     * with check=false, and CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of
     * stacking a new one. The caller must have checked that a tracker exists, because getName is
     * called on the lookup result.
     */
    private void buildNotification() {
        Intent notifyIntent = new Intent(this, LeaderActivity.class);
        notifyIntent.putExtra("check", false);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Create the PendingIntent
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                this, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);
        // Create the builder
        String channelId = "share_location";
        NotificationCompat.Builder notifyBuilder = new
                NotificationCompat.Builder(this, channelId).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.notification_sharing_started))
                .setContentText(getString(R.string.sharing)
                        + RealmManager.getInstance().getTrackerByDeviceId(sessionManager.getSelectedDeviceId()).getName()
                        + getString(R.string._s_location))
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(notifyPendingIntent);

        // Deliver the notification
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.notification_sharing_started), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Id 2 matches the cancel calls in onCreate and setUserStatusExit.
        notificationManager.notify(2, notifyBuilder.build());
    }

    /**
     * Delivered on the main thread. Only the MESSAGE_EVENT kind reloads the chat list from Realm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageReceivedEvent(MessageEvent Event) {
        if (Event.getEvent() == MyConstants.MESSAGE_EVENT) {
            chatFragment.refreshMessageList(RealmManager.getChatMessages());
        }
    }

    /**
     * Any posted FollowersPojo triggers a reload, but only while the follower page is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userAddedEvent(FollowersPojo followers) {
        if (followerFragment != null && followerFragment.isVisible())
            followerFragment.refreshUserList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteUserEvent(FollowerExitEvent event) {
        if (event.getEvent() == MyConstants.FOLLOWER_DELETE_EVENT)
            followerFragment.refreshUserList();
    }

    /**
     * Applies the same styling as onClickChat and onClickFollowers, so a swipe and a tap leave the
     * tabs looking the same.
     */
    @OnPageChange(value = R.id.viewpager_chat, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageChangeListener(int pos) {
        if (pos == 0) {
            mTextChat.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
            mTextChat.setTextColor(Color.parseColor("#FFFFFF"));
            mTextFollowers.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
            mTextFollowers.setTextColor(getResources().getColor(R.color.lightGreen));

        } else if (pos == 1) {
            mTextChat.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
            mTextChat.setTextColor(getResources().getColor(R.color.lightGreen));
            mTextFollowers.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
            mTextFollowers.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * setCurrentItem also fires onPageChangeListener when the page actually changes, which repeats
     * this styling.
     */
    @OnClick(R.id.text_chat)
    void onClickChat() {
        mTextChat.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mTextChat.setTextColor(Color.parseColor("#FFFFFF"));
        mTextFollowers.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mTextFollowers.setTextColor(getResources().getColor(R.color.lightGreen));
        mChatPager.setCurrentItem(0);
    }

    /**
     * Also reloads the follower list right away when that fragment is already visible.
     */
    @OnClick(R.id.text_followers)
    void onClickFollowers() {
        mTextChat.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mTextChat.setTextColor(getResources().getColor(R.color.lightGreen));
        mTextFollowers.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mTextFollowers.setTextColor(Color.parseColor("#FFFFFF"));
        mChatPager.setCurrentItem(1);
        if (followerFragment != null && followerFragment.isVisible())
            followerFragment.refreshUserList();
    }

    @Override
    public void onBackPressed() {
        // Back only navigates to MainActivity. Unlike the close path, the share state stays
        // stored.
        moveToMainActivity();
    }

    /**
     * Asks for confirmation first. Yes dismisses the dialog and runs the exit only when
     * SessionManager reports internet available; offline, Yes just closes the dialog.
     */
    @OnClick(R.id.layout_closeShareActivity)
    void onClickClose() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaderActivity.this);
        alertDialog.setMessage(getString(R.string.alert_are_you_sure_to_exit));
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(getString(R.string.alert_button_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (sessionManager.isInternetAvailable()) {
                            // The isDestroyed check avoids showing a dialog on a window that is
                            // already gone, and isShowing avoids a second show.
                            if (!isDestroyed() && !pd.isShowing()) {
                                pd.show();
                            }
                            sessionManager.resetSharedVehicleName();
                            setUserStatusExit();
                        }
                    }
                });
        alertDialog.setNegativeButton(getString(R.string.alert_btn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Clears the traceable flag and generated code first, which stops a later onCreate from
     * opening the chooser. It then detaches Firebase listeners, deletes the chat room and empties
     * the Realm lists. The progress dialog is dismissed before navigation, and notification 2 is
     * cancelled last.
     */
    private void setUserStatusExit() {
        sessionManager.saveTraceable("");
        sessionManager.saveGeneratedCode("");
        FirebaseHandler.getInstance(this).removeListeners();
        FirebaseHandler.getInstance(this).deleteChatRoom();
        RealmManager.getInstance().clearFollowersList();
        RealmManager.getInstance().clearMessagesList();
        if (!isDestroyed() && pd.isShowing())
            pd.dismiss();
        moveToMainActivity();
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(2);
    }

    /**
     * NEW_TASK with CLEAR_TOP starts MainActivity and clears activities above an existing
     * instance. The extras select the bolt_tools fragment and turn off its progress display.
     */
    private void moveToMainActivity() {
        Intent i = new Intent(LeaderActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("fragmentFlag", "bolt_tools");
        i.putExtra("showProgress", false);
        startActivity(i);
    }

    /**
     * Position 0 is chat and 1 is followers, and getCount must stay 2 to match. getItem is called
     * only when the FragmentManager has no fragment for a position yet. After recreation,
     * instantiateItem points these fields at the restored fragments.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 return null, but with getCount at 2 the pager never
            // asks for them.
            Fragment fragment = null;
            if (position == 1)
                fragment = followerFragment;
            if (position == 0)
                fragment = chatFragment;

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0)
                chatFragment = (ChatFragment) fragment;
            else if (position == 1)
                followerFragment = (FollowerFragment) fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * Registration here pairs with unregistration in onStop. EventBus throws if the same
     * subscriber registers twice, and unregisterReceiver throws for a receiver that is not
     * registered, so the pairing must stay balanced.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus internetStatus) {
        // Stores the status in the SessionManager singleton, which onClickClose checks before
        // running an exit.
        SessionManager.getInstance(this).setInternetAvailable(internetStatus.getStatus());

    }
}
