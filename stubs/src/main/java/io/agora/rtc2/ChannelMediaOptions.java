/*
 * Stand-in for Agora's ChannelMediaOptions (the Agora SDK is native and cannot load on a desktop
 * JVM): what a user takes from and gives to a channel. Unset fields keep the engine's defaults.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Integer clientRoleType;
}
