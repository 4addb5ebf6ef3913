/*
 * Connectivity news: whether the internet is available, with a message to show.
 */
package app.vehicle.manage.eventBus;

public class InternetStatus {
    private final boolean status;
    private final String msg;

    public InternetStatus(boolean status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
