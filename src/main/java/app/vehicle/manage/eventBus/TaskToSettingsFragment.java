/*
 * Result of a settings request sent to a tracker: number 1 when it was sent, any other value when
 * it failed.
 */
package app.vehicle.manage.eventBus;

public class TaskToSettingsFragment {
    private final int number;

    public TaskToSettingsFragment(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
