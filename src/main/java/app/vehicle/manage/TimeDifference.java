/*
 * Turns the gap between two millisecond timestamps into one short label in a single unit. Units
 * are tried from largest to smallest, stopping at the first whose whole count is at least 1. Both
 * constructors share those tiers: the second takes its flag last and appends " ago" to every
 * label. In each, the boolean changes only how gaps under one minute are shown. Callers read the
 * label with getDifferenceString and the count of the chosen unit from its getter.
 */
package app.vehicle.manage;

public class TimeDifference {

    /**
     * Stays null until a constructor or setDifferenceString stores text; the getter maps null to
     * "N/A".
     */
    String differenceString;
    /**
     * A constructor sets at most the counter of the unit it reports and leaves the others at 0.
     * For example, after "3 Hrs", getDays() returns 0 rather than a total.
     */
    int years;
    int months;
    int days;
    int hours;
    int minutes;
    int seconds;

    /**
     * Builds a readable text for the absolute difference between two times.
     * @param future - if true, differences under a minute are shown as "0 Min" instead of seconds
     * @param first - first time
     * @param second - second time
     */
    public TimeDifference(boolean future, long first, long second) {

        // Takes the absolute gap, so swapping first and second gives the same label.
        float diff = 0f;

        if (first > second) {
            diff = (float) (first - second);
        } else {
            diff = (float) (second - first);
        }

        // Singular suffixes; the plural forms are written inline wherever the count is not 1.
        String min = " Min";
        String hr = " Hr";
        String day = " Day";
        String yr = " Yr";

        if (future) {
            if (diff >= 0) {
                // Each tier divides by a unit length in ms and truncates, and a quotient below 1
                // falls through to the next tier. Example: for a diff of 5,400,000, the first two
                // quotients are below 1, h = 1.5 and hour = 1, so the label is "1 Hr".
                float y = diff / 3.1536E10F;
                int year = (int) (y >= 1 ? y : 0);

                if (year > 0) {
                    this.years = year;
                    setDifferenceString(this.years + (this.years != 1 ? " Yrs" : yr));
                } else {

                    // There is no month tier, so a gap of 45 × 86,400,000 ms reads "45 Days".
                    float d = diff / 8.64E07F;
                    int dy = (int) (d >= 1 ? d : 0);
                    if (dy > 0) {
                        this.days = dy;
                        setDifferenceString(this.days + (this.days != 1 ? " Days" : day));
                    } else {
                        float h = diff / 3.6E06F;
                        int hour = (int) (h >= 1 ? h : 0);
                        if (hour > 0) {
                            this.hours = hour;
                            setDifferenceString(this.hours + (this.hours != 1 ? " Hrs" : hr));
                        } else {
                            float mim = diff / 60000.0F;
                            int m = (int) (mim >= 1 ? mim : 0);
                            if (m > 0) {
                                this.minutes = m;
                                setDifferenceString(this.minutes + (this.minutes != 1 ? " Mins" : min));
                            }
                            else{
                                // With future set, any gap under 60,000 ms reads "0 Min" and
                                // seconds are never reported.
                                setDifferenceString("0"+min);
                            }

                        }
                    }
                }

            }
        } else {
            if (diff >= 0) {
                float y = diff / 3.1536E10F;
                int year = (int) (y >= 1 ? y : 0);
                if (year > 0) {
                    this.years = year;
                    setDifferenceString(this.years + (this.years != 1 ? " Yrs" : yr));
                } else {
                    float d = diff / 8.64E07F;
                    int dy = (int) (d >= 1 ? d : 0);
                    if (dy > 0) {
                        this.days = dy;
                        setDifferenceString(this.days + (this.days != 1 ? " Days" : day));
                    } else {
                        float h = diff / 3.6E06F;
                        int hour = (int) (h >= 1 ? h : 0);
                        if (hour > 0) {
                            this.hours = hour;
                            setDifferenceString(this.hours + (this.hours != 1 ? " Hrs" : hr));
                        } else {
                            float mim = diff / 60000.0F;
                            int m = (int) (mim >= 1 ? mim : 0);
                            if (m > 0) {
                                this.minutes = m;
                                setDifferenceString(this.minutes + (this.minutes != 1 ? " Mins" : min));
                            } else {
                                // Without future, sub-minute gaps are shown in whole seconds:
                                // 45,000 ms gives "45 Secs", and under 1,000 ms gives "0 Secs",
                                // because only exactly 1 takes the singular.
                                float s = diff / 1000;
                                int sec = (int) (s >= 1 ? s : 0);
                                this.seconds = sec >= 0 ? sec : 1;
                                setDifferenceString(this.seconds + (this.seconds == 1 ? " Sec" : " Secs"));
                            }
                        }
                    }
                }

            }
        }



    }

