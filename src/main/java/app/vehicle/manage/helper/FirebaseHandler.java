package app.vehicle.manage.helper;

import android.content.Context;
import android.widget.Toast;

import app.vehicle.manage.Pojos.ChatPojo;
import app.vehicle.manage.Pojos.FollowersPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.eventBus.ChatExitEvent;
import app.vehicle.manage.eventBus.ChatSentEvent;
import app.vehicle.manage.eventBus.LeaderEvent;
import app.vehicle.manage.eventBus.UserTypingStatus;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * The live location share between a leader (who shares a vehicle) and its followers (who open the
 * share code), with their chat. Shares are rooms kept by code in this process: the leader opens
 * one, followers join and leave it, and both sides talk through it. What a side receives is
 * stored and announced the way its screens expect: chat lines through RealmManager.saveChat
 * (MESSAGE_EVENT), followers through RealmManager.addFollower and deleteFollower, the start of
 * tracking as a LeaderEvent, the end of the share as CHAT_EXIT_EVENT, typing as UserTypingStatus.
 */
public class FirebaseHandler {
    private static final int CHAT_EXIT_EVENT = 100016;
    private static final int CHAT_SENT_EVENT = 100017;

    /**
     * Open shares by code.
     */
    private static final HashMap<String, ShareRoom> ROOMS = new HashMap<>();

    private static FirebaseHandler instance;

    private final Context context;
    private final SessionManager sessionManager;
    /**
     * The share this side takes part in, and whether as its leader; null when none.
     */
    private ShareRoom room;
    private boolean isLeader;
    private FollowersPojo self;

    private FirebaseHandler(Context context) {
        this.context = context.getApplicationContext();
        sessionManager = SessionManager.getInstance(context);
    }

    public static synchronized FirebaseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseHandler(context);
        }
        return instance;
    }

    /**
     * Leaves whatever share this side is in and forgets it (on logout).
     */
    public void clearInstance() {
        removeListeners();
        synchronized (FirebaseHandler.class) {
            instance = null;
        }
    }

    // ---------------------------------------------------------------- leader

    /**
     * Opens the share under the session's new code for the vehicle; its path is followed from now
     * on.
     */
    public void firebaseAuthLeader(Context context, int deviceId) {
        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        FollowersPojo leader = new FollowersPojo();
        leader.setFollowerId(sessionManager.getUserId());
        leader.setName(sessionManager.getName());
        leader.setDeviceId(deviceId);
        if (trackerData != null) {
            leader.setDeviceName(trackerData.getName());
            leader.setDeviceType(String.valueOf(trackerData.getVehicleType()));
        }
        // The server form of a fix time, from which followers request the path.
        leader.setFixTime(CommonMethods.formatUnixAsUtc(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'"));
        synchronized (ROOMS) {
            ROOMS.put(sessionManager.getGeneratedCode(), new ShareRoom(leader));
        }
    }

    /**
     * Starts receiving the share's chat and its followers' comings and goings.
     */
    public void firebaseVariableInitialise() {
        synchronized (ROOMS) {
            ShareRoom shareRoom = ROOMS.get(sessionManager.getGeneratedCode());
            if (shareRoom == null) {
                return;
            }
            room = shareRoom;
            isLeader = true;
            room.leaderListening = true;
            for (FollowersPojo follower : room.followers.values()) {
                RealmManager.getInstance().addFollower(follower);
            }
        }
    }

    /**
     * Closes the share; followers still in it are told that it ended.
     */
    public void deleteChatRoom() {
        synchronized (ROOMS) {
            ShareRoom shareRoom = ROOMS.remove(sessionManager.getGeneratedCode());
            if (shareRoom != null && !shareRoom.followers.isEmpty()) {
                EventBus.getDefault().post(new ChatExitEvent(CHAT_EXIT_EVENT));
            }
        }
    }

    // ---------------------------------------------------------------- follower

    /**
     * Joins the share of the session's code. The leader learns of the new follower and this side
     * starts following the leader's vehicle; a code with no open share ends the follow.
     */
    public void firebaseAuthFollower(Context context) {
        synchronized (ROOMS) {
            ShareRoom shareRoom = ROOMS.get(sessionManager.getGeneratedCode());
            if (shareRoom == null) {
                Toast.makeText(context, "This location share has ended.", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new ChatExitEvent(CHAT_EXIT_EVENT));
                return;
            }
            if (room != shareRoom || isLeader) {
                self = new FollowersPojo();
                self.setFollowerId(UUID.randomUUID().toString());
                self.setName(sessionManager.getName());
                room = shareRoom;
                isLeader = false;
                room.followers.put(self.getFollowerId(), self);
                if (room.leaderListening) {
                    RealmManager.getInstance().addFollower(self);
                }
            }
            EventBus.getDefault().post(new LeaderEvent(room.leader, true));
        }
    }

    /**
     * Leaves the share for good; the leader's list drops this follower.
     */
    public void removeFollower() {
        synchronized (ROOMS) {
            if (room != null && !isLeader && self != null) {
                room.followers.remove(self.getFollowerId());
                if (room.leaderListening) {
                    RealmManager.getInstance().deleteFollower(self);
                }
            }
            room = null;
            self = null;
        }
    }

    // ---------------------------------------------------------------- both sides

    /**
     * Posts a chat line to the share under the sender's name.
     */
    public void sendChat(String name, String message) {
        if (room == null) {
            return;
        }
        ChatPojo chatPojo = new ChatPojo();
        chatPojo.setName(name);
        chatPojo.setMessage(message);
        chatPojo.setTime(System.currentTimeMillis());
        RealmManager.saveChat(chatPojo, UUID.randomUUID().toString());
        EventBus.getDefault().post(new ChatSentEvent(CHAT_SENT_EVENT));
    }

    /**
     * Tells the other side whether this one is typing; nobody is told while this side is alone.
     */
    public void updateTypingStatus(boolean isTyping) {
        if (room == null) {
            return;
        }
        boolean othersPresent = isLeader ? !room.followers.isEmpty() : room.leaderListening;
        if (othersPresent) {
            EventBus.getDefault().post(new UserTypingStatus(isTyping));
        }
    }

    /**
     * Stops receiving from the share; a follower stays a member until removeFollower.
     */
    public void removeListeners() {
        synchronized (ROOMS) {
            if (room != null && isLeader) {
                room.leaderListening = false;
                room = null;
            }
        }
    }

    /**
     * One open share: the leader's vehicle entry and the followers by id.
     */
    private static class ShareRoom {
        final FollowersPojo leader;
        final LinkedHashMap<String, FollowersPojo> followers = new LinkedHashMap<>();
        boolean leaderListening;

        ShareRoom(FollowersPojo leader) {
            this.leader = leader;
        }
    }
}
