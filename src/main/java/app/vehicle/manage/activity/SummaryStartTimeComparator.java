/*
 * Sorts summary rows in descending start-time order by swapping the operands of compareTo on their
 * getStart_time values.
 */
package app.vehicle.manage.activity;

import app.vehicle.manage.Pojos.NewSummaryReportPojo;

import java.util.Comparator;

class SummaryStartTimeComparator implements Comparator<NewSummaryReportPojo> {
    @Override
    public int compare(NewSummaryReportPojo o1, NewSummaryReportPojo o2) {
        return (o2.getStart_time()).compareTo(o1.getStart_time());
    }
}
