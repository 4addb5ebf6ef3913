/*
 * Marks today in a MaterialCalendarView: today's date is drawn bold and larger.
 */
package app.vehicle.manage;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decorates only the one day that equals the date taken at construction.
 */
public class OneDayDecorator implements DayViewDecorator {
    /**
     * Read once, when the decorator is created; every day shown is compared with this date.
     */
    private final CalendarDay today = CalendarDay.today();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        // 1.4f draws the day's number at 140% of its normal size, on top of the bold style.
        view.addSpan(new RelativeSizeSpan(1.4f));
    }
}
