/*
 * Holds one chat message as plain fields. It is filled field by field through the setters after
 * the no-argument constructor, or all at once from a stored MessagesRealm row.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.MessagesRealm;

/**
 * One message of the follower chat: who sent it, the text and when (epoch milliseconds).
 */
public class ChatPojo {
    private String name;
    private String message;
    private long time;

    public ChatPojo() {
    }

    /**
     * Copies the three stored values as they are; a null row throws NullPointerException.
     */
    public ChatPojo(MessagesRealm message) {
        name = message.getName();
        this.message = message.getMessage();
        time = message.getTime();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
