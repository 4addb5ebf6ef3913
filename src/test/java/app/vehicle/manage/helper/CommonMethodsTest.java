package app.vehicle.manage.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The time, duration, distance and speed helpers behind the report, playback and configuration
 * screens. The phone's zone is set to UTC so that IST conversions show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonMethodsTest {
    private TimeZone savedZone;

    @Before
    public void setZone() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void serverTimesAreShownInIstAndRequestedInUtc() {
        // Report rows: the tracking server's UTC time, in either of its two shapes
        assertEquals("January 02, 2024", CommonMethods.convertUtcToIst("2024-01-01 20:00:00", "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
        assertEquals("01:30 AM", CommonMethods.convertUtcToIst("2024-01-01T20:00:00.000+0000", "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a"));
        // ... and the picked IST window goes back to the server in UTC
        assertEquals("2024-01-01T20:00:00.000Z", CommonMethods.convertDateISTToUTC("2024-01-02 01:30:00", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // Reports already in the requested zone are only reformatted
        assertEquals("02:05 PM", CommonMethods.convertChinaDateFormat("2024-03-05 14:05:00", "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
        assertEquals("", CommonMethods.convertUtcToIst(null, "yyyy-MM-dd HH:mm:ss", "hh:mm a"));

        assertTrue(CommonMethods.isValidFormat("2024-01-01 10:00:00", "yyyy-MM-dd HH:mm:ss"));
        assertFalse(CommonMethods.isValidFormat("2024-01-01T10:00:00.000+0000", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void stopDurationsComeFromUnixTimes() {
        long start = CommonMethods.getUnix("2024-01-01 10:00:00", "yyyy-MM-dd HH:mm:ss");
        long end = CommonMethods.getUnix("2024-01-01 10:07:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals(420, (end - start) / 1000);
        // A device time carries its own offset
        assertEquals(1704083400000L, CommonMethods.getUnix("2024-01-01T10:00:00.000+0530", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        assertEquals(0, CommonMethods.getUnix("yesterday", "yyyy-MM-dd"));
        assertEquals("2024-01-01", CommonMethods.convertDate(1704067200000L, "yyyy-MM-dd", true));
    }

    @Test
    public void distancesBearingsAndSpeeds() {
        // One degree of longitude on the equator
        assertEquals(111.32, CommonMethods.getDistanceBtwLatLng(new LatLng(0, 77), new LatLng(0, 78)), 0.01);
        assertEquals(90f, CommonMethods.getAzimuthBearing(new LatLng(0, 77), new LatLng(0, 78)), 0.01f);
        assertEquals(0f, CommonMethods.getAzimuthBearing(new LatLng(12, 77), new LatLng(12, 77)), 0f);
        assertEquals(18.52, CommonMethods.convertKnotsToKmph(10), 1e-9);
        assertEquals("54", CommonMethods.convertKmphToKnots(100));
    }
}
