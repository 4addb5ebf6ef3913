package app.vehicle.manage.Pojos;

/**
 * A notification the user subscribes to, in the shape of a tracking-server notification: its
 * type and the channels (web, mail, sms) it is sent on.
 */
public class NotificationFilterPojo {
    private int id;
    private NotificationFilterAttributes attributes;
    private int calendarId;
    private boolean always;
    private String type;
    private boolean web;
    private boolean mail;
    private boolean sms;

    public NotificationFilterPojo(int id, NotificationFilterAttributes attributes, int calendarId, boolean always,
                                  String type, boolean web, boolean mail, boolean sms) {
        this.id = id;
        this.attributes = attributes;
        this.calendarId = calendarId;
        this.always = always;
        this.type = type;
        this.web = web;
        this.mail = mail;
        this.sms = sms;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
