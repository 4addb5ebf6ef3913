/*
 * Copies a ChatPojo's sender name, text and time into a Realm row whose key is passed in
 * separately. The caller therefore chooses the id, and a repeated id maps to the same row.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.ChatPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One chat message, keyed by its id in the chat room.
 */
public class MessagesRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String message;
    private long time;

    public MessagesRealm() {
    }

    public MessagesRealm(ChatPojo chat, String id) {
        this.id = id;
        name = chat.getName();
        message = chat.getMessage();
        time = chat.getTime();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
