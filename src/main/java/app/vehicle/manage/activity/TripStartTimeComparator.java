/*
 * Sorts trip rows in descending start-time order by swapping the operands of compareTo on their
 * getStart_time values.
 */
package app.vehicle.manage.activity;

import app.vehicle.manage.Pojos.NewBoltTripReportPojo;

import java.util.Comparator;

class TripStartTimeComparator implements Comparator<NewBoltTripReportPojo> {
    @Override
    public int compare(NewBoltTripReportPojo o1, NewBoltTripReportPojo o2) {
        return (o2.getStart_time()).compareTo(o1.getStart_time());
    }
}