    /**
     * Uses the same tiers and thresholds as the first constructor, with the flag last and " ago"
     * on every label. When past is set, a gap of 172,800,000 ms gives "2 Days ago" and gaps under
     * a minute give "0 Min ago".
     */
    public TimeDifference(long first, long second, boolean past) {

        float diff = 0f;

        if (first > second) {
            diff = (float) (first - second);
        } else {
            diff = (float) (second - first);
        }

        String min = " Min";
        String hr = " Hr";
        String day = " Day";
        String yr = " Yr";

        if (past) {
            if (diff >= 0) {
                float y = diff / 3.1536E10F;
                int year = (int) (y >= 1 ? y : 0);

                if (year > 0) {
                    this.years = year;
                    setDifferenceString(this.years + (this.years != 1 ? " Yrs" : yr) + " ago");
                } else {

                    float d = diff / 8.64E07F;
                    int dy = (int) (d >= 1 ? d : 0);
                    if (dy > 0) {
                        this.days = dy;
                        setDifferenceString(this.days + (this.days != 1 ? " Days" : day) + " ago");
                    } else {
                        float h = diff / 3.6E06F;
                        int hour = (int) (h >= 1 ? h : 0);
                        if (hour > 0) {
                            this.hours = hour;
                            setDifferenceString(this.hours + (this.hours != 1 ? " Hrs" : hr) + " ago");
                        } else {
                            float mim = diff / 60000.0F;
                            int m = (int) (mim >= 1 ? mim : 0);
                            if (m > 0) {
                                this.minutes = m;
                                setDifferenceString(this.minutes + (this.minutes != 1 ? " Mins" : min) + " ago");
                            }
                            else{
                                // The sub-minute result when past is true; seconds are never shown
                                // on this path.
                                setDifferenceString("0"+min+" ago");
                            }

                        }
                    }
                }

            }
        } else {
            if (diff >= 0) {
                float y = diff / 3.1536E10F;
                int year = (int) (y >= 1 ? y : 0);
                if (year > 0) {
                    this.years = year;
                    setDifferenceString(this.years + (this.years != 1 ? " Yrs" : yr) + " ago");
                } else {
                    float d = diff / 8.64E07F;
                    int dy = (int) (d >= 1 ? d : 0);
                    if (dy > 0) {
                        this.days = dy;
                        setDifferenceString(this.days + (this.days != 1 ? " Days" : day) + " ago");
                    } else {
                        float h = diff / 3.6E06F;
                        int hour = (int) (h >= 1 ? h : 0);
                        if (hour > 0) {
                            this.hours = hour;
                            setDifferenceString(this.hours + (this.hours != 1 ? " Hrs" : hr) + " ago");
                        } else {
                            float mim = diff / 60000.0F;
                            int m = (int) (mim >= 1 ? mim : 0);
                            if (m > 0) {
                                this.minutes = m;
                                setDifferenceString(this.minutes + (this.minutes != 1 ? " Mins" : min) + " ago");
                            } else {
                                // When past is false, sub-minute gaps become seconds, e.g. 1,000
                                // ms gives "1 Sec ago".
                                float s = diff / 1000;
                                int sec = (int) (s >= 1 ? s : 0);
                                this.seconds = sec >= 0 ? sec : 1;
                                setDifferenceString(this.seconds + (this.seconds == 1 ? " Sec" : " Secs") + " ago");
                            }
                        }
                    }
                }

            }
        }


    }

    /**
     * Never returns null: stored text is returned as is, and the fallback is "N/A".
     */
    public String getDifferenceString() {

        if (differenceString == null)
            return "N/A";

        return differenceString;
    }

    /**
     * Overwrites the label only. The counter setters below never rebuild it, so the label and
     * counters can disagree after construction.
     */
    public void setDifferenceString(String differenceString) {
        this.differenceString = differenceString;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
