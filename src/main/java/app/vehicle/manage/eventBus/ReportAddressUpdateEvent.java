/*
 * Bundles an int event code with stop, trip and summary report lists, each readable and
 * replaceable after construction.
 */
package app.vehicle.manage.eventBus;

import app.vehicle.manage.Pojos.StopReportPojo;
import app.vehicle.manage.Pojos.SummaryReportPojo;
import app.vehicle.manage.Pojos.TripReportPojo;

import java.util.ArrayList;
import java.util.List;

public class ReportAddressUpdateEvent {
    /**
     * The constructor overwrites these empty ArrayList defaults with its arguments, so afterwards
     * the fields hold whatever was passed, null included. summaryReportList has no such default.
     */
    private List<StopReportPojo> stopReportList=new ArrayList<>();
    private List<TripReportPojo> tripReportList=new ArrayList<>();
    private List<SummaryReportPojo> summaryReportList;
    private int event;

    /**
     * The argument order is event code first, then the stop, trip and summary lists. The lists are
     * kept by reference, so later changes the sender makes to them show through the getters.
     */
    public ReportAddressUpdateEvent(int event,  List<StopReportPojo> stopReportList,
                                    List<TripReportPojo> tripReportList,
                                    List<SummaryReportPojo> summaryReportList) {
        this.event = event;
        this.stopReportList = stopReportList;
        this.tripReportList = tripReportList;
        this.summaryReportList = summaryReportList;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public List<StopReportPojo> getStopReportList() {
        return stopReportList;
    }

    public void setStopReportList(List<StopReportPojo> stopReportList) {
        this.stopReportList = stopReportList;
    }

    public List<TripReportPojo> getTripReportList() {
        return tripReportList;
    }

    public void setTripReportList(List<TripReportPojo> tripReportList) {
        this.tripReportList = tripReportList;
    }

    public List<SummaryReportPojo> getSummaryReportList() {
        return summaryReportList;
    }

    public void setSummaryReportList(List<SummaryReportPojo> summaryReportList) {
        this.summaryReportList = summaryReportList;
    }

}
