/*
 * Stand-in for Freshchat's FreshchatNotificationConfig (the Freshchat SDK is not served at any
 * version): how a support reply is notified.
 */
package com.freshchat.consumer.sdk;

import androidx.core.app.NotificationCompat;

public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled = true;
    private int smallIcon;
    private int largeIcon;
    private String activityOnFinish;
    private int priority = NotificationCompat.PRIORITY_DEFAULT;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        this.notificationSoundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /** The activity to go back to when the conversation screen is closed. */
    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        this.activityOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    int getSmallIcon() {
        return smallIcon;
    }

    int getLargeIcon() {
        return largeIcon;
    }

    String getActivityOnFinish() {
        return activityOnFinish;
    }

    int getPriority() {
        return priority;
    }
}
