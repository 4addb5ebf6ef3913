/*
 * A resolved address pair for one report row or notification, keyed by its position id.
 */
package app.vehicle.manage.eventBus;

public class AddressEvent {
    private final String id;
    private final String startAddress;
    private final String endAddress;

    public AddressEvent(String id, String startAddress, String endAddress) {
        this.id = id;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

    public String getId() {
        return id;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
