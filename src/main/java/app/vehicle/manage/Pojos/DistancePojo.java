package app.vehicle.manage.Pojos;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day of the distance report: the day as "MMM dd,yyyy" and the distance as text.
 */
public class DistancePojo {
    private String date;
    private String distance;

    public DistancePojo() {
    }

    /**
     * A day that does not read as "yyyy-MM-dd" is kept as it came.
     */
    public DistancePojo(DistanceNestedPojo day) {
        date = day.getDate();
        if (date != null) {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date, new ParsePosition(0));
            if (parsed != null) {
                date = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(parsed);
            }
        }
        distance = String.valueOf(day.getDistance());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
