/*
 * Receives the summary list with one entry for each selected day.
 */
package app.vehicle.manage.interfaces;

import java.util.List;

import app.vehicle.manage.Pojos.SummaryReportPojo;

public interface SummaryHandlingDelegate {
    void deviceSummaryUpdated(List<SummaryReportPojo> summaryReportList);
}
