/*
 * Sorts stop rows in descending start-time order by swapping the operands of compareTo on
 * getStart_time values.
 */
package app.vehicle.manage.activity;

import app.vehicle.manage.Pojos.NewStopReportPojo;

import java.util.Comparator;

class StopStartTimeComparator implements Comparator<NewStopReportPojo> {
    @Override
    public int compare(NewStopReportPojo o1, NewStopReportPojo o2) {
        return (o2.getStart_time()).compareTo(o1.getStart_time());
    }
}
