/*
 * Stand-in for Agora's IRtcEngineEventHandler (the Agora SDK is native and cannot load on a
 * desktop JVM): the engine's events, each a no-op until the app overrides it, as in the SDK.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /** What a stay in a channel came to, reported on leaving it. */
    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
        /** Users in the channel, this one included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }
}
