/*
 * Stand-in for Agora's RtcEngine (io.agora.rtc:full-sdk 4.2.6 is served but native: its
 * libagora-rtc-sdk.so files are Android builds, and RtcEngine.create fails with
 * UnsatisfiedLinkError on a desktop JVM). A plain engine with no media: one engine at a time,
 * joining and leaving channels of an in-process channel list, so engines in the same channel see
 * each other join and go offline. With no sound to carry, the channel options (role, subscribing)
 * change nothing; it keeps the mute state and puts the speaker setting on the platform's
 * AudioManager. Events reach the handler on the main thread.
 */
package io.agora.rtc2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    /** Engines in each channel, by channel name. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Random UIDS = new Random();
    private static RtcEngine instance;

    private final Context context;
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean localAudioMuted;
    private boolean speakerphone;

    private RtcEngine(RtcEngineConfig config) {
        context = config.mContext.getApplicationContext();
        handler = config.mEventHandler;
    }

    /** The one engine; the SDK also allows only one, so a second create returns it. */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        if (config.mAppId == null || config.mAppId.trim().isEmpty()) {
            throw new Exception("Failed to initialize Agora Rtc Engine, error code " + Constants.ERR_INVALID_APP_ID);
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    /** Leaves any channel and releases the engine; safe from any thread. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leave(false);
            instance = null;
        }
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty() || channelId.length() > 64) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            this.uid = uid != 0 ? uid : 1 + UIDS.nextInt(Integer.MAX_VALUE - 1);
            channel = channelId;
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>());
            List<RtcEngine> others = new ArrayList<>(members);
            members.add(this);
            applyAudioRoute();
            int myUid = this.uid;
            post(() -> handler.onJoinChannelSuccess(channelId, myUid, 0));
            for (RtcEngine other : others) {
                int otherUid = other.uid;
                post(() -> handler.onUserJoined(otherUid, 0));
                other.post(() -> other.handler.onUserJoined(myUid, 0));
            }
        }
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        return leave(true);
    }

    private int leave(boolean report) {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return Constants.ERR_OK;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            stats.users = members == null ? 1 : members.size();
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) {
                    CHANNELS.remove(channel);
                }
                int myUid = uid;
                for (RtcEngine other : members) {
                    other.post(() -> other.handler.onUserOffline(myUid, Constants.USER_OFFLINE_QUIT));
                }
            }
            channel = null;
            if (report) {
                post(() -> handler.onLeaveChannel(stats));
            }
        }
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    /** Routes the call's sound to the speakerphone or the earpiece; only while in a channel. */
    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        if (channel == null) {
            return Constants.ERR_NOT_READY;
        }
        applyAudioRoute();
        return Constants.ERR_OK;
    }

    /** The route a channel starts with, before any setEnableSpeakerphone. */
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return Constants.ERR_OK;
    }

    private void applyAudioRoute() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audio.setSpeakerphoneOn(speakerphone);
        }
    }

    private void post(Runnable event) {
        if (handler != null) {
            main.post(event);
        }
    }
}
