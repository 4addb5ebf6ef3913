/*
 * Stand-in for Freshchat's FreshchatConfig (the Freshchat SDK is not served at any version): the
 * app id and key the support chat is set up with.
 */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
