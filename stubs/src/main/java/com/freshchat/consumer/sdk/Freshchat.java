/*
 * Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk.Freshchat), which the
 * registry does not serve at any version. A plain local version of that service: it keeps the
 * config, the user and the push token (there is no chat server to hand it to), stores the
 * conversation (the user's messages and the support replies that arrive by push, each under its
 * channel tag) in the app's preferences, notifies replies, and shows the conversation in
 * ConversationsActivity.
 */
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps one app-wide instance holding the config, user, notification settings and push token, and
 * keeps the support conversation as a JSON array in the app's private preferences. sendMessage
 * (only after init) and handleFcmMessage (only for pushes whose source key matches) append entries
 * through the synchronized store, and messages() reads them back, filtered by tag, for
 * ConversationsActivity. A reply that arrives by push also raises a notification that opens that
 * activity.
 */
public class Freshchat {
    static final String PREFS = "freshchat_standin";
    private static final String KEY_MESSAGES = "messages";
    private static final String CHANNEL_ID = "freshchat_replies";
    /** The push data key and value that mark a support-chat push. */
    private static final String PUSH_SOURCE_KEY = "source";
    private static final String PUSH_SOURCE = "freshchat_user";

    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig();
    private String pushToken;

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context.getApplicationContext());
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        if (config == null || isEmpty(config.getAppId()) || isEmpty(config.getAppKey())) {
            throw new IllegalArgumentException("Freshchat app id and app key are required");
        }
        this.config = config;
    }

    /** A copy of the current user, to change and hand back through setUser. */
    public FreshchatUser getUser() {
        return new FreshchatUser(user);
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException("Freshchat.init() must be called before setUser()");
        }
        this.user = new FreshchatUser(user);
    }

    /**
     * The token is only kept in this field and never read, whereas the Freshchat SDK registers it
     * with its servers so that replies can be pushed.
     */
    public void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public static void showConversations(Context context) {
        showConversations(context, new ConversationOptions());
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat freshchat = getInstance(context);
        Intent intent = new Intent(context, ConversationsActivity.class)
                .putStringArrayListExtra(ConversationsActivity.EXTRA_TAGS, new ArrayList<>(options.getTags()))
                .putExtra(ConversationsActivity.EXTRA_TITLE, options.getFilteredViewTitle())
                .putExtra(ConversationsActivity.EXTRA_FINISH_ACTIVITY, freshchat.notificationConfig.getActivityOnFinish());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Adds the user's message to the conversation of its tag. */
    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat freshchat = getInstance(context);
        if (freshchat.config == null) {
            Log.e("Freshchat", "sendMessage() before init(): message dropped");
            return;
        }
        if (isEmpty(message.getMessage())) {
            return;
        }
        // The Freshchat SDK sends the message to the support team; this only appends it to the
        // local conversation, and no reply follows unless a push brings one.
        freshchat.store(message.getTag(), message.getMessage(), freshchat.user.getFirstName(), true);
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return PUSH_SOURCE.equals(remoteMessage.getData().get(PUSH_SOURCE_KEY));
    }

    /** Stores a support reply that came by push and notifies it. */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        if (!isFreshchatNotification(remoteMessage)) {
            return;
        }
        Freshchat freshchat = getInstance(context);
        Map<String, String> data = remoteMessage.getData();
        String body = data.get("body");
        if (isEmpty(body)) {
            return;
        }
        String sender = data.containsKey("user_name") ? data.get("user_name") : "Support";
        freshchat.store(data.get("channel_tag"), body, sender, false);
        freshchat.notifyReply(sender, body);
    }

    private void notifyReply(String sender, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Support replies",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, ConversationsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationConfig.getSmallIcon() != 0 ? notificationConfig.getSmallIcon()
                        : context.getApplicationInfo().icon)
                .setContentTitle(sender)
                .setContentText(body)
                .setPriority(notificationConfig.getPriority())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        if (notificationConfig.isNotificationSoundEnabled()) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(CHANNEL_ID.hashCode(), builder.build());
        }
    }

    private synchronized void store(String tag, String text, String sender, boolean fromUser) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        JSONArray messages = readMessages(prefs);
        try {
            messages.put(new JSONObject()
                    .put("tag", tag == null ? "" : tag)
                    .put("text", text)
                    .put("sender", sender == null ? "" : sender)
                    .put("fromUser", fromUser)
                    .put("time", System.currentTimeMillis()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_MESSAGES, messages.toString()).apply();
    }

    /** The stored messages of the given tags, oldest first; all of them when no tag is given. */
    static List<JSONObject> messages(Context context, List<String> tags) {
        JSONArray all = readMessages(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject message = all.optJSONObject(i);
            if (message != null && (tags.isEmpty() || tags.contains(message.optString("tag")))) {
                result.add(message);
            }
        }
        return result;
    }

    private static JSONArray readMessages(SharedPreferences prefs) {
        try {
            return new JSONArray(prefs.getString(KEY_MESSAGES, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
