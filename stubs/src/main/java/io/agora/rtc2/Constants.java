/*
 * Stand-in for Agora's io.agora.rtc2.Constants (io.agora.rtc:full-sdk is served but native: its
 * libagora-rtc-sdk.so files are Android builds that cannot load on a desktop JVM).
 */
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int USER_OFFLINE_QUIT = 0;

    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_NOT_READY = -3;
    public static final int ERR_REFUSED = -5;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    public static final int ERR_LEAVE_CHANNEL_REJECTED = -18;
    public static final int ERR_INVALID_APP_ID = -101;
}
