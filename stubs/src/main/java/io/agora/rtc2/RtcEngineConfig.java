/*
 * Stand-in for Agora's RtcEngineConfig (the Agora SDK is native and cannot load on a desktop
 * JVM): what an engine is created with.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
