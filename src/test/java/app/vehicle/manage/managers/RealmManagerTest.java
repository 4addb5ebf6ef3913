/*
 * Tests RealmManager against a Realm file with a fresh UUID name for each test, so no stored data
 * carries over from one test to the next. Each test feeds the manager server-shaped JSON that Gson
 * reads, including unquoted names and single quotes. The tests cover which devices and positions
 * become trackers, the state counts kept for each user, live updates that rewrite a stored device,
 * and how geofences and points of interest are stored and read back.
 */
package app.vehicle.manage.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.Pojos.PositionResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * RealmManager over the Realm stand-in, fed with the JSON shapes the server sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmManagerTest {
    private final Gson gson = new Gson();
    /**
     * The manager comes from getInstance; each test points Realm's default configuration at a new
     * file before the manager is used.
     */
    private final RealmManager manager = RealmManager.getInstance();
    private Context context;

    @Before
    public void freshRealm() {
        context = ApplicationProvider.getApplicationContext();
        Realm.init(context);
        // Realm.init has to run before setDefaultConfiguration, and the random file name gives
        // each test an empty database.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build());
    }

    /**
     * Reads the tests' JSON text into the given generic type, as built with a TypeToken.
     */
    private <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Test
    public void savedDevicesAndPositionsBecomeTrackersExceptExpiredOnes() {
        // Device 3's subscription ran out, so neither it nor its position is stored.
        List<VehicleInfoUpdateResponsePojoNew> extraInfo = fromJson("[{device_id:'3',subscription_expiry_date:'2020-01-31'}]",
                new TypeToken<List<VehicleInfoUpdateResponsePojoNew>>() {}.getType());
        // The extra fields, including device 3's past expiry date, are stored before the devices
        // and positions they apply to.
        manager.updateDeviceExtraFieldsData(extraInfo);
        List<DevicesResponse> devices = fromJson("[{id:1,name:'Truck',uniqueId:'111'},"
                + "{id:2,name:'Old van',uniqueId:'222',expired:true},{id:3,name:'Bus',uniqueId:'333'}]",
                new TypeToken<List<DevicesResponse>>() {}.getType());
        manager.saveDevices(devices, 1, false, null);
        List<PositionResponse> positions = fromJson("[{id:10,deviceId:1,latitude:12.9,longitude:77.6,speed:21.5,protocol:'gt06',attributes:{ignition:true}},"
                + "{id:11,deviceId:2,latitude:13.0,longitude:77.5,speed:30,protocol:'gt06',attributes:{ignition:false}},"
                + "{id:12,deviceId:3,latitude:13.1,longitude:77.4,protocol:'gt06',attributes:{}}]",
                new TypeToken<List<PositionResponse>>() {}.getType());
        manager.savePositions(positions, 1);

        ArrayList<TrackerData> trackers = manager.getAllData();
        // Of the three devices only the Truck comes back: the van is flagged expired and the Bus
        // has a past expiry date.
        assertEquals(1, trackers.size());
        TrackerData truck = trackers.get(0);
        assertEquals("Truck", truck.getName());
        assertEquals(12.9, truck.getLatitude(), 0);
        assertEquals(21.5, truck.getSpeed(), 0);
        assertTrue(truck.isIgnition());
        // The expired van is kept, with its speed zeroed as its ignition is off, but only the
        // lists that include expired vehicles show it.
        assertNull(manager.getTrackerByDeviceId(2));
        assertEquals(2, manager.getAllDataWithExpiredVehicles().size());
        assertEquals(0, manager.getParticularPositionInfo(2).getSpeed(), 0);
        // Device 3 has no stored position at all.
        assertNull(manager.getParticularPositionInfo(3));
    }

    @Test
    public void stateCountsAreKeptPerUserAndReplacedByTheLatest() {
        // The numbers after the user id are counts read back by index from 0. User 7's later call
        // (5, 0, 0, 5, 10) replaces the first one, so index 0 gives 5, index 1 gives 0, index 3
        // gives 5 and index 4 gives 10.
        manager.updateCount("7", 3, 2, 1, 4, 10);
        manager.updateCount("8", 1, 1, 1, 1, 4);
        manager.updateCount("7", 5, 0, 0, 5, 10);

        HashMap<Integer, Long> counts = manager.getStateCount("7");
        assertEquals(5L, (long) counts.get(0));
        assertEquals(0L, (long) counts.get(1));
        assertEquals(5L, (long) counts.get(3));
        assertEquals(10L, (long) counts.get(4));
        // A user with no counts saved reads 0 here, not null.
        assertEquals(0L, (long) manager.getStateCount("9").get(4));
    }

    @Test
    public void positionUpdateRewritesTheStoredDeviceByItsId() {
        // The device is saved first so that the update finds id 1 to rewrite.
        manager.saveDevices(fromJson("[{id:1,name:'Truck',uniqueId:'111'}]", new TypeToken<List<DevicesResponse>>() {}.getType()), 1, false, null);
        // The update's numbers, its ignition flag and its geofence ids all arrive as strings;
        // geofence_ids is JSON array text.
        CombinedDataResponsePojo update = gson.fromJson("{id:1,name:'Truck 1',unique_id:'111',filter_status:11,latitude:'12.9',"
                + "longitude:'77.6',speed:'40',course:'90',ignition:'true',valid:'1',geofence_ids:'[4]',pos_attr:'{}'}", CombinedDataResponsePojo.class);
        ArrayList<CombinedDataResponsePojo> updates = new ArrayList<>();
        updates.add(update);

        manager.updateCombinedTrackerData(updates, false, SessionManager.getInstance(context));

        // There is still one device: the update rewrote id 1 instead of adding a second device.
        assertEquals(1, manager.getDeviceCount());
        ArrayList<DevicesResponse> active = DeviceRealmManager.getInstance().getAllDevicesByState(2);
        assertEquals(1, active.size());
        assertEquals("Truck 1", active.get(0).getName());
        TrackerData truck = manager.getTrackerByDeviceId(1);
        assertEquals(40, truck.getSpeed(), 0);
        assertTrue(truck.isIgnition());
        // The array text "[4]" yields one geofence id.
        assertEquals(1, truck.getGeofenceIds().size());
    }

    @Test
    public void geofencesAndPointsOfInterestReadBackAsSaved() {
        List<GeofenceResponse> geofences = fromJson("[{id:4,name:'Depot',area:'CIRCLE (12.9 77.6, 300)',attributes:{type:'circle',setDefault:'1'}},"
                + "{id:5,name:'Route',area:'LINESTRING (12.9 77.6, 13.0 77.7)',attributes:{type:'polyline'}}]",
                new TypeToken<List<GeofenceResponse>>() {}.getType());
        manager.saveUserGeofenceList(geofences);

        // Depot is the only geofence with a circle area.
        assertEquals(1, manager.getGeofencesOnlyCircle().size());
        assertEquals("Depot", manager.shouldShowGeofenceName(4));
        // Here only Depot, the one with setDefault '1', gives its name; Route gives an empty
        // string.
        assertEquals("", manager.shouldShowGeofenceName(5));
        // The area text reads back exactly as it was given.
        assertEquals("LINESTRING (12.9 77.6, 13.0 77.7)", manager.getParticularGeofence(5).getArea());

        List<POIModel> points = fromJson("[{id:'p1',title:'Pump',lat:'12.91',lng:'77.61',type:'fuel'},{id:'p2',title:'Yard',lat:'12.8',lng:'77.5'}]",
                new TypeToken<List<POIModel>>() {}.getType());
        // A one-element array lets the lambda set a flag that the test can read afterwards.
        boolean[] saved = {false};
        manager.savePoiPoints(points, () -> saved[0] = true);
        // Idling the main looper runs any work queued there, so the save's callback has run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(saved[0]);
        assertEquals("Pump", manager.getParticularPOI("p1").getTitle());
        manager.deletePoiModel("p1");
        // After p1 is deleted, only Yard is left.
        assertEquals(1, manager.getPoiModels().size());
        assertEquals("Yard", manager.getPoiModels().get(0).getTitle());
    }
}
