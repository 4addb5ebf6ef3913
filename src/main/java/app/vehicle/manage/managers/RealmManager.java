/*
 * Caches the fleet-tracking data held in the default Realm database and serves it back to screens,
 * services and socket handlers. RealmManager is a singleton whose methods each open their own
 * Realm through try-with-resources; writes run either synchronously with executeTransaction or in
 * the background with executeTransactionAsync, whose success callbacks post EventBus events or
 * call the supplied delegate. DevicesRealm rows, looked up by id, and PositionRealm rows, looked
 * up by deviceId, are the central pair. Save methods merge server and socket payloads into them.
 * Filter, dashboard and lookup methods join them to sort vehicles by how long ago they last
 * reported (10 minute and 24 hour bands) and by the ignition flag in the position attributes JSON.
 * Subscription expiry dates kept in VehicleExtraInfoRealm decide which incoming devices and
 * positions are stored at all.
 */
package app.vehicle.manage.managers;

import android.location.Location;
import android.util.Log;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.AlertConfigDevicePojo;
import app.vehicle.manage.Pojos.ChatPojo;
import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.Pojos.CombinedSingleDataPojo;
import app.vehicle.manage.Pojos.DeviceDistancePojo;
import app.vehicle.manage.Pojos.DevicesNumberResponse;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.DistanceNestedPojo;
import app.vehicle.manage.Pojos.ExpiryVehicles;
import app.vehicle.manage.Pojos.FollowersPojo;
import app.vehicle.manage.Pojos.FuelDetailsResponsePojo;
import app.vehicle.manage.Pojos.FuelPojo;
import app.vehicle.manage.Pojos.GeofenceRealmPojo;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.LastIgnitionTimePojo;
import app.vehicle.manage.Pojos.LoadUnloadRequestPojo;
import app.vehicle.manage.Pojos.MarkerImagePojo;
import app.vehicle.manage.Pojos.NewDistanceReportPojo;
import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.Pojos.ParkingModeResponsePojo;
import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;
import app.vehicle.manage.Pojos.PositionAttributes;
import app.vehicle.manage.Pojos.PositionResponse;
import app.vehicle.manage.Pojos.PromotionInfoPojo;
import app.vehicle.manage.Pojos.SubuserDetails;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.UserPaymentData;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.eventBus.FollowerExitEvent;
import app.vehicle.manage.eventBus.MessageEvent;
import app.vehicle.manage.eventBus.SocketToTracker;
import app.vehicle.manage.eventBus.UpdateBottomSheetEvent;
import app.vehicle.manage.eventBus.VehicleInfoUpdateEvent;
import app.vehicle.manage.eventBus.VehicleListUpdateEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.DevicesUpdatedDelegate;
import app.vehicle.manage.interfaces.GeofenceDelegateNew;
import app.vehicle.manage.interfaces.MarkerSavedDelegate;
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.VehicleListAddressDelegate;
import app.vehicle.manage.realm_model.DeviceNumbersRealm;
import app.vehicle.manage.realm_model.DeviceStateCount;
import app.vehicle.manage.realm_model.DevicesRealm;
import app.vehicle.manage.realm_model.DistanceReportRealmModel;
import app.vehicle.manage.realm_model.FuelRealm;
import app.vehicle.manage.realm_model.GeofenceRealm;
import app.vehicle.manage.realm_model.MarkerImageDataRealmModel;
import app.vehicle.manage.realm_model.MarkerImageRealmModel;
import app.vehicle.manage.realm_model.MessagesRealm;
import app.vehicle.manage.realm_model.NewFollowerRealmModel;
import app.vehicle.manage.realm_model.NewLoadUnloadRealm;
import app.vehicle.manage.realm_model.ParkingModeRealm;
import app.vehicle.manage.realm_model.ParkingModeSchedulerDaysRealm;
import app.vehicle.manage.realm_model.ParkingModeSchedulerRealm;
import app.vehicle.manage.realm_model.PoiMarkersRealmModel;
import app.vehicle.manage.realm_model.PositionRealm;
import app.vehicle.manage.realm_model.PromotionInfoRealm;
import app.vehicle.manage.realm_model.SubuserRealm;
import app.vehicle.manage.realm_model.UserPaymentRealmModel;
import app.vehicle.manage.realm_model.VehicleExtraInfoRealm;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state other than the singleton reference, so every result depends only on what is in
 * the database when the method runs. The methods that use executeTransactionAsync need a thread
 * with a Looper to receive their callbacks, as Realm requires for asynchronous transactions.
 */
public class RealmManager {

    /**
     * Created lazily by getInstance and then reused for as long as the class stays loaded.
     */
    private static RealmManager sRealmManager;

    private RealmManager() {

    }

    /**
     * Builds the instance on the first call and returns the stored one on every later call. The
     * constructor is private, so this is the only way to reach the instance methods; the static
     * chat helpers need no instance.
     */
    public static RealmManager getInstance() {
        if (sRealmManager == null) {
            synchronized (RealmManager.class) {
                sRealmManager = new RealmManager();
            }
        }
        return sRealmManager;
    }

    /**
     * Writes one chat message in the background, building the MessagesRealm row from the pojo plus
     * the id argument. After the commit, a MessageEvent tagged MESSAGE_EVENT is posted so
     * listeners can reload through getChatMessages. The error callback is empty, so a failed write
     * produces no event and no log.
     */
    public static void saveChat(ChatPojo chatPojo, String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {
                                                  realm.insertOrUpdate(new MessagesRealm(chatPojo, id));
                                              }
                                          }, new Realm.Transaction.OnSuccess() {
                                              @Override
                                              public void onSuccess() {
                                                  EventBus.getDefault().post(new MessageEvent(MyConstants.MESSAGE_EVENT));
                                              }
                                          }, new Realm.Transaction.OnError() {
                                              @Override
                                              public void onError(Throwable error) {

                                              }
                                          }
            );
        }
    }

    /**
     * Returns every stored chat message as a ChatPojo, in ascending "time" order. An empty table
     * gives an empty list. The conversion runs inside the transaction block while the Realm
     * instance is still open.
     */
    public static ArrayList<ChatPojo> getChatMessages() {
        ArrayList<ChatPojo> item = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Sorting on a single field defaults to ascending order, so the message with
                    // the smallest time comes first.
                    RealmResults<MessagesRealm> message = realm.where(MessagesRealm.class).findAll().sort("time");
                    for (int i = 0; i < message.size(); i++) {
                        item.add(new ChatPojo(message.get(i)));
                    }
                }
            });
        }
        return item;
    }


    /**
     * Lists each day from the first date up to, but not including, the second, as "yyyy-MM-dd"
     * strings. For a start day D and an end day D+3 it returns D, D+1 and D+2, and two equal dates
     * return an empty list. A string that fails to parse is caught and logged; because parsing
     * comes before the loop, the result is then empty.
     */
    private static List<String> getDates(String dateString1, String dateString2) {
        ArrayList<String> dates = new ArrayList<>();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df.parse(dateString1);
            date2 = df.parse(dateString2);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            // Calendar.equals compares the instant and the calendar settings. Both calendars come
            // from Calendar.getInstance() with the same zone and start at parsed midnights, so
            // stepping one day at a time reaches the end date exactly.
            while (!cal1.equals(cal2)) {
                dates.add(df.format(cal1.getTime()));
                cal1.add(Calendar.DATE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * Stores the device list from the server in one synchronous transaction and then notifies
     * listeners. With socketStatus true, the whole DevicesRealm table is cleared first and every
     * listed device is written, expired ones included. With socketStatus false, the list is merged
     * into the table and expired devices are left out. Each written device keeps its stored
     * lastIgnitionTime and deviceState, and its attributes JSON is split out into a
     * DeviceNumbersRealm row. A stored position of a non-watch tracker has its speed set to zero
     * when the ignition is off. The event and the delegate run after the commit.
     */
    public void saveDevices(List<DevicesResponse> iterator, int socketType, boolean socketStatus, DevicesUpdatedDelegate devicesUpdatedDelegate) {
        // Collects, in input order, the ids written in this call, for the SocketToTracker event
        // posted after the transaction.
        ArrayList<Integer> deviceId = new ArrayList<>();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (socketStatus) {
                        // The delete runs before the loop so the list that follows fully replaces
                        // the table; devices missing from the list disappear from every query that
                        // reads DevicesRealm.
                        realm.where(DevicesRealm.class).findAll().deleteAllFromRealm();
                    }
                    if (iterator != null) {
                        // The keys are device ids as strings, the form VehicleExtraInfoRealm
                        // stores, which is why the check below converts with Integer.toString. The
                        // map is built by getVehicleSubscriptionExpiryDetails, which opens its own
                        // Realm instance on this thread.
                        HashMap<String, Long> expiredHashMap = RealmManager.this.getVehicleSubscriptionExpiryDetails();
                        for (int i = 0; i < iterator.size(); i++) {

                            //Add the devices which are not expired
                            if (!socketStatus && expiredHashMap.containsKey(Integer.toString(iterator.get(i).getId()))) {
                                // Reached only when socketStatus is false. A full replace
                                // therefore still stores expired devices, while an incremental
                                // save drops them and leaves their existing rows untouched.
                                continue;
                            }

                            // Reads the row about to be replaced so its two locally kept values
                            // can be set on the new row before insertOrUpdate writes it. When
                            // socketStatus is true the table was just cleared, so nothing is found
                            // and the defaults "" and 0 are used. Expired rows are not consulted
                            // either.
                            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", iterator.get(i).getId()).equalTo("isExpired", false).findFirst();
                            String last_ignition_time = "";
                            int device_state = 0;
                            if (devicesRealm != null && devicesRealm.isValid()) {
                                last_ignition_time = devicesRealm.getLastIgnitionTime();
                                device_state = devicesRealm.getDeviceState();
                            }
                            DevicesRealm devices = new DevicesRealm(iterator.get(i));
                            devices.setLastIgnitionTime(last_ignition_time);
                            devices.setDeviceState(device_state);
                            deviceId.add(iterator.get(i).getId());
                            realm.insertOrUpdate(devices);
                            // The tracker's numbers and speed settings (the same names as its attributes), which the
                            // settings screen starts from.
                            if (devices.getAttributes() != null) {
                                // Gson maps the attributes JSON onto DeviceNumbersRealm by field
                                // name, and keys that are absent leave that field at its default.
                                // The values then go into a fresh row built with the device id,
                                // which getInfomationOfDevice and getParticularInfoDevice read.
                                DeviceNumbersRealm numbers = new Gson().fromJson(devices.getAttributes(), DeviceNumbersRealm.class);
                                realm.insertOrUpdate(new DeviceNumbersRealm(iterator.get(i).getId(), numbers.getCenterNumber(), numbers.getAlertNumber(),
                                        numbers.getOverspeedAlert(), numbers.getVibrationAlert(), numbers.getOverspeedValue(), numbers.getSpeedLimit()));
                            }

                            final PositionRealm positions = realm.where(PositionRealm.class).equalTo("deviceId", iterator.get(i).getId()).findFirst();
                            // Positions reported with the "watch" protocol keep their stored
                            // speed. For other protocols, a stationary vehicle with the ignition
                            // off should not keep showing the speed from an earlier report.
                            if (positions != null && positions.isValid() && !positions.getProtocol().equalsIgnoreCase("watch")) {
                                if (positions.getAttributes() != null) {
                                    try {
                                        JSONObject attrObject = new JSONObject(positions.getAttributes());
                                        // optBoolean returns false when the key is missing, so a
                                        // position without an "ignition" entry counts as ignition
                                        // off and its speed is zeroed. A malformed attributes
                                        // string is logged, and the row is still written back.
                                        boolean ignitionStatus = attrObject.optBoolean("ignition");
                                        if (!ignitionStatus && positions.getSpeed() != 0.0) {
                                            positions.setSpeed(0.0);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    realm.insertOrUpdate(positions);
                                }
                            }
                        }
                    }
                }
            });
        }

        // Only UPDATE_SELECTED posts an event here, with false as the third argument where the
        // position savers pass true. For other socket types no event is posted and only the
        // delegate runs.
        if (socketType == SocketToTracker.UPDATE_SELECTED) {
            EventBus.getDefault().post(new SocketToTracker(deviceId, socketType, false));

        }

        // Runs even when the list was null or every device was skipped, so the caller gets its
        // completion call in every case that does not throw.
        if (devicesUpdatedDelegate != null)
            devicesUpdatedDelegate.devicesUpdated();
    }


    /**
     * Merges a batch of live positions into PositionRealm in one synchronous transaction, then
     * posts a SocketToTracker event carrying the stored device ids, the caller's flag and true.
     * Positions of devices whose subscription has expired are dropped. When the incoming ignition
     * flag differs from the stored one, the device's lastIgnitionTime is set to the current time,
     * so it marks the latest ignition change in either direction. Existing rows are updated field
     * by field, and new devices get a row built from the response. In both cases speed is forced
     * to zero when the incoming ignition is off.
     */
    public void savePositions(List<PositionResponse> iterator, int flag) {
        ArrayList<Integer> deviceId = new ArrayList<>();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (iterator != null) {
                        // This is the same expiry map as in saveDevices, but there is no
                        // full-replace mode here, so expired devices are skipped in every call.
                        HashMap<String, Long> expiredHashMap = RealmManager.this.getVehicleSubscriptionExpiryDetails();
                        for (int i = 0; i < iterator.size(); i++) {

                            //Add the devices which are not expired
                            if (expiredHashMap.containsKey(Integer.toString(iterator.get(i).getDeviceId()))) {
                                continue;
                            }

                            PositionRealm devices = realm.where(PositionRealm.class).equalTo("deviceId", iterator.get(i).getDeviceId()).findFirst();
                            if (devices != null) {
                                try {
                                    if (devices.isValid()) {
                                        // Parses the stored attributes before they are overwritten
                                        // below; comparing the old ignition flag with the new one
                                        // here is what detects an on/off change. An unparsable
                                        // attributes string throws into the catch, and only the
                                        // ignition-time step is skipped for that device.
                                        JSONObject attrObject = new JSONObject(devices.getAttributes());
                                        boolean ignitionStatus = attrObject.optBoolean("ignition");
                                        // Example: stored ignition true and incoming false is an
                                        // ignition-off change, so lastIgnitionTime becomes the
                                        // current time in "yyyy-MM-dd HH:mm:ss". Stored true and
                                        // incoming true leaves it alone. The else branch treats
                                        // the off-to-on change the same way.
                                        if (ignitionStatus) {
                                            if (!iterator.get(i).getAttributes().isIgnition()) {
                                                String last_ignition_time = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", true);
                                                // Only a non-expired device row receives the new
                                                // time. The row is managed, so the setter already
                                                // writes within the transaction, and insertOrUpdate
                                                // stores the same values again.
                                                DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", iterator.get(i).getDeviceId()).equalTo("isExpired", false).findFirst();
                                                if (devicesRealm != null && devicesRealm.isValid()) {
                                                    devicesRealm.setLastIgnitionTime(last_ignition_time);
                                                    realm.insertOrUpdate(devicesRealm);
                                                }
                                            }
                                        } else {
                                            if (iterator.get(i).getAttributes().isIgnition()) {
                                                String last_ignition_time = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", true);
                                                DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", iterator.get(i).getDeviceId()).equalTo("isExpired", false).findFirst();
                                                if (devicesRealm != null && devicesRealm.isValid()) {
                                                    devicesRealm.setLastIgnitionTime(last_ignition_time);
                                                    realm.insertOrUpdate(devicesRealm);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            if (devices != null && devices.isValid()) {
                                devices.getLastIdleTime();
                            }

                            // Updates the existing row in place rather than rebuilding it, so
                            // columns not set below, such as lastIdleTime and gpsStatus, keep
                            // their stored values.
                            PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", iterator.get(i).getDeviceId()).findFirst();
                            if (positionRealm != null && positionRealm.isValid()) {
                                positionRealm.getLatitude();
                                positionRealm.getLongitude();
                                PositionResponse positionResponse = iterator.get(i);
                                Gson gson = new Gson();
                                positionRealm.setId(positionResponse.getId());
                                // Stores the attributes object as its Gson JSON text, which is the
                                // text the JSONObject readers in this class parse for keys such as
                                // "ignition".
                                positionRealm.setAttributes(gson.toJson(positionResponse.getAttributes()));
                                positionRealm.setType(positionResponse.getType());
                                positionRealm.setProtocol(positionResponse.getProtocol());
                                positionRealm.setServerTime(positionResponse.getServerTime());
                                positionRealm.setDeviceTime(positionResponse.getDeviceTime());
                                positionRealm.setFixTime(positionResponse.getFixTime());
                                positionRealm.setOutdated(positionResponse.isOutdated());
                                positionRealm.setIsValid(positionResponse.isValid());
                                positionRealm.setLatitude(positionResponse.getLatitude());
                                positionRealm.setLongitude(positionResponse.getLongitude());
                                positionRealm.setAltitude(positionResponse.getAltitude());
                                positionRealm.setSpeed(positionResponse.getSpeed());
                                positionRealm.setNetworkStatus(positionResponse.getNetworkStatus());
                                positionRealm.setCourse(positionResponse.getCourse());
                                // A null address keeps the stored one, for example one written by
                                // updateTrackerAddress or updateAllTrackerAddresses.
                                if (positionResponse.getAddress() != null) {
                                    positionRealm.setAddress(positionResponse.getAddress());
                                }
                                positionRealm.setAccuracy(positionResponse.getAccuracy());
                            } else {
                                // There is no stored row for this device yet, so the row is built
                                // entirely from the response.
                                PositionRealm positionRealm1 = new PositionRealm(iterator.get(i));
                                positionRealm = positionRealm1;
                            }
                            // Example: a response reporting speed 4.2 with ignition off is stored
                            // with speed 0.
                            if (!iterator.get(i).getAttributes().isIgnition()) {
                                positionRealm.setSpeed(0);
                            }

                            realm.insertOrUpdate(positionRealm);
                            deviceId.add(iterator.get(i).getDeviceId());
                        }
                    }
                }
            });
        }

        // Posted even when nothing was stored, with an empty id list. The third argument is true
        // here, while saveDevices passes false.
        EventBus.getDefault().post(new SocketToTracker(deviceId, flag, true));
    }

    /**
     * Measures the distance in metres between the stored coordinates and the new position with
     * Location.distanceTo, and reports whether it exceeds 100 metres. Points about 150 metres
     * apart give true; points 80 metres apart give false.
     */
    private boolean shouldResetAddress(double lastLat, double lastLng, PositionResponse positionResponse) {
        Location remotePosition1 = new Location("gps");
        Location remotePosition2 = new Location("gps");
        remotePosition1.setLatitude(lastLat);
        remotePosition1.setLongitude(lastLng);
        remotePosition2.setLatitude(positionResponse.getLatitude());
        remotePosition2.setLongitude(positionResponse.getLongitude());

        return remotePosition1.distanceTo(remotePosition2) > 100;


    }

    /**
     * Resets lastIdleTime to zero on every position in a background transaction, then asks the
     * delegate to refresh its geofence list after the commit. getDashboardData treats zero as "no
     * idle period recorded", so after this call no vehicle counts as idle until
     * updateCombinedTrackerData stores a new idle time. Failures are only logged, and the delegate
     * is not called.
     */
    public void clearIdleTimeForEveryVehicle(GeofenceDelegateNew geofenceDelegateNew) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<PositionRealm> positions = realm.where(PositionRealm.class).findAll();
                    for (int i = 0; i < positions.size(); i++) {

                        PositionRealm positionRealm = positions.get(i);
                        if (positionRealm != null && positionRealm.isValid()) {
                            positionRealm.setLastIdleTime(0);
                            realm.insertOrUpdate(positionRealm);
                        }

                    }

                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    geofenceDelegateNew.updateGeofenceList();
                    Log.d("aaaaaaaaa", "aaaaaaaaaaaa");
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d("aaaaaaaaa", "aaaaaaaaaaaa");
                }
            });
        }
    }


    /**
     * Empties every model class listed below in one background transaction, so on failure none of
     * them is cleared. Success and failure are only logged, and the caller gets no completion
     * signal.
     */
    public void deleteAllRealm() {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   realm.where(NewFollowerRealmModel.class).findAll().deleteAllFromRealm();
                                                   realm.where(NewLoadUnloadRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(PromotionInfoRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(VehicleExtraInfoRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(DeviceNumbersRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(DevicesRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(DeviceStateCount.class).findAll().deleteAllFromRealm();
                                                   realm.where(DistanceReportRealmModel.class).findAll().deleteAllFromRealm();
                                                   realm.where(FuelRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(GeofenceRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(MarkerImageDataRealmModel.class).findAll().deleteAllFromRealm();
                                                   realm.where(MarkerImageRealmModel.class).findAll().deleteAllFromRealm();
                                                   realm.where(MessagesRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(ParkingModeRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(ParkingModeSchedulerDaysRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(ParkingModeSchedulerRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(PoiMarkersRealmModel.class).findAll().deleteAllFromRealm();
                                                   realm.where(PositionRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(SubuserRealm.class).findAll().deleteAllFromRealm();
                                                   realm.where(UserPaymentRealmModel.class).findAll().deleteAllFromRealm();
                                               }
                                           }, new Realm.Transaction.OnSuccess() {
                                               @Override
                                               public void onSuccess() {
                                                   Log.d("aaaaaaaaa", "aaaaaaaaaaaa");
                                               }
                                           }, new Realm.Transaction.OnError() {
                                               @Override
                                               public void onError(Throwable error) {
                                                   Log.d("aaaaaaaaa", "aaaaaaaaaaaa");
                                               }
                                           }
            );
        }
    }

    /**
     * Writes each non-null sub-user in one synchronous transaction. Stored rows that are missing
     * from the list stay, unlike saveUserGeofenceList, which clears first. A null entry is skipped
     * rather than failing the batch.
     */
    public void saveSubUsers(ArrayList<SubuserDetails> Subusers) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < Subusers.size(); i++) {
                        if (Subusers.get(i) != null) {
                            realm.insertOrUpdate(new SubuserRealm(Subusers.get(i)));
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the stored geofences with the given list in one transaction. Geofences removed on
     * the server vanish locally, and an empty list leaves the table empty.
     */
    public void saveUserGeofenceList(List<GeofenceResponse> dataGeoFence) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(GeofenceRealm.class).findAll().deleteAllFromRealm();
                    for (int i = 0; i < dataGeoFence.size(); i++) {
                        realm.insertOrUpdate(new GeofenceRealm(dataGeoFence.get(i)));
                    }
                }
            });
        }
    }

    /**
     * Returns the query results over all geofences rather than converted objects.
     * getAllGeofencesList and getGeofenceListForSetDefault are the variants that build pojo or
     * response objects.
     */
    public RealmResults<GeofenceRealm> getGeofenceList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(GeofenceRealm.class).findAll();
        }
    }


    /**
     * The argument is matched against the geofence id column, not against a list position.
     */
    public void deleteGeofenceRow(int position) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                                         @Override
                                         public void execute(Realm realm) {
                                             realm.where(GeofenceRealm.class)
                                                     .equalTo("id", position).findFirst().deleteFromRealm();
                                         }
                                     }
            );
        }
    }

    /**
     * Adds a follower in the background only when no row with the same followerId exists, so
     * repeated adds leave the first stored copy unchanged. A transaction that writes nothing still
     * succeeds, so the FollowersPojo itself is posted on EventBus whether or not a row was
     * inserted. The error callback is empty.
     */
    public void addFollower(FollowersPojo followers) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {

                                                   RealmResults<NewFollowerRealmModel> followerResults = realm.where(NewFollowerRealmModel.class)
                                                           .equalTo("followerId", followers.getFollowerId()).findAll();

                                                   // findAll returns a result set rather than null, so
                                                   // the size alone decides: zero matches means the
                                                   // follower is new.
                                                   if (followerResults != null && followerResults.size() == 0) {

                                                       NewFollowerRealmModel newFollowerRealmModel = new NewFollowerRealmModel(followers);
                                                       realm.insertOrUpdate(newFollowerRealmModel);

                                                   }
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   EventBus.getDefault().post(followers);
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }


    /**
     * Renames an existing follower, matched by followerId, in the background. An unknown follower
     * is not created, and the FollowersPojo is still posted on success.
     */
    public void updateFollower(FollowersPojo followers) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {

                                                   RealmResults<NewFollowerRealmModel> followerResults = realm.where(NewFollowerRealmModel.class)
                                                           .equalTo("followerId", followers.getFollowerId()).findAll();

                                                   if (followerResults != null && followerResults.size() != 0) {

                                                       NewFollowerRealmModel newFollowerRealmModel = realm.where(NewFollowerRealmModel.class)
                                                               .equalTo("followerId", followers.getFollowerId()).findFirst();

                                                       newFollowerRealmModel.setName(followers.getName());
                                                       // The row is already managed, so setName stores the
                                                       // change; copyToRealmOrUpdate writes the same object
                                                       // once more.
                                                       realm.copyToRealmOrUpdate(newFollowerRealmModel);
                                                   }
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   EventBus.getDefault().post(followers);
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }

    /**
     * Returns detached copies of all followers made with copyFromRealm, so the list stays readable
     * after the Realm closes. With no rows it returns a new empty ArrayList.
     */
    public List<NewFollowerRealmModel> getFollowersList() {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            List<NewFollowerRealmModel> followersList;
            RealmResults<NewFollowerRealmModel> followersResult = realm1.where(NewFollowerRealmModel.class).findAll();
            if (realm1.copyFromRealm(followersResult).size() > 0) {
                followersList = realm1.copyFromRealm(followersResult);
            } else {
                followersList = new ArrayList<>();
            }
            return followersList;
        }
    }


    /**
     * Deletes the follower with the matching followerId in the background. An unknown id deletes
     * nothing but still succeeds, which posts a FollowerExitEvent tagged FOLLOWER_DELETE_EVENT.
     * Failures are only logged.
     */
    public void deleteFollower(FollowersPojo followers) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {
                                                  NewFollowerRealmModel newFollowerRealmModel = realm.where(NewFollowerRealmModel.class)
                                                          .equalTo("followerId", followers.getFollowerId()).findFirst();
                                                  if (newFollowerRealmModel != null) {
                                                      newFollowerRealmModel.deleteFromRealm();
                                                  }
                                              }
                                          }, new Realm.Transaction.OnSuccess()

                                          {
                                              @Override
                                              public void onSuccess() {
                                                  EventBus.getDefault().post(new FollowerExitEvent(MyConstants.FOLLOWER_DELETE_EVENT));
                                              }
                                          }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            Log.d("aaaaaaaaaaa", "aaaaaaaaa");
                        }
                    }
            );
        }
    }

    /**
     * Clears all followers synchronously, so the next getFollowersList call returns an empty list.
     */
    public void clearFollowersList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(NewFollowerRealmModel.class).findAll().deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Clears all chat messages in the background with no callbacks, so the caller cannot tell when
     * the table is empty. A getChatMessages call made right after may still see the old messages.
     */
    public void clearMessagesList() {

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(MessagesRealm.class).findAll().deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Copies the managed results, in their order, into a new unmanaged RealmList. RealmResults
     * cannot be reordered in place, so this copy is what lets callers such as
     * getFilteredDevicesFromVehicleState run Collections.sort on the list. The elements are still
     * the managed DevicesRealm objects.
     */
    public RealmList<DevicesRealm> convertRealmResultsToRealmList(RealmResults<DevicesRealm> devicesRealmRealmResults) {
        RealmList<DevicesRealm> devicesRealmsList = new RealmList<>();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    devicesRealmsList.addAll(devicesRealmRealmResults.subList(0, devicesRealmRealmResults.size()));
                }
            });
        }
        return devicesRealmsList;
    }

    /**
     * Looks up each id string as a non-expired device, skips ids with no such row, and sorts the
     * rest by positionId, highest first. For positionIds 5, 9 and 7 the result order is 9, 7, 5. A
     * non-numeric id throws NumberFormatException from Integer.parseInt.
     */
    public RealmList<DevicesRealm> getParticularDevicesList(ArrayList<String> deviceIdList) {
        RealmList<DevicesRealm> devicesRealmList = new RealmList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < deviceIdList.size(); i++) {
                        DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", Integer.parseInt(deviceIdList.get(i))).equalTo("isExpired", false).findFirst();

                        if (devicesRealm != null && devicesRealm.isValid()) {
                            devicesRealmList.add(devicesRealm);
                        }
                    }

                }
            });

            Collections.sort(devicesRealmList, new Comparator<DevicesRealm>() {
                public int compare(DevicesRealm obj1, DevicesRealm obj2) {
                    // Comparing obj2 against obj1 reverses the natural order, which puts the
                    // newest position first.
                    return Long.valueOf(obj2.getPositionId()).compareTo(Long.valueOf(obj1.getPositionId()));

                }
            });

        }
        return devicesRealmList;
    }


    /**
     * Builds the vehicle list for one state and one sort choice. The starting set is every
     * non-expired device when selectedBranchNames is empty, otherwise the devices for deviceIds.
     * The state filter then narrows the set, and type chooses the order.
     */
    public RealmList<DevicesRealm> getFilteredDevicesFromVehicleState(int vehicleState, ArrayList<String> selectedBranchNames, ArrayList<String> deviceIds, int type) {
        RealmList<DevicesRealm> devicesRealmRealmList = null;
        try (Realm realm = Realm.getDefaultInstance()) {

            // An empty selectedBranchNames means all non-expired devices, newest positionId first.
            // Otherwise the devices come from the ids in deviceIds.
            if (selectedBranchNames.size() == 0)
                devicesRealmRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("positionId", Sort.DESCENDING));
            else
                devicesRealmRealmList = RealmManager.getInstance().getDevicesForBranch(realm, deviceIds);

            // Each fetch helper returns a new list and leaves its input untouched. Any state value
            // without a case here falls to the default and leaves the list unfiltered.
            switch (vehicleState) {
                case MyConstants.VEHICLE_ACTIVE:
                    devicesRealmRealmList = fetchActiveDevices(realm, devicesRealmRealmList);
                    break;

                case MyConstants.VEHICLE_INACTIVE:
                    devicesRealmRealmList = fetchInActiveDevices(realm, devicesRealmRealmList);
                    break;

                case MyConstants.VEHICLE_OFFLINE:
                    devicesRealmRealmList = fetchOfflineDevices(realm, devicesRealmRealmList);
                    break;

                case MyConstants.VEHICLE_DEACTIVATED:
                    devicesRealmRealmList = fetchDeactivatedDevices(realm, devicesRealmRealmList);
                    break;

                default:

            }
            switch (type) {
                case MyConstants.VEHICLE_SORT_NAME:
                    // arrange in alphabetical order
                    Collections.sort(devicesRealmRealmList, new Comparator<DevicesRealm>() {
                        @Override
                        public int compare(DevicesRealm o1, DevicesRealm o2) {
                            // compareToIgnoreCase puts "alpha" before "Bravo", where plain
                            // compareTo would put the capitalised name first.
                            return o1.getName().compareToIgnoreCase(o2.getName());
                        }
                    });
                    break;

                case MyConstants.VEHICLE_SORT_LAST_UPDATE:
                    // arrange in descending order
                    Collections.sort(devicesRealmRealmList, new Comparator<DevicesRealm>() {
                        @Override
                        public int compare(DevicesRealm o1, DevicesRealm o2) {
                            // Rows without a lastUpdate sort after all dated rows; among dated
                            // rows the later timestamp comes first.
                            if (o1.getLastUpdate() == null) {
                                return o2.getLastUpdate() == null ? 0 : 1;
                            } else if (o2.getLastUpdate() == null) {
                                return -1;
                            } else {
                                // The timestamps are ISO-style strings, so comparing them as text
                                // orders them by time as long as they share one format and zone. A
                                // 10:05 update sorts before a 09:50 update of the same day.
                                return o2.getLastUpdate().compareToIgnoreCase(o1.getLastUpdate());
                            }
                        }
                    });
                    break;

                default:
                    // newest position first
                    Collections.sort(devicesRealmRealmList, new Comparator<DevicesRealm>() {
                        @Override
                        public int compare(DevicesRealm o1, DevicesRealm o2) {
                            // Swapping the arguments of Long.compare gives descending positionId,
                            // the same order the unfiltered query used.
                            return Long.compare(o2.getPositionId(), o1.getPositionId());

                        }
                    });
            }// end of switch
        }
        return devicesRealmRealmList;
    }

    /**
     * Keeps the devices whose last report is less than 10 minutes old and whose stored position
     * has the ignition on. The report time is the device lastUpdate, or the position fixTime when
     * lastUpdate is null. Devices with no position row are never kept. Example: a lastUpdate four
     * minutes ago gives 240000 ms, below the 600000 ms limit, so the device is kept if its
     * attributes JSON has "ignition": true.
     */
    private RealmList<DevicesRealm> fetchActiveDevices(Realm realm, RealmList<DevicesRealm> devicesRealmRealmList) {
        RealmList<DevicesRealm> activeDevices = new RealmList<>();
        for (DevicesRealm devicesRealm : devicesRealmRealmList) {
            if (devicesRealm != null && devicesRealm.isValid()) {
                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                long activeTimeStamp10Mins = TimeUnit.MINUTES.toMillis(10);
                long currentTimeStamp = System.currentTimeMillis();

                if (positionRealm != null && positionRealm.isValid()) {
                    long updateTimeInMillis;
                    // The two time sources are parsed with different patterns: lastUpdate with
                    // milliseconds and a zone offset, fixTime with the ".000+0000" suffix matched
                    // as literal text.
                    if (devicesRealm.getLastUpdate() != null)
                        updateTimeInMillis = CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    else
                        updateTimeInMillis = CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'hh:mm:ss.'000+0000'");
                    long timeDifference = currentTimeStamp - updateTimeInMillis;

                    if (timeDifference < activeTimeStamp10Mins) {
                        try {
                            JSONObject jsonObject = new JSONObject(positionRealm.getAttributes());
                            // A missing "ignition" key reads as false, so such a device is left
                            // out here and counted by fetchInActiveDevices instead.
                            if (jsonObject.optBoolean("ignition")) {
                                activeDevices.add(devicesRealm);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return activeDevices;
    }

    /**
     * Keeps devices that reported within the last 10 minutes and have the ignition off, measuring
     * the age in whole seconds. Example: 599999 ms truncates to 599 s and is kept, while 600000 ms
     * gives 600 s and is dropped, the same boundary fetchActiveDevices applies in milliseconds. A
     * device with no position row is kept when its lastUpdate is under 10 minutes old, and dropped
     * when lastUpdate is null.
     */
    private RealmList<DevicesRealm> fetchInActiveDevices(Realm realm, RealmList<DevicesRealm> devicesRealmRealmList) {
        RealmList<DevicesRealm> activeDevices = new RealmList<>();
        for (int i = 0; i < devicesRealmRealmList.size(); i++) {
            DevicesRealm devicesRealm = devicesRealmRealmList.get(i);
            if (devicesRealm != null && devicesRealm.isValid()) {

                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                long activeTimeStamp10Mins = TimeUnit.MINUTES.toSeconds(10);

                long currentTimeStamp = System.currentTimeMillis();

                if (positionRealm != null && positionRealm.isValid()) {
                    long updateTimeInMillis;
                    if (devicesRealm.getLastUpdate() != null)
                        updateTimeInMillis = CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    else
                        updateTimeInMillis = CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'hh:mm:ss.'000+0000'");
                    long timeDifference = currentTimeStamp - updateTimeInMillis;
                    //timeDifference is in milliseconds, we need to convert it into seconds for proper comparison
                    timeDifference = timeDifference / 1000;
                    if (timeDifference < activeTimeStamp10Mins) {
                        try {
                            JSONObject jsonObject = new JSONObject(positionRealm.getAttributes());
                            if (!jsonObject.optBoolean("ignition")) {
                                activeDevices.add(devicesRealm);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without a position row there is no ignition flag to check, so a recent
                    // lastUpdate alone puts the device in this list.
                    String devicelastUpdate = devicesRealm.getLastUpdate();
                    if (devicelastUpdate != null) {
                        long currentTimeStamp2 = System.currentTimeMillis();
                        long inactiveTimeInMills = (currentTimeStamp2 - (devicesRealm.getLastUpdate() != null ? CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ") : 0)) / 1000;
                        if (inactiveTimeInMills < TimeUnit.MINUTES.toSeconds(10))
                            activeDevices.add(devicesRealm);
                    }
                }
            }
        }
        return activeDevices;
    }

    /**
     * Keeps devices whose last report is at least one day old, compared in whole seconds: an age
     * of 86399 s is not offline, while 86400 s is. A device with no position row and no lastUpdate
     * has no known report time and counts as offline.
     */
    private RealmList<DevicesRealm> fetchOfflineDevices(Realm realm, RealmList<DevicesRealm> devicesRealmRealmList) {
        RealmList<DevicesRealm> offlineDeviceList = new RealmList<>();
        for (int i = 0; i < devicesRealmRealmList.size(); i++) {
            DevicesRealm devicesRealm = devicesRealmRealmList.get(i);
            if (devicesRealm != null && devicesRealm.isValid()) {
                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                if (positionRealm != null && positionRealm.isValid()) {
                    long offlinetimestamp = TimeUnit.DAYS.toSeconds(1);
                    long currentTimestamp = System.currentTimeMillis();
                    long updatetimeMills = (currentTimestamp - (devicesRealm.getLastUpdate() != null ? CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ") : CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'hh:mm:ss.'000+0000'"))) / 1000;
                    if (updatetimeMills >= offlinetimestamp)
                        offlineDeviceList.add(devicesRealm);

                } else {
                    long currentCalendar = System.currentTimeMillis();
                    long offlineTimestamp = TimeUnit.DAYS.toSeconds(1);
                    if (devicesRealm.getLastUpdate() != null) {
                        long delat = (currentCalendar - CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) / 1000;
                        if (delat >= offlineTimestamp) {
                            offlineDeviceList.add(devicesRealm);
                        }
                    } else
                        offlineDeviceList.add(devicesRealm);
                }
            }
        }
        return offlineDeviceList;
    }

    /**
     * Keeps devices whose last report is at least 10 minutes and less than 24 hours old, without
     * looking at the ignition. Example: an age of 15 minutes gives 900 s, inside the range from
     * 600 s up to but not including 86400 s. Together with the active, inactive and offline
     * filters this splits devices by age: under 10 minutes (by ignition), this band, then 24 hours
     * or more.
     */
    private RealmList<DevicesRealm> fetchDeactivatedDevices
            (Realm realm, RealmList<DevicesRealm> devicesRealmRealmList) {
        RealmList<DevicesRealm> offlineDeviceList = new RealmList<>();
        for (int i = 0; i < devicesRealmRealmList.size(); i++) {
            DevicesRealm devicesRealm = devicesRealmRealmList.get(i);

            if (devicesRealm != null && devicesRealm.isValid()) {

                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                if (positionRealm != null && positionRealm.isValid()) {
                    long timeStampDeviceDelete = TimeUnit.HOURS.toSeconds(24);
                    long offlinetimestamp = TimeUnit.MINUTES.toSeconds(10);
                    long currentTimeInMillis = System.currentTimeMillis();
                    long updateTimeInMillis = (currentTimeInMillis - (devicesRealm.getLastUpdate() != null ? CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ") : CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'hh:mm:ss.'000+0000'"))) / 1000;
                    if (updateTimeInMillis < timeStampDeviceDelete && updateTimeInMillis >= offlinetimestamp) {
                        offlineDeviceList.add(devicesRealm);
                    }
                } else {
                    // With no position row, the age comes from lastUpdate alone. A device without
                    // a lastUpdate is left out here and falls to fetchOfflineDevices.
                    long currentTime = System.currentTimeMillis();
                    if (devicesRealm.getLastUpdate() != null) {
                        long updateTimeInMillis = (currentTime - (CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))) / 1000;
                        if (updateTimeInMillis < TimeUnit.HOURS.toSeconds(24) && updateTimeInMillis >= TimeUnit.MINUTES.toSeconds(10))
                            offlineDeviceList.add(devicesRealm);
                    }
                }
            }
        }
        return offlineDeviceList;
    }

    /**
     * The entries are device ids as strings. Non-numeric entries
     * throw, and unknown or expired ids are dropped. The input order is kept.
     */
    private RealmList<DevicesRealm> getDevicesForBranch(Realm realm, ArrayList<String> deviceIds) {
        RealmList<DevicesRealm> devicesList = new RealmList<>();
        for (int i = 0; i < deviceIds.size(); i++) {
            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", Integer.parseInt(deviceIds.get(i))).equalTo("isExpired", false).findFirst();
            if (devicesRealm != null && devicesRealm.isValid()) {
                devicesList.add(devicesRealm);
            }
        }
        return devicesList;
    }

    /**
     * Pairs every non-expired device with its position row in a TrackerData. Devices without a
     * position row are left out, so the count can be lower than getTotalNoOfVehicles. Many of the
     * list helpers below start from this result.
     */
    public ArrayList<TrackerData> getAllData() {
        ArrayList<TrackerData> trackerDataList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DevicesRealm> devices = realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll();

            for (int i = 0; i < devices.size(); i++) {
                PositionRealm positions = realm.where(PositionRealm.class).equalTo("deviceId", devices.get(i).getId()).findFirst();

                if (positions != null && positions.isValid()) {
                    TrackerData trackerData = new TrackerData(devices.get(i), positions);
                    trackerDataList.add(trackerData);
                }
            }
        }
        return trackerDataList;
    }

    /**
     * Returns a TrackerData for every stored device, expired ones included, without reading
     * positions; the second constructor argument is an empty string.
     */
    public ArrayList<TrackerData> getAllDataWithExpiredVehicles() {
        ArrayList<TrackerData> trackerDataList = new ArrayList<TrackerData>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DevicesRealm> devices = realm.where(DevicesRealm.class).findAll();

            for (int i = 0; i < devices.size(); i++) {
                TrackerData trackerData = new TrackerData(devices.get(i), "");
                trackerDataList.add(trackerData);
            }
        }
        return trackerDataList;
    }

    /**
     * Returns the ids from getAllData as strings, so only non-expired devices that have a position
     * appear. No such devices gives an empty list.
     */
    public ArrayList<String> getTrackerArray() {
        ArrayList<TrackerData> trackerDataList = getInstance().getAllData();
        ArrayList<String> trackerIdList = new ArrayList<String>();
        if (trackerDataList.size() != 0) {
            for (int j = 0; j < trackerDataList.size(); j++) {
                trackerIdList.add(String.valueOf(trackerDataList.get(j).getDeviceid()));
            }
        }
        return trackerIdList;
    }


    /**
     * Resolves the id strings through getParticularDevicesList, which drops unknown and expired
     * ids and orders the rest by positionId, highest first. It then keeps the devices that also
     * have a position row and a non-null lastUpdate. The output keeps that positionId order.
     */
    public ArrayList<TrackerData> getBranchFilteredData(ArrayList<String> branchIds) {
        ArrayList<TrackerData> trackerDataList = new ArrayList<TrackerData>();

        try (Realm realm = Realm.getDefaultInstance()) {

            RealmList<DevicesRealm> devices = getParticularDevicesList(branchIds);

            if (devices != null && devices.size() > 0) {
                for (int i = 0; i < devices.size(); i++) {

                    PositionRealm positions = realm.where(PositionRealm.class).equalTo("deviceId", devices.get(i).getId()).findFirst();

                    if (positions != null && devices.get(i).getLastUpdate() != null && positions.isValid()) {
                        TrackerData trackerData = new TrackerData(devices.get(i), positions);
                        trackerDataList.add(trackerData);
                    }
                }
            }
        }
        return trackerDataList;
    }

    /**
     * Narrows a TrackerData list to one state by comparing each entry's device state with the
     * matching DEVICE_STATE constant; it also filters by deviceIdList when that list has more than
     * one id. Example: for VEHICLE_IDLE with deviceIdList [3, 8] and entries 3 (idle), 5 (idle)
     * and 8 (off), only entry 3 is returned. For a state without a case only the id filter runs.
     */
    public ArrayList<TrackerData> getFilteredDataFromVehicleState(ArrayList<TrackerData> trackerDataList, int state, ArrayList<Integer> deviceIdList) {
        ArrayList<TrackerData> filteredTrackerDataList = new ArrayList<>();

        switch (state) {

            case MyConstants.VEHICLE_ACTIVE: {
                for (int i = 0; i < trackerDataList.size(); i++) {

                    long currentTimeMills = System.currentTimeMillis();
                    long updateTimeMills = trackerDataList.get(i).getTimeUnix();

                    if (trackerDataList.get(i).getDeviceState() == MyConstants.DEVICE_STATE_ON) {
                        // The id filter applies only when deviceIdList has more than one entry.
                        // With exactly one id the whole list passes unfiltered.
                        if (deviceIdList.size() > 1) {
                            if (deviceIdList.contains(trackerDataList.get(i).getDeviceid()))
                                filteredTrackerDataList.add(trackerDataList.get(i));
                        } else {
                            filteredTrackerDataList.add(trackerDataList.get(i));
                        }
                    }

                }
                break;

            }// end of case 2

            case MyConstants.VEHICLE_INACTIVE: {
                for (int i = 0; i < trackerDataList.size(); i++) {

                    long currentTimeMills = System.currentTimeMillis();
                    long updateTimeMills = trackerDataList.get(i).getTimeUnix();

                    if (trackerDataList.get(i).getDeviceState() == MyConstants.DEVICE_STATE_OFF) {
                        if (deviceIdList.size() > 1) {
                            if (deviceIdList.contains(trackerDataList.get(i).getDeviceid()))
                                filteredTrackerDataList.add(trackerDataList.get(i));
                        } else {
                            filteredTrackerDataList.add(trackerDataList.get(i));
                        }
                    }

                }
                break;

            }// end of case 3

            case MyConstants.VEHICLE_OFFLINE: {
                for (int i = 0; i < trackerDataList.size(); i++) {

                    long currentTimeMills = System.currentTimeMillis();
                    long updateTimeMills = trackerDataList.get(i).getTimeUnix();

                    if (trackerDataList.get(i).getDeviceState() == MyConstants.DEVICE_STATE_OFFLINE) {
                        if (deviceIdList.size() > 1) {
                            if (deviceIdList.contains(trackerDataList.get(i).getDeviceid()))
                                filteredTrackerDataList.add(trackerDataList.get(i));
                        } else {
                            filteredTrackerDataList.add(trackerDataList.get(i));
                        }
                    }

                }
                break;

            } // end of case 4

            case MyConstants.VEHICLE_IDLE: {
                for (int i = 0; i < trackerDataList.size(); i++) {

                    long currentTimeMills = System.currentTimeMillis();
                    long updateTimeMills = trackerDataList.get(i).getTimeUnix();

                    if (trackerDataList.get(i).getDeviceState() == MyConstants.DEVICE_STATE_IDLE) {
                        if (deviceIdList.size() > 1) {
                            if (deviceIdList.contains(trackerDataList.get(i).getDeviceid()))
                                filteredTrackerDataList.add(trackerDataList.get(i));
                        } else {
                            filteredTrackerDataList.add(trackerDataList.get(i));
                        }
                    }

                }
                break;

            } // end of case 6

            default: {
                if (deviceIdList.size() > 1) {
                    for (TrackerData trackerData : trackerDataList) {
                        if (deviceIdList.contains(trackerData.getDeviceid())) {
                            filteredTrackerDataList.add(trackerData);
                        }
                    }
                } else {
                    // Returns the list instance that was passed in, so later changes to the result
                    // also change the caller's list.
                    filteredTrackerDataList = trackerDataList;
                }
            }// end of switch and default


        }
        return filteredTrackerDataList;
    }


    /**
     * Returns the TrackerData of a non-expired device that has a position row, or null when either
     * one is missing.
     */
    public TrackerData getTrackerByDeviceId(int deviceId) {
        TrackerData trackerData = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).equalTo("isExpired", false).findFirst();
            if (devicesRealm != null) {
                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                if (positionRealm != null)
                    trackerData = new TrackerData(devicesRealm, positionRealm);
            }
        }
        return trackerData;
    }


    /**
     * Converts each non-expired device into a DevicesResponse, in query order. With no stored
     * devices the list is empty.
     */
    public ArrayList<DevicesResponse> getListOfVehicles() {
        ArrayList<DevicesResponse> myResultList = new ArrayList<DevicesResponse>();

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DevicesRealm> realmResults = realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll();

            if (realmResults.size() > 0) {
                for (int i = 0; i < realmResults.size(); i++) {
                    DevicesResponse devicesResponse = new DevicesResponse(realmResults.get(i));
                    myResultList.add(devicesResponse);
                }
            }
        }
        return myResultList;
    }

    /**
     * Returns one tracker setting as text, chosen by field name. "centerNumber" and "alertNumber"
     * come back as stored; the alert, overspeed and speed-limit values go through String.valueOf.
     * Example: "speedLimit" selects index 5 and returns String.valueOf(getSpeedLimit()). An
     * unrecognised name, or a device without a settings row, returns null.
     */
    public String getInfomationOfDevice(int deviceId, String name) {
        String info = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            DeviceNumbersRealm deviceNumbersRealm = realm.where(DeviceNumbersRealm.class).equalTo("deviceId", deviceId).equalTo("isExpired", false).findFirst();
            if (deviceNumbersRealm != null) {
                int value = -1;
                // The switch only maps the name to an index, and the chain below reads the
                // matching getter; index -1 matches no branch.
                switch (name) {

                    case "centerNumber": {
                        value = 0;
                        break;
                    }

                    case "alertNumber": {
                        value = 1;
                        break;
                    }

                    case "overspeedAlert": {
                        value = 2;
                        break;
                    }

                    case "vibrationAlert": {
                        value = 3;
                        break;
                    }

                    case "overspeedValue": {
                        value = 4;
                        break;
                    }

                    case "speedLimit": {
                        value = 5;
                        break;
                    }

                    default: {
                        // nothing to do
                    }
                }// end of switch

                if (value == 0) {
                    info = deviceNumbersRealm.getCenterNumber();
                } else if (value == 1) {
                    info = deviceNumbersRealm.getAlertNumber();
                } else if (value == 2) {
                    info = String.valueOf(deviceNumbersRealm.getOverspeedAlert());
                } else if (value == 3) {
                    info = String.valueOf(deviceNumbersRealm.getVibrationAlert());
                } else if (value == 4) {
                    info = String.valueOf(deviceNumbersRealm.getOverspeedValue());
                } else if (value == 5) {
                    info = String.valueOf(deviceNumbersRealm.getSpeedLimit());
                }
            }

        }
        return info;
    }


    /**
     * Returns a detached copy of the settings row written by saveDevices, or null when the device
     * has none. Unlike getInfomationOfDevice, it applies no isExpired condition.
     */
    public DeviceNumbersRealm getParticularInfoDevice(int deviceId) {
        DeviceNumbersRealm deviceNumbersRealm = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            deviceNumbersRealm = realm.where(DeviceNumbersRealm.class).equalTo("deviceId", deviceId).findFirst();
            if (deviceNumbersRealm != null)
                deviceNumbersRealm = realm.copyFromRealm(deviceNumbersRealm);
        }
        return deviceNumbersRealm;
    }


    /**
     * Returns the id of the last row in the unsorted query for the device, or 0 when the device
     * has no position. The loop assigns only at the final index, so with rows whose ids are 11 and
     * 14, in that order, the result is 14.
     */
    public long getLastPositionId(int deviceId) {
        long positionId = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<PositionRealm> positions = realm.where(PositionRealm.class).equalTo("deviceId", deviceId).findAll();
            for (int i = 0; i < positions.size(); i++) {
                if (i == (positions.size() - 1)) {
                    positionId = positions.get(i).getId();
                }
            }
        }
        return positionId;
    }


    /**
     * Looks the position up by its own id, such as the value from getLastPositionId, not by device
     * id.
     */
    public String getLastPositionFixTime(long id) {
        String fix_time = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            PositionRealm positions = realm.where(PositionRealm.class).equalTo("id", id).findFirst();
            fix_time = positions.getFixTime();
        }
        return fix_time;
    }


    /**
     * Returns a detached copy of a non-expired device, so the caller can read it after the Realm
     * has closed. Returns null when there is no such device.
     */
    public DevicesRealm getParticularDeviceData(int deviceId) {
        DevicesRealm devicesRealm = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).equalTo("isExpired", false).findFirst();
            if (devicesRealm != null)
                devicesRealm = realm.copyFromRealm(devicesRealm);
        }
        return devicesRealm;
    }


    /**
     * Counts non-expired devices, whether or not they have a position row.
     */
    public long getTotalNoOfVehicles() {
        long vehicleTotal = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            vehicleTotal = realm.where(DevicesRealm.class).equalTo("isExpired", false).count();
        }
        return vehicleTotal;
    }


    /**
     * Applies server-reported ignition times so that each device's lastIgnitionTime matches its
     * current ignition state. A non-expired device takes an entry's time only when the event type
     * agrees with the ignition flag of its stored position: "ignitionOn" while the ignition is on,
     * "ignitionOff" while it is off, and "ignitionOff" when no position is stored. Example: a
     * running device given an ignitionOff time and then an ignitionOn time keeps only the
     * ignitionOn time. Entries for unknown or expired devices are skipped, and a non-numeric id
     * throws.
     */
    public void updateLastIgnitionTime(List<LastIgnitionTimePojo> ignitionTimePojoList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < ignitionTimePojoList.size(); i++) {
                        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(Integer.parseInt(ignitionTimePojoList.get(i).getDeviceId()));
                        DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", Integer.parseInt(ignitionTimePojoList.get(i).getDeviceId())).equalTo("isExpired", false).findFirst();
                        if (devicesRealm != null && devicesRealm.isValid()) {
                            if (trackerData != null) {
                                if (trackerData.isIgnition()) {
                                    if (ignitionTimePojoList.get(i).getType().equals("ignitionOn")) {
                                        // The row is managed, so the setter writes within the
                                        // transaction without an explicit insert.
                                        devicesRealm.setLastIgnitionTime(ignitionTimePojoList.get(i).getIgnitionTime());
                                    }
                                } else {
                                    if (ignitionTimePojoList.get(i).getType().equals("ignitionOff")) {
                                        devicesRealm.setLastIgnitionTime(ignitionTimePojoList.get(i).getIgnitionTime());
                                    }
                                }
                            } else {
                                if (ignitionTimePojoList.get(i).getType().equals("ignitionOff")) {
                                    devicesRealm.setLastIgnitionTime(ignitionTimePojoList.get(i).getIgnitionTime());
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns an empty DevicesResponse instead of null when the device is missing or expired, so
     * callers such as getWeekDistanceList can call its getters directly.
     */
    public DevicesResponse getParticularDeviceResponse(int deviceId) {
        DevicesResponse devicesResponse = new DevicesResponse();
        try (Realm realm = Realm.getDefaultInstance()) {
            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).equalTo("isExpired", false).findFirst();
            if (devicesRealm != null && devicesRealm.isValid()) {
                devicesResponse = new DevicesResponse(devicesRealm);
            }
        }
        return devicesResponse;
    }


    /**
     * Returns non-expired devices ordered by their lastUpdate text, newest first, skipping invalid
     * rows.
     */
    public ArrayList<DevicesResponse> getDeviceArrayList() {
        ArrayList<DevicesResponse> devices = new ArrayList<DevicesResponse>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DevicesRealm> realmResults = realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("lastUpdate", Sort.DESCENDING);
            for (int i = 0; i < realmResults.size(); i++) {
                if (realmResults.get(i) != null && realmResults.get(i).isValid()) {
                    DevicesResponse devicesResponse = new DevicesResponse(realmResults.get(i));
                    devices.add(devicesResponse);
                }
            }
        }
        return devices;
    }


    /**
     * Returns only the rows flagged isExpired, ordered by their lastUpdate text with the newest
     * first, as DevicesResponse objects.
     */
    public ArrayList<DevicesResponse> getDeviceArrayListWithExpired() {
        ArrayList<DevicesResponse> devices = new ArrayList<DevicesResponse>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<DevicesRealm> realmResults = realm.where(DevicesRealm.class).equalTo("isExpired", true).findAll().sort("lastUpdate", Sort.DESCENDING);
            for (int i = 0; i < realmResults.size(); i++) {
                if (realmResults.get(i) != null && realmResults.get(i).isValid()) {
                    DevicesResponse devicesResponse = new DevicesResponse(realmResults.get(i));
                    devices.add(devicesResponse);
                }
            }
        }
        return devices;
    }


    /**
     * Keeps the getAllData entries whose device id is in the given list. Together with
     * getMobilizedTrackerList it splits getAllData into two lists that do not overlap.
     */
    public ArrayList<TrackerData> getImmobilizedTrackerList(ArrayList<Integer> immobilizedVehicleList) {
        ArrayList<TrackerData> mobilizedTrackers = new ArrayList<TrackerData>();
        ArrayList<TrackerData> trackers = getAllData();
        for (TrackerData trackerData : trackers) {
            if (immobilizedVehicleList.contains(trackerData.getDeviceid())) {
                mobilizedTrackers.add(trackerData);
            }
        }
        return mobilizedTrackers;
    }

    /**
     * The complement of getImmobilizedTrackerList: keeps the getAllData entries whose id is not in
     * the list.
     */
    public ArrayList<TrackerData> getMobilizedTrackerList(ArrayList<Integer> immobilizedVehicleList) {
        ArrayList<TrackerData> mobilizedTrackers = new ArrayList<TrackerData>();
        ArrayList<TrackerData> trackers = getAllData();
        for (TrackerData trackerData : trackers) {
            if (immobilizedVehicleList.contains(trackerData.getDeviceid())) {

            } else {
                mobilizedTrackers.add(trackerData);
            }
        }
        return mobilizedTrackers;
    }



    /**
     * Writes the extra vehicle fields for each response in one synchronous transaction. The
     * VehicleInfoUpdateEvent tagged VEHICLE_INFO_UPDATED_EVENT is posted from inside the
     * transaction block, before executeTransaction returns.
     */
    public void updateDeviceExtraFieldsData(List<VehicleInfoUpdateResponsePojoNew> responsePojoList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (VehicleInfoUpdateResponsePojoNew vehicleExtraFields : responsePojoList) {
                        realm.insertOrUpdate(new VehicleExtraInfoRealm(vehicleExtraFields));
                    }
                    EventBus.getDefault().post(new VehicleInfoUpdateEvent(MyConstants.VEHICLE_INFO_UPDATED_EVENT));
                }
            });
        }
    }


    /**
     * The device id is a string here, matching how VehicleExtraInfoRealm stores it and how the
     * expiry maps are keyed. Returns null when there is no row.
     */
    public VehicleInfoUpdateResponsePojoNew getVehicleExtraFieldsFromDeviceId(String deviceId) {
        VehicleInfoUpdateResponsePojoNew pojoNew = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            VehicleExtraInfoRealm vehicleExtraInfoRealm = realm.where(VehicleExtraInfoRealm.class).equalTo("deviceId", deviceId).findFirst();
            if (vehicleExtraInfoRealm != null && vehicleExtraInfoRealm.isValid()) {
                pojoNew = new VehicleInfoUpdateResponsePojoNew(vehicleExtraInfoRealm);
            }
        }
        return pojoNew;
    }


    /**
     * Converts every valid stored geofence into a GeofenceRealmPojo. An empty table gives an empty
     * list.
     */
    public ArrayList<GeofenceRealmPojo> getAllGeofencesList() {
        ArrayList<GeofenceRealmPojo> geofences = new ArrayList<GeofenceRealmPojo>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<GeofenceRealm> geofenceList = realm.where(GeofenceRealm.class).findAll();
            if (geofenceList != null) {
                for (GeofenceRealm geofenceRealm : geofenceList) {
                    if (geofenceRealm != null && geofenceRealm.isValid()) {
                        GeofenceRealmPojo pojo = new GeofenceRealmPojo(geofenceRealm);
                        geofences.add(pojo);
                    }
                }
            }
        }
        return geofences;
    }


    /**
     * Returns the geofences for the given ids in the order of the id list, skipping ids that have
     * no stored geofence.
     */
    public List<GeofenceResponse> getListOfActivatedGeofenceResponse(ArrayList<Integer> actiavtedGeofencesList) {
        List<GeofenceResponse> geofenceResponseList = new ArrayList<GeofenceResponse>();
        try (Realm realm = Realm.getDefaultInstance()) {
            GeofenceRealm geofenceRealm;
            for (Integer geofenceId : actiavtedGeofencesList) {
                geofenceRealm = realm.where(GeofenceRealm.class).equalTo("id", geofenceId).findFirst();
                if (geofenceRealm != null && geofenceRealm.isValid()) {
                    GeofenceResponse response = new GeofenceResponse(geofenceRealm);
                    geofenceResponseList.add(response);
                }
            }
        }
        return geofenceResponseList;
    }

    /**
     * Returns the ids of all valid stored geofences, in query order.
     */
    public ArrayList<Integer> getAllGeofencesIdList() {
        ArrayList<Integer> geofenceIdList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<GeofenceRealm> geofenceList = realm.where(GeofenceRealm.class).findAll();
            if (geofenceList != null) {
                for (GeofenceRealm geofenceRealm : geofenceList) {
                    if (geofenceRealm != null && geofenceRealm.isValid()) {
                        geofenceIdList.add(geofenceRealm.getId());
                    }
                }
            }
        }
        return geofenceIdList;
    }


    /**
     * Counts non-expired devices with the same query as getTotalNoOfVehicles.
     */
    public long getDeviceCount() {
        long deviceCount = 0;

        try (Realm realm = Realm.getDefaultInstance()) {
            deviceCount = realm.where(DevicesRealm.class).equalTo("isExpired", false).count();
        }

        return deviceCount;
    }


    /**
     * Scans getAllData without stopping early, so when several trackers are deactivated the last
     * one in that list is returned. Returns null when none is.
     */
    public TrackerData getDetailsForDeactivatedTracker() {
        TrackerData trackerData = null;
        ArrayList<TrackerData> trackerList = getAllData();
        for (TrackerData trackerData1 : trackerList) {
            if (trackerData1.isDeactivated()) {
                trackerData = trackerData1;
            }
        }
        return trackerData;
    }


    /**
     * Keeps the getAllData entries whose id, as a string, is in the given list. The result follows
     * the getAllData order, not the order of the id list, unlike getBranchFilteredData.
     */
    public ArrayList<TrackerData> getBranchFilteredTrackerList(ArrayList<String> branchedDeviceList) {
        ArrayList<TrackerData> branchedFilteredList = new ArrayList<TrackerData>();
        ArrayList<TrackerData> fullList = getAllData();
        for (TrackerData trackerData : fullList) {
            if (branchedDeviceList.contains(String.valueOf(trackerData.getDeviceid()))) {
                branchedFilteredList.add(trackerData);
            }
        }
        return branchedFilteredList;
    }


    /**
     * Saves a resolved address on the device's position row, then calls the delegate with the
     * caller's list position, inside the same synchronous transaction. The delegate runs even when
     * the device has no position row, so the caller is called back for every request.
     */
    public void updateTrackerAddress(int deviceid, String address, VehicleListAddressDelegate vehicleListAddressDelegate, int position) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    PositionRealm trackerData = realm.where(PositionRealm.class).equalTo("deviceId", deviceid).findFirst();
                    if (trackerData != null && trackerData.isValid()) {
                        trackerData.setAddress(address);
                        realm.insertOrUpdate(trackerData);
                    }
                    Log.d("Address saved", CommonMethods.convertDate(System.currentTimeMillis(), "hh:mm:ss a", false));
                    vehicleListAddressDelegate.getResult(position);
                }
            });
        }
    }


    /**
     * Saves addresses for several devices in one synchronous transaction, skipping ids that have
     * no map entry or no position row. It then posts a VehicleListUpdateEvent with
     * UPDATE_VEHICLE_LIST_EVENT and RESPONSE_SUCCESS from inside the transaction block.
     */
    public void updateAllTrackerAddresses(ArrayList<Integer> deviceidList, HashMap<Integer, String> addressHashMap) {
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int deviceId : deviceidList) {
                        String newAddress = addressHashMap.get(deviceId);
                        if (newAddress != null) {
                            PositionRealm trackerData = realm.where(PositionRealm.class).equalTo("deviceId", deviceId).findFirst();
                            if (trackerData != null && trackerData.isValid()) {
                                trackerData.setAddress(newAddress);
                                realm.insertOrUpdate(trackerData);
                            }
                        }
                    }

                    EventBus.getDefault().post(new VehicleListUpdateEvent(MyConstants.UPDATE_VEHICLE_LIST_EVENT, true, RequestInterface.RESPONSE_SUCCESS));
                }
            });
        }
    }


    /**
     * Returns the device ids of the getAllData entries, in that order.
     */
    public ArrayList<Integer> getDeviceIdListFromTrackerData() {
        ArrayList<TrackerData> list = getAllData();
        ArrayList<Integer> deviceIdList = new ArrayList<>();
        for (TrackerData trackerData : list) {
            deviceIdList.add(trackerData.getDeviceid());
        }
        return deviceIdList;
    }


    /**
     * Returns the stored last ignition time of a non-expired device, or "N/A" when the device is
     * missing or the value is null. An empty string, which saveDevices stores when it had no
     * earlier value, is returned as it is.
     */
    public String getDeviceLastIgnitionTime(int deviceId) {
        String lastIgnitionTime = "N/A";
        try (Realm realm = Realm.getDefaultInstance()) {
            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).equalTo("isExpired", false).findFirst();
            if (devicesRealm != null && devicesRealm.isValid()) {
                lastIgnitionTime = devicesRealm.getLastIgnitionTime();
            }
        }
        if (lastIgnitionTime == null)
            lastIgnitionTime = "N/A";
        return lastIgnitionTime;
    }



    // Fuel
    public void addFuel(FuelPojo boltFuelPojo) {
        // Stores one fuel entry in the background. On success it posts an UpdateBottomSheetEvent
        // tagged UPDATE_BOTTOM_SHEET; failures are ignored.
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   FuelRealm boltFuelPojoRealm = new FuelRealm(boltFuelPojo);
                                                   realm.insertOrUpdate(boltFuelPojoRealm);
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   EventBus.getDefault().post(new UpdateBottomSheetEvent(MyConstants.UPDATE_BOTTOM_SHEET));
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }


    /**
     * Sorts the user's entries for the device by ascending timestamp and takes the last one, which
     * is the most recent. Returns null when there are none.
     */
    public FuelPojo getLastFuelEntry(int deviceId, String userId) {
        FuelPojo boltFuelPojo = null;
        try (Realm realm1 = Realm.getDefaultInstance()) {
            RealmResults<FuelRealm> fuelResults = realm1.where(FuelRealm.class).equalTo("userId", userId).equalTo("deviceId", deviceId).findAll().sort("timestamp");
            if (fuelResults != null && fuelResults.size() > 0) {
                boltFuelPojo = new FuelPojo(fuelResults.last());
            }
        }
        return boltFuelPojo;
    }



    /**
     * Returns at most the five most recent entries for this user and device, newest first.
     * Example: eight stored entries give the first five of the descending list; three stored
     * entries give all three.
     */
    public List<FuelPojo> getFuelEntries(int deviceId, String userId) {
        List<FuelPojo> fuelPojoList = new ArrayList<>();

        List<FuelRealm> boltFuelPojoList = new ArrayList<>();
        try (Realm realm1 = Realm.getDefaultInstance()) {
            RealmResults<FuelRealm> fuelResults = realm1.where(FuelRealm.class).equalTo("userId", userId).equalTo("deviceId", deviceId).findAll().sort("timestamp", Sort.DESCENDING);
            if (fuelResults.size() > 5)
                boltFuelPojoList = fuelResults.subList(0, 5);
            else
                boltFuelPojoList.addAll(fuelResults);

            for (int i = 0; i < boltFuelPojoList.size(); i++) {
                FuelRealm fuelRealm = boltFuelPojoList.get(i);
                if (fuelRealm != null && fuelRealm.isValid()) {
                    FuelPojo fuelPojo = new FuelPojo(fuelRealm);
                    fuelPojoList.add(fuelPojo);
                }
            }
        }

        return fuelPojoList;
    }


    /**
     * Merges the combined device-and-position feed into DevicesRealm and PositionRealm in one
     * synchronous transaction, then posts a SocketToTracker event with the ids: UPDATE_SELECTED
     * when socketFlag is true, UPDATE_ALL otherwise. Each entry updates the device's name, unique
     * id, state, status and geofences, and keeps its prevOdometer in the device attributes. It
     * also rewrites the position's coordinates, ignition and attribute fields and records ignition
     * and idle times. A device with no non-expired row gets a new row with the same id. The
     * batch's owl-mode ids are copied into the session as the spy-mode state and id list.
     */
    public void updateCombinedTrackerData(ArrayList<CombinedDataResponsePojo> combinedDataResponsePojoArrayList, boolean socketFlag, SessionManager sessionManager) {
        ArrayList<Integer> deviceId = new ArrayList<>();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    Gson gson = new Gson();
                    // Starts empty on each call, so the spy-mode list saved below reflects only
                    // the entries of this batch.
                    ArrayList<Integer> devicesInOwlMode = new ArrayList<>();

                    for (CombinedDataResponsePojo combinedDataResponsePojo : combinedDataResponsePojoArrayList) {

                        DevicesRealm devicesRealm = realm.where(DevicesRealm.class)
                                .equalTo("id", combinedDataResponsePojo.getId())
                                .equalTo("isExpired", false).findFirst();

                        // No non-expired row exists, so a new row is built with only the id, and
                        // the setters below fill in the rest before it is inserted.
                        if (devicesRealm == null || !devicesRealm.isValid()) {
                            devicesRealm = new DevicesRealm();
                            devicesRealm.setId(combinedDataResponsePojo.getId());
                        }

                        // The value "on", in any case, adds the id once. Any other value,
                        // including null, removes the id if an earlier entry of this batch had
                        // added it.
                        if(combinedDataResponsePojo.getOwlMode() != null && combinedDataResponsePojo.getOwlMode().equalsIgnoreCase("on")) {
                            if(!devicesInOwlMode.contains(combinedDataResponsePojo.getId()))
                                devicesInOwlMode.add(combinedDataResponsePojo.getId());
                        } else if(devicesInOwlMode.contains(combinedDataResponsePojo.getId()))
                            devicesInOwlMode.remove(Integer.valueOf(combinedDataResponsePojo.getId()));

                        devicesRealm.setName(combinedDataResponsePojo.getName());
                        devicesRealm.setUniqueId(combinedDataResponsePojo.getUniqueId());
                        devicesRealm.setLastUpdate(combinedDataResponsePojo.getLastUpdate());
                        devicesRealm.setDeviceState(combinedDataResponsePojo.getFilterStatus());
                        devicesRealm.setStatus(combinedDataResponsePojo.getDeviceStatus());
                        if (combinedDataResponsePojo.getCategory() != null)
                            devicesRealm.setCategory(combinedDataResponsePojo.getCategory());

                        try {
                            // An absent or empty geofence list is stored as the JSON text "[]", so
                            // readers get an empty array rather than nothing.
                            if (combinedDataResponsePojo.getGeofenceIds() != null && !combinedDataResponsePojo.getGeofenceIds().isEmpty())
                                devicesRealm.setGeofenceIds(combinedDataResponsePojo.getGeofenceIds());
                            else
                                devicesRealm.setGeofenceIds("[]");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Gson returns null for null input, so a device without attributes
                            // starts from an empty DevicesNumberResponse. The stored prevOdometer
                            // is kept unless the feed sends a non-empty one; getTotalDistance
                            // later reads this value back from the attributes JSON.
                            DevicesNumberResponse attr = gson.fromJson(devicesRealm.getAttributes(), DevicesNumberResponse.class);
                            if (attr == null)
                                attr = new DevicesNumberResponse();
                            String prevOdo = attr.getPrevOdometer();
                            if (combinedDataResponsePojo.getPrevOdometer() != null && !combinedDataResponsePojo.getPrevOdometer().isEmpty())
                                prevOdo = combinedDataResponsePojo.getPrevOdometer();

                            attr.setPrevOdometer(prevOdo);
                            devicesRealm.setAttributes(gson.toJson(attr));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            PositionRealm positionRealm = realm.where(PositionRealm.class)
                                    .equalTo("deviceId", combinedDataResponsePojo.getId()).findFirst();
                            // A device with no position yet gets a fresh row holding only its
                            // deviceId, which the setters below fill.
                            if (positionRealm == null || !positionRealm.isValid()) {
                                positionRealm = new PositionRealm();
                                positionRealm.setDeviceId(combinedDataResponsePojo.getId());
                            }


                            // Boolean.parseBoolean accepts only "true", in any case, so "1", "yes"
                            // or an empty value all store the ignition as off.
                            boolean ignitionState = Boolean.parseBoolean((combinedDataResponsePojo.getIgnition() != null && !combinedDataResponsePojo.getIgnition().isEmpty()) ? combinedDataResponsePojo.getIgnition() : "false");
                            // These parses throw on a null or non-numeric value. The outer catch
                            // then skips the rest of the position update for this entry, while the
                            // device row is still saved below.
                            positionRealm.setLatitude(Double.parseDouble(combinedDataResponsePojo.getLatitude()));
                            positionRealm.setLongitude(Double.parseDouble(combinedDataResponsePojo.getLongitude()));
                            positionRealm.setSpeed(Double.parseDouble(combinedDataResponsePojo.getSpeed()));
                            positionRealm.setGpsStatus(combinedDataResponsePojo.isGpsStatus());
                            positionRealm.setNetworkStatus(combinedDataResponsePojo.isNetworkStatus());
                            positionRealm.setCourse(Double.parseDouble(combinedDataResponsePojo.getCourse()));
                            positionRealm.setProtocol(combinedDataResponsePojo.getProtocol() != null ? combinedDataResponsePojo.getProtocol() : "");
                            // The position is marked valid only when the feed sends the string
                            // "1".
                            positionRealm.setIsValid(combinedDataResponsePojo.getValid() != null && combinedDataResponsePojo.getValid().equals("1"));
                            positionRealm.setFixTime(combinedDataResponsePojo.getFixTime());
                            // Starts from the stored attributes, so fields the feed does not send
                            // keep their earlier values. A row without attributes gets a new
                            // PositionAttributes and a totalDistance of "0".
                            PositionAttributes attributes = new Gson().fromJson(positionRealm.getAttributes(), PositionAttributes.class);
                            String totalDistance = "0";
                            if (attributes != null) {
                                totalDistance = String.valueOf(attributes.getTotalDistance());
                            } else {
                                attributes = new PositionAttributes();
                            }

                            // Example: a stored totalDistance of 1523.0 with an empty value in the
                            // feed stays 1523.0, while a feed value of "1600" replaces it.
                            if (combinedDataResponsePojo.getTotalDistance() != null && !combinedDataResponsePojo.getTotalDistance().isEmpty())
                                totalDistance = combinedDataResponsePojo.getTotalDistance();
                            attributes.setTotalDistance(Double.parseDouble(totalDistance));
                            attributes.setIgnition(ignitionState);

                            if (combinedDataResponsePojo.getLastIgnitionOnFixTime() != null && !combinedDataResponsePojo.getLastIgnitionOnFixTime().isEmpty()) {
                                // Converts to the "yyyy-MM-dd HH:mm:ss" form that savePositions
                                // also writes, so both sources fill lastIgnitionTime in one
                                // format. Only values the feed actually sends overwrite the stored
                                // time.
                                String lastIgnitionOnTime = CommonMethods.convertDateUTC(combinedDataResponsePojo.getLastIgnitionOnFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss");
                                devicesRealm.setLastIgnitionTime(lastIgnitionOnTime);
                            }

                            if (combinedDataResponsePojo.getLastIgnitionOffFixTime() != null && !combinedDataResponsePojo.getLastIgnitionOffFixTime().isEmpty()) {
                                String lastIgnitionOffTime = CommonMethods.convertDateUTC(combinedDataResponsePojo.getLastIgnitionOffFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss");
                                devicesRealm.setLastIgnitionOffTime(lastIgnitionOffTime);
                            }


                            // Stored as epoch milliseconds, the unit getDashboardData expects when
                            // it measures the idle period and divides by 1000 to get seconds.
                            if(combinedDataResponsePojo.getIdleFixTime() != null && !combinedDataResponsePojo.getIdleFixTime().isEmpty())
                                positionRealm.setLastIdleTime(CommonMethods.getUnix(combinedDataResponsePojo.getIdleFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));


                            // a bad position attribute payload still keeps the position itself
                            try {
                                // The keys are applied in order. A failure part way through, such
                                // as a non-numeric "fuel", leaves the keys after it at their
                                // earlier values, while the position itself is still saved.
                                JSONObject posArs = new JSONObject(combinedDataResponsePojo.getPosAttr());

                                attributes.setCharge(posArs.optBoolean("charge", false));
                                attributes.setDistance(posArs.optDouble("distance", 0));

                                // Unlike most keys, a missing "door" key clears the stored door
                                // flag instead of keeping it.
                                if (posArs.has("door"))
                                    attributes.setDoor(posArs.optBoolean("door", false));
                                else
                                    attributes.setDoor(false);

                                attributes.setPulse(posArs.optString("pulse", "75"));

                                // A steps value of zero is ignored, so the last non-zero count
                                // stays.
                                if (posArs.has("steps")) {
                                    if (posArs.optLong("steps", 0) != 0)
                                        attributes.setSteps(posArs.optLong("steps", 0));

                                }

                                if (posArs.has("image"))
                                    attributes.setImage(posArs.optString("image", ""));

                                // The battery value comes from the first usable source:
                                // "batteryLevel" when present and not -1, otherwise "battery"
                                // stored as text, otherwise a batteryLevel of 0. Example:
                                // {"batteryLevel": -1, "battery": 4} stores battery as "4.0",
                                // because the double is joined with an empty string.
                                if (posArs.has("batteryLevel") && posArs.optDouble("batteryLevel") != -1)
                                    attributes.setBatteryLevel(posArs.optDouble("batteryLevel", 0));
                                else if (posArs.has("battery") && posArs.optDouble("battery") != -1)
                                    attributes.setBattery(posArs.optDouble("battery", 0) + "");
                                else
                                    attributes.setBatteryLevel(0);

                                // External power is set only from the first of "extBatt" and
                                // "power" that is present and not -1; when neither is, the earlier
                                // values stay.
                                if (posArs.has("extBatt") && posArs.optDouble("extBatt") != -1)
                                    attributes.setExtBatt(posArs.optDouble("extBatt", 0));
                                else if (posArs.has("power") && posArs.optDouble("power") != -1)
                                    attributes.setPower(posArs.optDouble("power", 0));

                                if (posArs.has("temp1"))
                                    attributes.setTemp1(posArs.optString("temp1", ""));

                                // Only a non-negative numeric fuel reading is stored; a negative
                                // reading keeps the earlier one.
                                if(posArs.has("fuel") && !posArs.optString("fuel").equals("") && Double.parseDouble(posArs.optString("fuel")) >= 0.0) {
                                    attributes.setFuel(posArs.optString("fuel"));
                                }

                                // A missing "isLBS" key resets the flag to false.
                                if (posArs.has("isLBS"))
                                    attributes.setLBS(posArs.optBoolean("isLBS", false));
                                else
                                    attributes.setLBS(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            positionRealm.setAttributes(new Gson().toJson(attributes));

                            realm.insertOrUpdate(positionRealm);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }// end of try-catch block for PositionRealm

                        // Runs on every pass of the loop, so the session ends up with the state
                        // after the last entry. Spy mode is on, with the ids as Gson JSON such as
                        // "[12]", while the list holds any id; otherwise it is off with an empty
                        // string. An empty batch leaves the session untouched.
                        if (devicesInOwlMode.size() > 0) {
                            sessionManager.setSpyModeState(true);
                            String convertedIdList = gson.toJson(devicesInOwlMode);
                            sessionManager.setImmobilizedVehicleList(convertedIdList);
                        }else {
                            sessionManager.setSpyModeState(false);
                            sessionManager.setImmobilizedVehicleList("");
                        }


                        // Inserts the new row, or writes back the changes made to the row found
                        // earlier, whether or not the position update above succeeded.
                        realm.insertOrUpdate(devicesRealm);
                        deviceId.add(combinedDataResponsePojo.getId());
                    }// end of loop


                }
            });
        }
        EventBus.getDefault().post(new SocketToTracker(deviceId, socketFlag ? SocketToTracker.UPDATE_SELECTED : SocketToTracker.UPDATE_ALL, true));
    }



    /**
     * Applies one live update to a non-expired device and its position in a synchronous
     * transaction. The device gets the IMEI, lastUpdate and positionId; an existing position gets
     * coordinates, speed, course and the ignition flag inside its attributes JSON. A device
     * without a row is not created, but its id is still sent in the UPDATE_SELECTED event.
     */
    public void updateSingleTrackerData(CombinedSingleDataPojo combinedSingleDataPojo) {
        ArrayList<Integer> deviceIds = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", combinedSingleDataPojo.getDeviceId())
                            .equalTo("isExpired", false).findFirst();

                    if (devicesRealm != null && devicesRealm.isValid()) {

                        devicesRealm.setUniqueId(combinedSingleDataPojo.getDeviceImei());
                        devicesRealm.setLastUpdate(combinedSingleDataPojo.getDeviceLastupdate());
                        devicesRealm.setPositionId(combinedSingleDataPojo.getId());

                        PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", combinedSingleDataPojo.getDeviceId()).findFirst();
                        if (positionRealm != null && positionRealm.isValid()) {
                            try {

                                positionRealm.setLatitude(combinedSingleDataPojo.getLatitude());
                                positionRealm.setLongitude(combinedSingleDataPojo.getLongitude());
                                positionRealm.setSpeed(combinedSingleDataPojo.getSpeed());
                                positionRealm.setCourse(combinedSingleDataPojo.getCourse());

                                // Changes only the ignition field and keeps the rest of the stored
                                // attributes.
                                PositionAttributes attributes = new Gson().fromJson(positionRealm.getAttributes(), PositionAttributes.class);
                                attributes.setIgnition(combinedSingleDataPojo.isIgnition());
                                positionRealm.setAttributes(new Gson().toJson(attributes));
                                realm.insertOrUpdate(positionRealm);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        realm.insertOrUpdate(devicesRealm);
                    }

                    deviceIds.add(combinedSingleDataPojo.getDeviceId());
                }
            });
        }
        EventBus.getDefault().post(new SocketToTracker(deviceIds, SocketToTracker.UPDATE_SELECTED, true));
    }


    /**
     * Returns null when the device has no position row.
     */
    public PositionResponse getParticularPositionInfo(int deviceId) {
        PositionResponse positionResponse = null;
        try (Realm myRealm = Realm.getDefaultInstance()) {
            PositionRealm positionRealm = myRealm.where(PositionRealm.class).equalTo("deviceId", deviceId).findFirst();
            if (positionRealm != null && positionRealm.isValid())
                positionResponse = new PositionResponse(positionRealm);
        }
        return positionResponse;
    }


    /**
     * Keeps the getAllData entries whose position protocol starts with "jc" or equals one of the
     * two other protocol names in the condition, ignoring case. Entries without a protocol are
     * left out.
     */
    public ArrayList<TrackerData> getStreamingDeviceArrayList() {
        ArrayList<TrackerData> allDeviceList = getAllData();
        ArrayList<TrackerData> filteredDeviceList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {

            for (TrackerData trackerData : allDeviceList) {
                PositionRealm pRealm = realm.where(PositionRealm.class).equalTo("deviceId", trackerData.getDeviceid()).findFirst();
                if (pRealm != null && pRealm.isValid() && pRealm.getProtocol() != null && (pRealm.getProtocol().toLowerCase().startsWith("jc") || pRealm.getProtocol().equalsIgnoreCase("boltcam") || pRealm.getProtocol().equalsIgnoreCase("cvpro"))) {
                    filteredDeviceList.add(trackerData);
                }
            }
        }
        return filteredDeviceList;
    }


    /**
     * Keeps the getAllData entries whose protocol, lowercased, contains the name in the check.
     * Entries without a protocol are left out.
     */
    public ArrayList<TrackerData> getTeltonicaDeviceArrayList() {
        ArrayList<TrackerData> allDeviceList = getAllData();
        ArrayList<TrackerData> filteredDeviceList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (TrackerData trackerData : allDeviceList) {
                PositionRealm pRealm = realm.where(PositionRealm.class).equalTo("deviceId", trackerData.getDeviceid()).findFirst();
                if (pRealm != null && pRealm.isValid() && pRealm.getProtocol() != null) {
                    String protocol = pRealm.getProtocol();
                    if (protocol.toLowerCase().contains("teltonika"))
                        filteredDeviceList.add(trackerData);
                }
            }
        }
        return filteredDeviceList;
    }


    /**
     * Maps device id strings to expiry times for subscriptions whose expiry date, parsed from
     * "yyyy-MM-dd", is earlier than now. Rows with a null or empty expiry date are never included.
     * saveDevices and savePositions use this map to skip expired devices.
     */
    public HashMap<String, Long> getVehicleSubscriptionExpiryDetails() {
        HashMap<String, Long> expiredDevices = new HashMap<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<VehicleExtraInfoRealm> subExpiryList = realm.where(VehicleExtraInfoRealm.class).findAll();
            for (VehicleExtraInfoRealm object : subExpiryList) {
                if (object != null && object.isValid() && object.getSubscriptionExpiryDate() != null && !object.getSubscriptionExpiryDate().isEmpty()) {
                    long timeUnix = CommonMethods.getUnix(object.getSubscriptionExpiryDate(), "yyyy-MM-dd");
                    long currentTime = System.currentTimeMillis();
                    if (timeUnix < currentTime)
                        expiredDevices.put(object.getDeviceId(), timeUnix);
                }
            }
        }
        return expiredDevices;
    }


    /**
     * Uses the same keys, but includes every subscription within eight days of its expiry date,
     * already expired ones too. Example: an expiry five days ahead satisfies now >= expiry − 8
     * days and is included; one ten days ahead is not.
     */
    public HashMap<String, Long> getVehicleSubscriptionAboutToExpire() {
        HashMap<String, Long> aboutToExpiredDevices = new HashMap<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<VehicleExtraInfoRealm> subExpiryList = realm.where(VehicleExtraInfoRealm.class).findAll();
            for (VehicleExtraInfoRealm object : subExpiryList) {
                if (object != null && object.isValid() && object.getSubscriptionExpiryDate() != null && !object.getSubscriptionExpiryDate().isEmpty()) {
                    long actualExpiryDateMills = CommonMethods.getUnix(object.getSubscriptionExpiryDate(), "yyyy-MM-dd");
                    long aboutToExpireDateMills = actualExpiryDateMills - (TimeUnit.DAYS.toMillis(8));
                    long currentTimestamp = System.currentTimeMillis();
                    if (currentTimestamp >= aboutToExpireDateMills) {
                        aboutToExpiredDevices.put(object.getDeviceId(), actualExpiryDateMills);
                    }
                }
            }
        }
        return aboutToExpiredDevices;
    }



    // Loading/Unloading
    public void updateLoadingData(LoadUnloadRequestPojo loadUnloadObject, String sentToServerStatus, RealmDataUpdatedDelegate realmDataUpdatedDelegate) {
        // Saves one loading/unloading record in the background under its unique id with the given
        // sent status. The delegate is called after the commit; on failure nothing is called.
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   String unique_id = loadUnloadObject.getUniqueId();
                                                   NewLoadUnloadRealm newLoadUnloadRealm = new NewLoadUnloadRealm(loadUnloadObject, unique_id);
                                                   newLoadUnloadRealm.setSentToServerStatus(sentToServerStatus);
                                                   realm.insertOrUpdate(newLoadUnloadRealm);
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   realmDataUpdatedDelegate.realmDataUpdated();
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }


    /**
     * Marks the record "Y". getListOfOldLoadUnloadData considers only "Y" records, and the record
     * leaves the unsent list and count, which look for "N".
     */
    public void updateLoadingDataStatusToDone(String uniqueId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                                         @Override
                                         public void execute(Realm realm) {
                                             NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", uniqueId).findFirst();
                                             if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                                                 loadUnloadRealm.setSentToServerStatus("Y");
                                                 realm.insertOrUpdate(loadUnloadRealm);
                                             }
                                         }
                                     }
            );
        }
    }


    /**
     * Marks the record "I", which keeps it out of both the unsent ("N") and old ("Y") queries
     * while it stays in this state.
     */
    public void updateLoadingDataStatusToInprogress(String uniqueId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                                         @Override
                                         public void execute(Realm realm) {
                                             NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", uniqueId).findFirst();
                                             if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                                                 loadUnloadRealm.setSentToServerStatus("I");
                                                 realm.insertOrUpdate(loadUnloadRealm);
                                             }
                                         }
                                     }
            );
        }
    }


    /**
     * Marks the record "N", which puts it back into getUnsentLoadUnloadList and
     * getUnsentLoadUnloadCount.
     */
    public void updateLoadingDataStatusToNotSent(String uniqueId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                                         @Override
                                         public void execute(Realm realm) {
                                             NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", uniqueId).findFirst();
                                             if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                                                 loadUnloadRealm.setSentToServerStatus("N");
                                                 realm.insertOrUpdate(loadUnloadRealm);
                                             }
                                         }
                                     }
            );
        }
    }


    /**
     * Returns the record as a pojo, or null when no record has that unique id.
     */
    public LoadUnloadRequestPojo getParticularLoadUnloadDeviceData(String uniqueId) {
        LoadUnloadRequestPojo pojo = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", uniqueId).findFirst();
            if (loadUnloadRealm != null && loadUnloadRealm.isValid())
                pojo = new LoadUnloadRequestPojo(loadUnloadRealm);
        }
        return pojo;
    }


    /**
     * Returns every record with status "N" as a pojo.
     */
    public ArrayList<LoadUnloadRequestPojo> getUnsentLoadUnloadList() {
        ArrayList<LoadUnloadRequestPojo> requestPojoArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<NewLoadUnloadRealm> loadUnloadRealmRealmResults = realm.where(NewLoadUnloadRealm.class).equalTo("sentToServerStatus", "N").findAll();
            for (NewLoadUnloadRealm loadUnloadRealm : loadUnloadRealmRealmResults) {
                if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                    LoadUnloadRequestPojo loadUnloadRequestPojo = new LoadUnloadRequestPojo(loadUnloadRealm);
                    requestPojoArrayList.add(loadUnloadRequestPojo);
                }
            }
        }
        return requestPojoArrayList;
    }


    /**
     * Counts the records with status "N", the same set getUnsentLoadUnloadList returns.
     */
    public long getUnsentLoadUnloadCount() {
        long count = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            count = realm.where(NewLoadUnloadRealm.class).equalTo("sentToServerStatus", "N").count();
        }
        return count;
    }


    /**
     * Returns "Y" records that have an end timestamp and whose start time, parsed as "yyyy-MM-dd
     * HH:mm:ss", is more than 30 days before now. Example: a record started 31 days ago is
     * returned; one started 29 days ago, or one without an end time, is not.
     */
    public ArrayList<LoadUnloadRequestPojo> getListOfOldLoadUnloadData() {
        ArrayList<LoadUnloadRequestPojo> requestPojoArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<NewLoadUnloadRealm> loadUnloadRealmRealmResults = realm.where(NewLoadUnloadRealm.class).equalTo("sentToServerStatus", "Y").findAll();
            for (NewLoadUnloadRealm loadUnloadRealm : loadUnloadRealmRealmResults) {
                if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                    if (loadUnloadRealm.getEndTimestamp() != null) {
                        long currentTimestamp = System.currentTimeMillis();
                        long loadUnloadDataTimeStamp = CommonMethods.getUnix(loadUnloadRealm.getStartTimestamp(), "yyyy-MM-dd HH:mm:ss");
                        long diffInMills = currentTimestamp - loadUnloadDataTimeStamp;
                        if (diffInMills > TimeUnit.DAYS.toMillis(30)) {
                            LoadUnloadRequestPojo loadUnloadRequestPojo = new LoadUnloadRequestPojo(loadUnloadRealm);
                            requestPojoArrayList.add(loadUnloadRequestPojo);
                        }// end of if [older than 30 days]
                    }// end of if [end timestamp not null check]
                }
            }// end of for loop
        }
        return requestPojoArrayList;
    }


    /**
     * Deletes, in a background transaction, every record that getListOfOldLoadUnloadData returns.
     * Each one is found again by uniqueId in the transaction's Realm, because that list holds
     * request pojos rather than rows.
     */
    public void deleteOldLoadUnloadData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ArrayList<LoadUnloadRequestPojo> savedOldLoadUnloadDataList = getListOfOldLoadUnloadData();
                    for (LoadUnloadRequestPojo loadUnloadRequestPojo : savedOldLoadUnloadDataList) {
                        NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", loadUnloadRequestPojo.getUniqueId()).findFirst();
                        if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                            loadUnloadRealm.deleteFromRealm();
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns every stored record as a pojo, whatever its status.
     */
    public ArrayList<LoadUnloadRequestPojo> getAllLoadUnloadData() {
        ArrayList<LoadUnloadRequestPojo> requestPojoArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<NewLoadUnloadRealm> loadUnloadRealmRealmResults = realm.where(NewLoadUnloadRealm.class).findAll();
            for (NewLoadUnloadRealm loadUnloadRealm : loadUnloadRealmRealmResults) {
                if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                    LoadUnloadRequestPojo loadUnloadRequestPojo = new LoadUnloadRequestPojo(loadUnloadRealm);
                    requestPojoArrayList.add(loadUnloadRequestPojo);
                }
            }
        }
        return requestPojoArrayList;
    }


    /**
     * Returns the device's newest record that has an end time and started after the given midnight
     * timestamp, or null. A descending sort on the "yyyy-MM-dd HH:mm:ss" text is chronological, so
     * the first match is the latest. A newer record without an end time is passed over for the
     * next completed one, and a record starting exactly at the given timestamp does not count.
     */
    public LoadUnloadRequestPojo getLastLoadUnloadDataForToday(String deviceId, long todaytimestamp12AM) {
        LoadUnloadRequestPojo lastEntry = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<NewLoadUnloadRealm> loadUnloadRealmRealmResults = realm.where(NewLoadUnloadRealm.class).equalTo("deviceId", deviceId).findAll().sort("startTimestamp", Sort.DESCENDING);
            for (NewLoadUnloadRealm loadUnloadRealm : loadUnloadRealmRealmResults) {
                if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                    if (loadUnloadRealm.getEndTimestamp() != null) {
                        long loadUnloadDataTimeStamp = CommonMethods.getUnix(loadUnloadRealm.getStartTimestamp(), "yyyy-MM-dd HH:mm:ss");
                        if (loadUnloadDataTimeStamp > todaytimestamp12AM) {
                            lastEntry = new LoadUnloadRequestPojo(loadUnloadRealm);
                            break;
                        }
                    }
                }
            }// end of for loop
        }
        return lastEntry;
    }


    /**
     * Stores the server's insert id as text on the record found by uniqueId.
     */
    public void updateInsertRowIdForLoadingData(String uniqueId, int insertId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    NewLoadUnloadRealm loadUnloadRealm = realm.where(NewLoadUnloadRealm.class).equalTo("uniqueId", uniqueId).findFirst();
                    if (loadUnloadRealm != null && loadUnloadRealm.isValid()) {
                        loadUnloadRealm.setInsertRowId(String.valueOf(insertId));
                        realm.insertOrUpdate(loadUnloadRealm);
                    }
                }
            });
        }
    }



    /**
     * Clears all scheduler settings in the background and, after that commit, saves the given list
     * in a second background transaction, so the new settings do not mix with old rows. A null
     * list only clears.
     */
    public void deleteAllParkingModeSchedulerSettings(List<ParkingModeSchedulerPojo> pojoList) {

        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   realm.where(ParkingModeSchedulerRealm.class).findAll().deleteAllFromRealm();
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   if (pojoList != null)
                                                       addAllParkingModeSchedulerSettings(pojoList);
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }



    /**
     * Inserts each settings row in one background transaction; the outcome is only logged.
     */
    private void addAllParkingModeSchedulerSettings(List<ParkingModeSchedulerPojo> pojoList) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   for(int i = 0; i < pojoList.size(); i++){
                                                       ParkingModeSchedulerRealm parkingModeSchedulerRealm = new ParkingModeSchedulerRealm(pojoList.get(i));
                                                       realm.insertOrUpdate(parkingModeSchedulerRealm);
                                                   }
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   Log.d("TAG", "SUCCESS");
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            Log.d("TAG", "FAILURE");
                        }
                    }
            );
        }
    }



    /**
     * Returns the device's scheduler settings as a pojo, or null when none are stored.
     */
    public ParkingModeSchedulerPojo getParkingModeSchedulerSettings(int deviceId) {
        ParkingModeSchedulerPojo pojo = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            ParkingModeSchedulerRealm parkingModeSchedulerRealm = realm.where(ParkingModeSchedulerRealm.class).equalTo("deviceId", deviceId).findFirst();
            if (parkingModeSchedulerRealm != null && parkingModeSchedulerRealm.isValid()) {
                pojo = new ParkingModeSchedulerPojo(parkingModeSchedulerRealm);
            }
        }
        return pojo;
    }



    /**
     * Returns true only when the device's scheduler row has isSchedulerOn equal to the string "1".
     * A missing row or a null value gives false.
     */
    public boolean getParkingModeStatus(int deviceId) {
        boolean status = false;
        try (Realm realm = Realm.getDefaultInstance()) {
            ParkingModeSchedulerRealm parkingModeSchedulerRealm = realm.where(ParkingModeSchedulerRealm.class).equalTo("deviceId", deviceId).findFirst();
            if (parkingModeSchedulerRealm != null && parkingModeSchedulerRealm.isValid()) {
                if(parkingModeSchedulerRealm.getIsSchedulerOn() != null && parkingModeSchedulerRealm.getIsSchedulerOn().equals("1"))
                    status = true;
            }
        }
        return status;
    }



    /**
     * Counts subscriptions that expire within 30 days or have already expired, plus every row with
     * no expiry date. Example: rows expiring in 10 days, in 40 days, and one with an empty date
     * give a count of 2. The window is wider than the eight days used by
     * getVehicleSubscriptionAboutToExpire.
     */
    public int getVehicleSubscriptionAboutToExpireCount() {
        int aboutToExpireVehicleCount = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<VehicleExtraInfoRealm> subExpiryList = realm.where(VehicleExtraInfoRealm.class).findAll();
            for (VehicleExtraInfoRealm object : subExpiryList) {
                if (object != null && object.isValid()) {
                    if (object.getSubscriptionExpiryDate() != null && !object.getSubscriptionExpiryDate().isEmpty()) {
                        long actualExpiryDateMills = CommonMethods.getUnix(object.getSubscriptionExpiryDate(), "yyyy-MM-dd");
                        long aboutToExpireDateMills = actualExpiryDateMills - (TimeUnit.DAYS.toMillis(30));
                        long currentTimestamp = System.currentTimeMillis();
                        if (currentTimestamp >= aboutToExpireDateMills) {
                            aboutToExpireVehicleCount = aboutToExpireVehicleCount + 1;
                        }
                    } else {
                        aboutToExpireVehicleCount = aboutToExpireVehicleCount + 1;
                    }
                }
            }
        }
        return aboutToExpireVehicleCount;
    }



    /**
     * Writes each payment row in one synchronous transaction.
     */
    public void saveUserPaymentDetails(List<UserPaymentData> userPaymentDataList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (UserPaymentData userPaymentData : userPaymentDataList) {
                        UserPaymentRealmModel userPaymentRealmModel = new UserPaymentRealmModel(userPaymentData);
                        realm.insertOrUpdate(userPaymentRealmModel);
                    }
                }
            });
        }
    }


    /**
     * Returns the rate plus tax for the first row of the type, computed as rate + rate × tax /
     * 100. Example: rate 1000 with tax 18 gives 1000 + 180 = 1180. Returns 0 when the type is not
     * stored. Dividing by 100.0 forces floating-point division.
     */
    public double getSingleVehicleRateByType(String type) {
        double amount = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            UserPaymentRealmModel userPaymentRealmModel = realm.where(UserPaymentRealmModel.class).equalTo("type", type).findFirst();
            if (userPaymentRealmModel != null && userPaymentRealmModel.isValid()) {
                double taxableAmount = (userPaymentRealmModel.getTax() / 100.0) * userPaymentRealmModel.getRate();
                amount = userPaymentRealmModel.getRate() + taxableAmount;
            }
        }
        return amount;
    }



    /**
     * Returns the payment row for the type as a UserPaymentData, or null when none is stored.
     */
    public UserPaymentData getSingleVehicleRateDetailsByType(String type) {
        UserPaymentData userPaymentData = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            UserPaymentRealmModel userPaymentRealmModel = realm.where(UserPaymentRealmModel.class).equalTo("type", type).findFirst();
            if (userPaymentRealmModel != null && userPaymentRealmModel.isValid()) {
                userPaymentData = new UserPaymentData(userPaymentRealmModel);
            }
        }
        return userPaymentData;
    }



    /**
     * Stores one promotion row in a synchronous transaction; the lambda is the Realm.Transaction
     * body.
     */
    public void saveUserPromotionDetails(String timeStamp, String promotionCode, String promotionValue) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                PromotionInfoRealm promotionInfoRealm = new PromotionInfoRealm(timeStamp, promotionCode, promotionValue);
                realm1.insertOrUpdate(promotionInfoRealm);
            });
        }
    }



    /**
     * Returns all promotions as pojos, oldest timestamp first.
     */
    public ArrayList<PromotionInfoPojo> getAllPromotionsList() {
        ArrayList<PromotionInfoPojo> promotionInfoPojoArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<PromotionInfoRealm> promotionInfoRealms = realm.where(PromotionInfoRealm.class).findAll().sort("timestamp", Sort.ASCENDING);
            for (PromotionInfoRealm promotionInfoRealm : promotionInfoRealms) {
                if (promotionInfoRealm != null && promotionInfoRealm.isValid()) {
                    PromotionInfoPojo promotionInfoPojo = new PromotionInfoPojo(promotionInfoRealm);
                    promotionInfoPojoArrayList.add(promotionInfoPojo);
                }
            }
        }
        return promotionInfoPojoArrayList;
    }



    /**
     * Counts devices into five dashboard slots, returned as a list. Slot 0: reported between 10
     * minutes and 24 hours ago (live mode only). Slot 1: ignition on and recent. Slot 2: ignition
     * off and recent. Slot 3: silent for 24 hours or more, or never reported. Slot 4: ignition on
     * but stationary for over a minute. "Recent" means under 10 minutes in live mode and under 24
     * hours otherwise. The device set is every non-expired device when branchedDeviceIdList is
     * empty, otherwise the ids in deviceIdList. One device can fall in several slots, such as
     * slots 1 and 4.
     */
    public ArrayList<Integer> getDashboardData(ArrayList<String> branchedDeviceIdList, ArrayList<String> deviceIdList, boolean isLiveData) {
        ArrayList<Integer> dashboardValuesList;
        try (Realm realm = Realm.getDefaultInstance()) {

            dashboardValuesList = new ArrayList<>(); // five counters, filled below

            // Initialise the values
            for (int i = 0; i < 5; i++) {
                dashboardValuesList.add(0);
            }
            RealmList<DevicesRealm> rawDevicesRealmList;
            // An empty branch list means every non-expired device. Otherwise the devices are
            // looked up by the ids in deviceIdList.
            if (branchedDeviceIdList.size() == 0)
                rawDevicesRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll());
            else
                rawDevicesRealmList = getDevicesForBranch(realm, deviceIdList);

            for (int i = 0; i < rawDevicesRealmList.size(); i++) {
                DevicesRealm devicesRealm = rawDevicesRealmList.get(i);
                if (devicesRealm != null && devicesRealm.isValid()) {
                    PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                    if (positionRealm != null && positionRealm.isValid()) {
                        long timeMillisCurrent = System.currentTimeMillis();
                        // The age comes from the same source as in the state filters: the device
                        // lastUpdate, or the position fixTime when lastUpdate is null.
                        long timeMillisUpdate = devicesRealm.getLastUpdate() != null ? CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ") : CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'hh:mm:ss.'000+0000'");
                        long timeInactive = TimeUnit.MINUTES.toSeconds(10);
                        if (!isLiveData)
                            timeInactive = TimeUnit.HOURS.toSeconds(24);
                        // Example: in live mode, an age of 5 minutes is 300 s, below 600 s, so a
                        // device whose "ignition" is false or absent is counted in slot 2.
                        if ((timeMillisCurrent - timeMillisUpdate) / 1000 < timeInactive) {
                            try {
                                JSONObject object = new JSONObject(positionRealm.getAttributes());
                                if (!object.optBoolean("ignition")) {
                                    int value = dashboardValuesList.get(2);
                                    value++;
                                    dashboardValuesList.set(2, value);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isLiveData) {
                            // In live mode, ages from 600 s up to but not including 86400 s go to
                            // slot 0. In the other mode slot 0 is reset to zero for every device,
                            // so it ends at 0.
                            if (((timeMillisCurrent - timeMillisUpdate) / 1000 >= TimeUnit.MINUTES.toSeconds(10)) && ((timeMillisCurrent - timeMillisUpdate) / 1000 < TimeUnit.HOURS.toSeconds(24))) {
                                int value = dashboardValuesList.get(0);
                                value++;
                                dashboardValuesList.set(0, value);
                            }
                        } else {
                            dashboardValuesList.set(0, 0);
                        }

                        long timeIdle = TimeUnit.MINUTES.toMillis(10);

                        if (!isLiveData)
                            timeIdle = TimeUnit.HOURS.toMillis(24);
                        try {

                            // Uses the same window as above, measured in milliseconds; a device
                            // with the ignition on counts as running in slot 1.
                            if (timeMillisCurrent - timeMillisUpdate < timeIdle){
                                JSONObject object = new JSONObject(positionRealm.getAttributes());
                                if (object.optBoolean("ignition")) { // vehicle running
                                    int value = dashboardValuesList.get(1);
                                    value++;
                                    dashboardValuesList.set(1, value);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // The idle check uses the 10 minute window in both modes.
                        long periodStopped = TimeUnit.MINUTES.toMillis(10);
                        if ((timeMillisCurrent - timeMillisUpdate) < periodStopped) {
                            try {
                                JSONObject object = new JSONObject(positionRealm.getAttributes());
                                if (object.optBoolean("ignition")) { // vehicle is running

                                    // The idle period is (lastUpdate time − lastIdleTime) / 1000
                                    // seconds. A lastIdleTime of 0 means no idle start is
                                    // recorded, and a non-zero speed means the vehicle is moving.
                                    // Example: speed 0 with the idle start 90 seconds before the
                                    // last update gives 90 > 60, so the device is counted in slot
                                    // 4.
                                    if ((positionRealm.getLastIdleTime() != 0 && positionRealm.getSpeed() == 0)&& ((app.vehicle.manage.CommonMethods.convertTrackerTimeToUnix(devicesRealm.getLastUpdate()) - positionRealm.getLastIdleTime()) / 1000) > 60) { // checking if vehicle is idle longer than 60 seconds
                                        int value = dashboardValuesList.get(4);
                                        value++;
                                        dashboardValuesList.set(4, value);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // Slot 3 takes every device aged 24 hours or more, in either mode.
                        if ((timeMillisCurrent - timeMillisUpdate) / 1000 >= TimeUnit.HOURS.toSeconds(24)) {
                            int value = dashboardValuesList.get(3);
                            value++;
                            dashboardValuesList.set(3, value);
                        }

                    } else {
                        //PositionRealm not valid
                        long timeMillisCurrent = System.currentTimeMillis();
                        // Without a position there is no ignition flag, so a recent device counts
                        // as off in slot 2, and slots 1 and 4 are not touched. A device with no
                        // lastUpdate either goes to slot 3.
                        if (devicesRealm.getLastUpdate() != null) {
                            long timeMillisUpdate = CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                            long timeInactive = TimeUnit.MINUTES.toSeconds(10);
                            if (!isLiveData)
                                timeInactive = TimeUnit.HOURS.toSeconds(24);
                            if ((timeMillisCurrent - timeMillisUpdate) / 1000 < timeInactive) {
                                int value = dashboardValuesList.get(2);
                                value++;
                                dashboardValuesList.set(2, value);
                            }

                            if (isLiveData) {
                                if (((timeMillisCurrent - timeMillisUpdate) / 1000 >= TimeUnit.MINUTES.toSeconds(10)) && ((timeMillisCurrent - timeMillisUpdate) / 1000 < TimeUnit.HOURS.toSeconds(24))) {
                                    int value = dashboardValuesList.get(0);
                                    value++;
                                    dashboardValuesList.set(0, value);
                                }
                            } else {
                                dashboardValuesList.set(0, 0);
                            }

                            if ((timeMillisCurrent - timeMillisUpdate) / 1000 >= TimeUnit.HOURS.toSeconds(24)) {
                                int value = dashboardValuesList.get(3);
                                value++;
                                dashboardValuesList.set(3, value);
                            }
                        } else {
                            int value = dashboardValuesList.get(3);
                            value++;
                            dashboardValuesList.set(3, value);
                        }
                    }
                }
            }// end of for loop
        }
        return dashboardValuesList;
    }



    /**
     * Counts the devices in the same device set as getDashboardData whose geofence id list is not
     * empty. The count reflects geofences linked to each device, not a test of its position
     * against their areas.
     */
    public long getVehiclesInsideGeofence(ArrayList<String> branchedDeviceIdList, ArrayList<String> deviceIdList) {
        long geofenceLinkedVehicles = 0;

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<DevicesRealm> rawDevicesRealmList;
            if (branchedDeviceIdList.size() == 0)
                rawDevicesRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("positionId", Sort.DESCENDING));
            else
                rawDevicesRealmList = getDevicesForBranch(realm, deviceIdList);

            for (DevicesRealm devicesRealm : rawDevicesRealmList) {
                if (devicesRealm != null && devicesRealm.isValid() && devicesRealm.getGeofenceIds().size() > 0)
                    geofenceLinkedVehicles += 1;
            }
        }

        return geofenceLinkedVehicles;
    }


    /**
     * Sums each device's distance since its prevOdometer, in kilometres, as (totalDistance in the
     * position attributes − prevOdometer in the device attributes) / 1000. Example: prevOdometer
     * 10000 and totalDistance 25000 add 15 km. A device without a position, or without
     * "totalDistance", adds 0; a device without prevOdometer adds its whole totalDistance.
     */
    public double getTotalDistance(ArrayList<String> branchedDeviceIdList, ArrayList<String> deviceIdList) {
        double totalDistance = 0;

        try (Realm realm = Realm.getDefaultInstance()) {

            RealmList<DevicesRealm> rawDevicesRealmList;

            if (branchedDeviceIdList.size() == 0)
                rawDevicesRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("positionId", Sort.DESCENDING));
            else
                rawDevicesRealmList = getDevicesForBranch(realm, deviceIdList);

            for (int i = 0; i < rawDevicesRealmList.size(); i++) {
                DevicesRealm devicesRealm = rawDevicesRealmList.get(i);
                double odometerDifference = 0, prevOdometer = 0, currentOdometer = 0;
                if (devicesRealm != null && devicesRealm.isValid()) {

                    try {
                        // getDouble also accepts a number stored as text, which is how
                        // updateCombinedTrackerData writes prevOdometer through Gson.
                        JSONObject object = new JSONObject(devicesRealm.getAttributes());
                        if (object.has("prevOdometer"))
                            prevOdometer = object.getDouble("prevOdometer");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } // check if user enters prevOdometer value or not
                if (devicesRealm != null && devicesRealm.isValid()) {
                    PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", devicesRealm.getId()).findFirst();
                    if (positionRealm != null && positionRealm.isValid()) {
                        try {
                            JSONObject object = new JSONObject(positionRealm.getAttributes());
                            if (object.has("totalDistance")) {
                                currentOdometer = object.getDouble("totalDistance");
                                // A negative difference, when prevOdometer exceeds the odometer,
                                // lowers the sum; only the final total is clamped to 0.
                                odometerDifference = currentOdometer - prevOdometer;
                                odometerDifference /= 1000; // Converting to Km
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }// verifying validity of devicesRealm
                totalDistance += odometerDifference;
            }// end of loop

        }

        if (totalDistance < 0.00)
            totalDistance = 0;

        return totalDistance;
    }



    /**
     * Converts each server fuel record, tagged with the user id, into a FuelRealm row in one
     * synchronous transaction.
     */
    public void saveFuelDetailsFromServer(List<FuelDetailsResponsePojo> fuelResponsePojoList, String userId) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (FuelDetailsResponsePojo fuelDetailsResponsePojo : fuelResponsePojoList) {
                        FuelPojo fuelPojo = new FuelPojo(fuelDetailsResponsePojo, userId);
                        FuelRealm fuelRealm = new FuelRealm(fuelPojo);
                        realm.insertOrUpdate(fuelRealm);
                    }
                }
            });
        }
    }


    /**
     * Replaces the distance report table in one synchronous transaction, writing one row per
     * device per day from the nested entries. Each row takes the device name from
     * getParticularDeviceData, or "" when the device is unknown or expired, and the day parsed
     * from "yyyy-MM-dd" into milliseconds.
     */
    public void saveDistanceData(List<DeviceDistancePojo> distanceResponsePojoList) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(DistanceReportRealmModel.class).findAll().deleteAllFromRealm();
                    for (DeviceDistancePojo deviceDistancePojo : distanceResponsePojoList) {

                        for (DistanceNestedPojo distanceNestedPojo : deviceDistancePojo.getNested()) {

                            String deviceId = String.valueOf(deviceDistancePojo.getDeviceId());
                            DevicesRealm distanceDevice = RealmManager.getInstance().getParticularDeviceData((int) deviceDistancePojo.getDeviceId());
                            String deviceName = distanceDevice != null ? distanceDevice.getName() : "";
                            double distance = distanceNestedPojo.getDistance();
                            long dateInMilliseconds = CommonMethods.getUnix(distanceNestedPojo.getDate(), "yyyy-MM-dd");
                            DistanceReportRealmModel distanceReportRealmModel = new DistanceReportRealmModel(deviceId, dateInMilliseconds, distance, deviceName);
                            realm.insertOrUpdate(distanceReportRealmModel);
                        }
                    }
                }
            });
        }
    }


    /**
     * Sums the device's stored daily distances since the start of the current month and formats
     * the total with "#.## Km": 7.5 becomes "7.5 Km", 3.456 becomes "3.46 Km", and no rows give "0
     * Km".
     */
    public String getMonthlyDistance(String deviceId) {
        double distance = 0.00;
        try (Realm realm = Realm.getDefaultInstance()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long firstDayTimestamp = calendar.getTimeInMillis();
            // The range starts at the first day of the current month at local midnight and
            // includes that exact instant.
            RealmResults<DistanceReportRealmModel> distanceReportRealmModels = realm.where(DistanceReportRealmModel.class).equalTo("deviceId", deviceId).greaterThanOrEqualTo("dateTime", firstDayTimestamp).findAll();
            for (DistanceReportRealmModel distanceReportRealmModel : distanceReportRealmModels) {
                distance += distanceReportRealmModel.getDistance();
            }
        }
        return new DecimalFormat("#.## Km").format(distance);
    }



    /**
     * Sums the daily distances whose day timestamp is later than exactly eight days before now,
     * formatted the same way as getMonthlyDistance.
     */
    public String getWeeklyDistance(String deviceId) {
        double distance = 0.00;
        try (Realm realm = Realm.getDefaultInstance()) {
            long currentTimestamp = System.currentTimeMillis();
            long weekTimestamp = currentTimestamp - TimeUnit.DAYS.toMillis(8);
            RealmResults<DistanceReportRealmModel> distanceReportRealmModels = realm.where(DistanceReportRealmModel.class).equalTo("deviceId", deviceId).greaterThan("dateTime", weekTimestamp).findAll();
            for (DistanceReportRealmModel distanceReportRealmModel : distanceReportRealmModels) {
                distance += distanceReportRealmModel.getDistance();
            }
        }
        return new DecimalFormat("#.## Km").format(distance);
    }



    /**
     * Builds a per-day distance list for the device. It first adds the stored rows of the last
     * eight days, keeping only the first row for each start-time label, then a zero-distance entry
     * for each day from seven days ago up to yesterday that has no stored row. getDates stops
     * before its end date, so today gets no zero entry and appears only if a row is stored. Stored
     * rows come first, so the list is not in date order.
     */
    public ArrayList<NewDistanceReportPojo> getWeekDistanceList(String deviceId) {
        ArrayList<NewDistanceReportPojo> distanceReportPojoList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            long currentTimeInMJillis = System.currentTimeMillis();
            long weekTimeStamp = currentTimeInMJillis - TimeUnit.DAYS.toMillis(8);

            String dateBeforeWeek = CommonMethods.convertDate(currentTimeInMJillis - TimeUnit.DAYS.toMillis(7), "yyyy-MM-dd", false);
            String dateToday = CommonMethods.convertDate(currentTimeInMJillis, "yyyy-MM-dd", false);
            List<String> datelist = getDates(dateBeforeWeek, dateToday);

            RealmResults<DistanceReportRealmModel> distanceReportRealmModels = realm.where(DistanceReportRealmModel.class).equalTo("deviceId", deviceId).greaterThan("dateTime", weekTimeStamp).findAll();

            ArrayList<String> dailyKilometerDateList = new ArrayList<>();

            for (DistanceReportRealmModel distanceReportRealmModel : distanceReportRealmModels) {
                if (distanceReportRealmModel != null && distanceReportRealmModel.isValid()) {
                    NewDistanceReportPojo newDistanceReportPojo = new NewDistanceReportPojo(distanceReportRealmModel);
                    if (!dailyKilometerDateList.contains(newDistanceReportPojo.getStartTime())) {
                        dailyKilometerDateList.add(newDistanceReportPojo.getStartTime());
                        distanceReportPojoList.add(newDistanceReportPojo);
                    }
                }
            }

            DevicesResponse particularDeviceInfo = getParticularDeviceResponse(Integer.parseInt(deviceId));

            for (String date : datelist) {
                // The fill compares "dd-MMM" labels with the start times collected above, so a
                // stored day is recognised only when NewDistanceReportPojo labels it in that same
                // form.
                String convertedDate = CommonMethods.convertChinaDateFormat(date, "yyyy-MM-dd", "dd-MMM");
                if (!dailyKilometerDateList.contains(convertedDate)) {
                    NewDistanceReportPojo newDistanceReportPojo = new NewDistanceReportPojo();
                    newDistanceReportPojo.setDeviceId(deviceId);
                    newDistanceReportPojo.setDeviceName(particularDeviceInfo.getName());
                    newDistanceReportPojo.setDistance("0");
                    newDistanceReportPojo.setStartTime(convertedDate);
                    newDistanceReportPojo.setTimestamp(String.valueOf(CommonMethods.getUnixForIST(convertedDate, "dd-MMM")));
                    distanceReportPojoList.add(newDistanceReportPojo);
                }
            }
        }
        return distanceReportPojoList;
    }



    /**
     * Returns the id of the tracker closest to the given point and its distance in metres from
     * Location.distanceTo. The map holds at most one entry and is empty for an empty list; each
     * closer tracker clears the previous entry before being put.
     */
    public HashMap<Integer, Float> getNearestVehicleDistance(double lat, double lng, ArrayList<TrackerData> trackerDataArrayList) {
        HashMap<Integer, Float> shortestDistance = new HashMap<>();

        Location location1 = new Location("gps");
        location1.setLatitude(lat);
        location1.setLongitude(lng);
        float shortestTracker = 0;
        for (TrackerData trackerData : trackerDataArrayList) {
            Location location2 = new Location("gps");
            location2.setLatitude(trackerData.getLatitude());
            location2.setLongitude(trackerData.getLongitude());
            float distanceFromLocation1 = location2.distanceTo(location1);
            if (shortestTracker == 0) {
                shortestTracker = distanceFromLocation1;
                shortestDistance.clear();
                shortestDistance.put(trackerData.getDeviceid(), distanceFromLocation1);
            } else {
                if (shortestTracker > distanceFromLocation1) {
                    shortestTracker = distanceFromLocation1;
                    shortestDistance.clear();
                    shortestDistance.put(trackerData.getDeviceid(), distanceFromLocation1);
                }
            }
        }
        return shortestDistance;
    }



    /**
     * Returns the geofence's name only when it is flagged with setDefault "1", otherwise an empty
     * string.
     */
    public String shouldShowGeofenceName(int geofenceId) {
        String geofence = "";
        try (Realm realm = Realm.getDefaultInstance()) {

            GeofenceRealm geofenceRealm = realm.where(GeofenceRealm.class).equalTo("id", geofenceId).equalTo("setDefault", "1").findFirst();
            if (geofenceRealm != null && geofenceRealm.isValid())
                geofence = geofenceRealm.getName();

        }
        return geofence;
    }


    /**
     * Returns every geofence flagged with setDefault "1" as a GeofenceResponse.
     */
    public ArrayList<GeofenceResponse> getGeofenceListForSetDefault() {
        ArrayList<GeofenceResponse> geofenceResponseArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<GeofenceRealm> geofenceRealmRealmResults = realm.where(GeofenceRealm.class).equalTo("setDefault", "1").findAll();
            for (GeofenceRealm geofenceRealm : geofenceRealmRealmResults) {
                GeofenceResponse geofenceResponse = new GeofenceResponse(geofenceRealm);
                geofenceResponseArrayList.add(geofenceResponse);
            }
        }

        return geofenceResponseArrayList;
    }


    /**
     * Returns the names of the devices that have a non-empty geofence id list, from the same
     * device set as getDashboardData, in descending positionId order when no branch is given.
     */
    public ArrayList<String> getInsideGeofenceVehicleNames(ArrayList<String> branchedDeviceIdList, ArrayList<String> deviceIdList) {
        ArrayList<String> vehicleNames = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<DevicesRealm> rawDevicesRealmList;
            if (branchedDeviceIdList.size() == 0)
                rawDevicesRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("positionId", Sort.DESCENDING));
            else
                rawDevicesRealmList = getDevicesForBranch(realm, deviceIdList);

            for (DevicesRealm devicesRealm : rawDevicesRealmList) {
                if (devicesRealm != null && devicesRealm.isValid() && devicesRealm.getGeofenceIds().size() > 0)
                    vehicleNames.add(devicesRealm.getName());
            }
        }

        return vehicleNames;
    }


    /**
     * The complement of getInsideGeofenceVehicleNames: names of devices whose geofence id list is
     * null or empty.
     */
    public ArrayList<String> getOutsideGeofenceVehicleNames(ArrayList<String> branchedDeviceIdList, ArrayList<String> deviceIdList) {
        ArrayList<String> vehicleNames = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmList<DevicesRealm> rawDevicesRealmList;
            if (branchedDeviceIdList.size() == 0)
                rawDevicesRealmList = RealmManager.getInstance().convertRealmResultsToRealmList(realm.where(DevicesRealm.class).equalTo("isExpired", false).findAll().sort("positionId", Sort.DESCENDING));
            else
                rawDevicesRealmList = getDevicesForBranch(realm, deviceIdList);

            for (DevicesRealm devicesRealm : rawDevicesRealmList) {
                if (devicesRealm != null && devicesRealm.isValid()) {
                    if (devicesRealm.getGeofenceIds() == null || devicesRealm.getGeofenceIds().size() == 0)
                        vehicleNames.add(devicesRealm.getName());
                }
            }
        }
        return vehicleNames;
    }


    /**
     * Saves a marker in the background and reports the outcome to the delegate: true after the
     * commit, false on error.
     */
    public void saveMarkerData(MarkerImagePojo markerImagePojo, MarkerSavedDelegate markerSavedDelegate) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   MarkerImageRealmModel markerImageRealmModel = new MarkerImageRealmModel(markerImagePojo);
                                                   realm.insertOrUpdate(markerImageRealmModel);
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   markerSavedDelegate.onMarkerSaved(true);
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            markerSavedDelegate.onMarkerSaved(false);
                        }
                    }
            );
        }
    }


    /**
     * Counts markers whose uploadStatus is anything other than "Y", while getUnsentMarkerList
     * returns only the rows marked "N".
     */
    public long getUnsentMarkerCount() {
        long count = 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            count = realm.where(MarkerImageRealmModel.class).notEqualTo("uploadStatus", "Y").count();
        }
        return count;
    }


    /**
     * Sets the upload status of the marker found by markerId; an unknown id changes nothing.
     */
    public void updateMarkerStatus(String markerId, String uploadStatus) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    MarkerImageRealmModel markerImageRealmModel = realm.where(MarkerImageRealmModel.class).equalTo("markerId", markerId).findFirst();
                    if (markerImageRealmModel != null && markerImageRealmModel.isValid()) {
                        markerImageRealmModel.setUploadStatus(uploadStatus);
                        realm.insertOrUpdate(markerImageRealmModel);
                    }
                }
            });
        }
    }


    /**
     * Sets the server path on the MarkerImageDataRealmModel matched by id, which is a different
     * model from the one updateMarkerStatus changes.
     */
    public void updateMarkerImagepath(String markerId, String ser_path) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    MarkerImageDataRealmModel markerImageRealmModel = realm.where(MarkerImageDataRealmModel.class).equalTo("id", markerId).findFirst();

                    if (markerImageRealmModel != null && markerImageRealmModel.isValid()) {
                        markerImageRealmModel.setUploadPath(ser_path);
                        realm.insertOrUpdate(markerImageRealmModel);
                    }
                }
            });
        }
    }


    /**
     * Returns every marker with uploadStatus "N" as a MarkerImagePojo.
     */
    public ArrayList<MarkerImagePojo> getUnsentMarkerList() {
        ArrayList<MarkerImagePojo> markerImagePojoArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<MarkerImageRealmModel> markerImageRealmModelRealmResults = realm.where(MarkerImageRealmModel.class).equalTo("uploadStatus", "N").findAll();
            for (MarkerImageRealmModel markerImageRealmModel : markerImageRealmModelRealmResults) {
                MarkerImagePojo markerImagePojo = new MarkerImagePojo(markerImageRealmModel);
                markerImagePojoArrayList.add(markerImagePojo);
            }
        }
        return markerImagePojoArrayList;
    }


    /**
     * Clears all POI rows in the background and, after that commit, saves the given list through
     * savePoiPoints, whose success calls the delegate. With a null list only the clear runs, and
     * the delegate is never called.
     */
    public void deleteAllPoiPoints(List<POIModel> poiModelList, RealmDataUpdatedDelegate realmDataUpdatedDelegate) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {
                                                  realm.where(PoiMarkersRealmModel.class).findAll().deleteAllFromRealm();
                                              }
                                          }, new Realm.Transaction.OnSuccess()

                                          {
                                              @Override
                                              public void onSuccess() {
                                                  if (poiModelList != null) {
                                                      savePoiPoints(poiModelList, realmDataUpdatedDelegate);
                                                  }
                                              }
                                          }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    }
            );
        }
    }

    /**
     * Makes sure each expired vehicle reported by the server has local rows. When no device with
     * that id exists, it inserts a stub device (id, name, unique id), a stub position with the
     * protocol, and an extra-info row with the subscription expiry date; an existing device is
     * written back unchanged. The delegate is called on success and on failure alike.
     * getVehicleSubscriptionExpiryDetails reads the extra-info row, so once that date has passed,
     * saveDevices and savePositions skip the id.
     */
    public void checkExpiredVehicles(List<ExpiryVehicles> vehiclesList, RealmDataUpdatedDelegate realmDataUpdatedDelegate) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {

                                                  for(ExpiryVehicles vehicles: vehiclesList){

                                                      DevicesRealm dr = realm.where(DevicesRealm.class)
                                                              .equalTo("id", Integer.parseInt(vehicles.getDevice_id()))
                                                              .findFirst();

                                                      if(dr == null || !dr.isValid()){
                                                          DevicesRealm realm1 = new DevicesRealm();
                                                          realm1.setId(Integer.parseInt(vehicles.getDevice_id()));
                                                          realm1.setName(vehicles.getName());
                                                          realm1.setUniqueId(vehicles.getUniqueid());
                                                          realm.insertOrUpdate(realm1);

                                                          PositionRealm positionRealm = new PositionRealm();
                                                          positionRealm.setDeviceId(Integer.parseInt(vehicles.getDevice_id()));
                                                          positionRealm.setProtocol(vehicles.getProtocol());
                                                          realm.insertOrUpdate(positionRealm);

                                                          VehicleExtraInfoRealm vehicleExtraInfoRealm = new VehicleExtraInfoRealm();
                                                          vehicleExtraInfoRealm.setDeviceId(vehicles.getDevice_id());
                                                          vehicleExtraInfoRealm.setSubscriptionExpiryDate(vehicles.getSubscription_expiry_date());
                                                          realm.insertOrUpdate(vehicleExtraInfoRealm);
                                                      } else {
                                                          realm.insertOrUpdate(dr);
                                                      }
                                                  }

                                              }
                                          }, new Realm.Transaction.OnSuccess()

                                          {
                                              @Override
                                              public void onSuccess() {
                                                  realmDataUpdatedDelegate.realmDataUpdated();
                                              }
                                          }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            realmDataUpdatedDelegate.realmDataUpdated();
                        }
                    }
            );
        }
    }

    /**
     * Inserts each POI row in the background and calls the delegate after the commit. No error
     * callback is given.
     */
    public void savePoiPoints(List<POIModel> poiModelList, RealmDataUpdatedDelegate realmDataUpdatedDelegate) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {

                                                  for (POIModel poiModel : poiModelList) {
                                                      PoiMarkersRealmModel poiMarkersRealmModel = new PoiMarkersRealmModel(poiModel);
                                                      realm.insertOrUpdate(poiMarkersRealmModel);
                                                  }
                                              }
                                          }, new Realm.Transaction.OnSuccess()

                                          {
                                              @Override
                                              public void onSuccess() {
                                                  realmDataUpdatedDelegate.realmDataUpdated();
                                              }
                                          }
            );
        }
    }


    /**
     * Converts every stored POI row into a POIModel.
     */
    public ArrayList<POIModel> getPoiModels() {
        ArrayList<POIModel> poiModelArrayList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<PoiMarkersRealmModel> poiMarkersRealmModels = realm.where(PoiMarkersRealmModel.class).findAll();

            for (PoiMarkersRealmModel poiMarkersRealmModel : poiMarkersRealmModels) {
                POIModel poiModel = new POIModel(poiMarkersRealmModel);
                poiModelArrayList.add(poiModel);
            }
        }
        return poiModelArrayList;
    }


    /**
     * Deletes the POI with the matching id; an unknown id deletes nothing.
     */
    public void deletePoiModel(String poiId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    PoiMarkersRealmModel poiMarkersRealmModel = realm.where(PoiMarkersRealmModel.class).equalTo("id", poiId).findFirst();
                    if (poiMarkersRealmModel != null && poiMarkersRealmModel.isValid())
                        poiMarkersRealmModel.deleteFromRealm();
                }
            });
        }
    }


    /**
     * Passes the POI found by id to the POIModel constructor.
     */
    public POIModel getParticularPOI(String poiId) {
        POIModel poiModel = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            PoiMarkersRealmModel poiMarkersRealmModel = realm.where(PoiMarkersRealmModel.class).equalTo("id", poiId).findFirst();
            poiModel = new POIModel(poiMarkersRealmModel);
        }
        return poiModel;
    }


    /**
     * Renames the device in the background and reports true after the commit. A missing device
     * makes the transaction throw, which reports false through the error callback.
     */
    public void changeDeviceName(int deviceId, String newName, MarkerSavedDelegate markerSavedDelegate) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransactionAsync(new Realm.Transaction() {
                                               @Override
                                               public void execute(Realm realm) {
                                                   DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).findFirst();
                                                   devicesRealm.setName(newName);
                                                   realm.insertOrUpdate(devicesRealm);
                                               }
                                           }, new Realm.Transaction.OnSuccess()

                                           {
                                               @Override
                                               public void onSuccess() {
                                                   markerSavedDelegate.onMarkerSaved(true);
                                               }
                                           }
                    , new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            markerSavedDelegate.onMarkerSaved(false);
                        }
                    }
            );
        }
    }


    /**
     * Returns the geofences whose type equals "circle" exactly, with case significant.
     */
    public ArrayList<GeofenceResponse> getGeofencesOnlyCircle() {
        ArrayList<GeofenceResponse> geofenceResponseList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<GeofenceRealm> geofenceRealmList = realm.where(GeofenceRealm.class).equalTo("type", "circle").findAll();
            for (GeofenceRealm geofenceRealm : geofenceRealmList) {
                GeofenceResponse geofenceResponse = new GeofenceResponse(geofenceRealm);
                geofenceResponseList.add(geofenceResponse);
            }
        }


        return geofenceResponseList;
    }



    /**
     * Returns the geofence as a response, or null when none has that id.
     */
    public GeofenceResponse getParticularGeofence(int geofenceId) {
        GeofenceResponse geofenceResponse = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            GeofenceRealm geofenceRealm = realm.where(GeofenceRealm.class).equalTo("id", geofenceId).findFirst();
            if (geofenceRealm != null && geofenceRealm.isValid())
                geofenceResponse = new GeofenceResponse(geofenceRealm);
        }
        return geofenceResponse;
    }



    /**
     * Returns true when the device reported within the last 15 minutes and its position fixTime
     * lies within 15 minutes of that report, in either direction. Minutes are truncated, so 15
     * minutes 59 seconds still passes while 16 minutes fails. A missing device, lastUpdate,
     * position or fixTime gives false. Unlike the state filters, both times are parsed with the
     * same pattern.
     */
    public boolean isGPSFixValid(int deviceId) {
        boolean validFix = false;
        try (Realm realm = Realm.getDefaultInstance()) {
            DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).findFirst();
            if (devicesRealm != null && devicesRealm.isValid()) {
                if (devicesRealm.getLastUpdate() != null) {
                    PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", deviceId).findFirst();
                    if (positionRealm != null && positionRealm.isValid()) {
                        if (positionRealm.getFixTime() != null) {
                            long devicesRealmLastUpdateMills = CommonMethods.getUnix(devicesRealm.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                            long positionRealmLastFixMills = CommonMethods.getUnix(positionRealm.getFixTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                            long timeElapsed = System.currentTimeMillis() - devicesRealmLastUpdateMills;
                            long timeDifference = 0;
                            if (devicesRealmLastUpdateMills > positionRealmLastFixMills)
                                timeDifference = devicesRealmLastUpdateMills - positionRealmLastFixMills;
                            else
                                timeDifference = positionRealmLastFixMills - devicesRealmLastUpdateMills;
                            if (TimeUnit.MILLISECONDS.toMinutes(timeElapsed) <= 15 && TimeUnit.MILLISECONDS.toMinutes(timeDifference) <= 15)
                                validFix = true;
                            else
                                validFix = false;
                        }
                    }
                }
            }
        }
        return validFix;
    }


    /**
     * Returns the names of the linked devices in list order, skipping unknown ids. Expired devices
     * are included, since no isExpired condition is applied.
     */
    public ArrayList<String> getDeviceNameListForTemplate(List<AlertConfigDevicePojo> linkedDeviceList) {
        ArrayList<String> deviceNameList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (AlertConfigDevicePojo alertConfigDevicePojo : linkedDeviceList) {
                int deviceId = Integer.parseInt(alertConfigDevicePojo.getDeviceid());
                DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", deviceId).findFirst();
                if (devicesRealm != null && devicesRealm.isValid())
                    deviceNameList.add(devicesRealm.getName());
            } // end of for loop
        }
        return deviceNameList;
    }


    /**
     * Builds one map per known device, with "deviceId" holding the int id and "deviceName" the
     * name; unknown ids are skipped.
     */
    public ArrayList<HashMap<String, Object>> getLinkedTemplateDeviceArray(ArrayList<String> linkedDeviceIdList) {
        ArrayList<HashMap<String, Object>> finalResultList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (String deviceId : linkedDeviceIdList) {
                int id = Integer.parseInt(deviceId);
                DevicesRealm devicesRealm = realm.where(DevicesRealm.class).equalTo("id", id).findFirst();
                if (devicesRealm != null && devicesRealm.isValid()) {
                    HashMap<String, Object> resultMap = new HashMap<>();
                    resultMap.put("deviceId", devicesRealm.getId());
                    resultMap.put("deviceName", devicesRealm.getName());
                    finalResultList.add(resultMap);
                }
            }// end of for loop

        }
        return finalResultList;
    }


    /**
     * Finds the device by its uniqueId and returns true when its position protocol is set and does
     * not contain "orbit" in any case. A missing device, position or protocol gives false.
     */
    public boolean isDeviceBluetoothRelay(String deviceIMEI) {
        boolean isBluetoothRelay = false;
        try (Realm realm = Realm.getDefaultInstance()) {
            DevicesRealm relayDevice = realm.where(DevicesRealm.class).equalTo("uniqueId", deviceIMEI).findFirst();
            if (relayDevice != null && relayDevice.isValid()) {
                PositionRealm positionRealm = realm.where(PositionRealm.class).equalTo("deviceId", relayDevice.getId()).findFirst();
                if (positionRealm != null && positionRealm.isValid()) {
                    if (positionRealm.getProtocol() != null) {
                        if (!positionRealm.getProtocol().toLowerCase().contains("orbit"))
                            isBluetoothRelay = true;
                    }
                }
            }
        }
        return isBluetoothRelay;
    }

    /**
     * Stores the five counters for the user in one DeviceStateCount row, which getStateCount reads
     * back.
     */
    public void updateCount(String userId, long onCount, long offCount, long idleCount, long offlineCount, long totalCount) {
        try(Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction(realm1 -> {
               realm1.insertOrUpdate(new DeviceStateCount(userId, onCount, offCount, idleCount, offlineCount, totalCount));
            });
        }
    }


    /**
     * Returns the counters under keys 0 to 4, in the order on, off, idle, offline, total. All stay
     * 0 when the user has no row.
     */
    public HashMap<Integer, Long> getStateCount(String userId){
        HashMap<Integer, Long> stateCountMap = new HashMap<>();
        stateCountMap.put(0,0L);
        stateCountMap.put(1,0L);
        stateCountMap.put(2,0L);
        stateCountMap.put(3,0L);
        stateCountMap.put(4,0L);
        try(Realm realm = Realm.getDefaultInstance()){

            DeviceStateCount deviceStateCount = realm.where(DeviceStateCount.class).equalTo("userId", userId).findFirst();
            if(deviceStateCount != null && deviceStateCount.isValid()){
                stateCountMap.put(0, deviceStateCount.getOnCount());
                stateCountMap.put(1, deviceStateCount.getOffCount());
                stateCountMap.put(2, deviceStateCount.getIdleCount());
                stateCountMap.put(3, deviceStateCount.getOfflineCount());
                stateCountMap.put(4, deviceStateCount.getTotalCount());
            }
        }

        return stateCountMap;
    }

    /**
     * Writes the parking rows synchronously. The finally block calls the delegate even when the
     * transaction throws, and the exception then still reaches the caller.
     */
    public void updateParkingData(List<ParkingModeResponsePojo> parkingModeResponsePojoList, AsyncDeligate asyncDeligate) {
        try(Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for(ParkingModeResponsePojo parkingModeResponsePojo: parkingModeResponsePojoList){
                        realm.insertOrUpdate(new ParkingModeRealm(parkingModeResponsePojo));
                    }
                }
            });
        }finally {
            asyncDeligate.getResult();
        }
    }


    /**
     * Returns true when any device has parkingMode set to true.
     */
    public boolean isParkingModeActive(){
        boolean isParkingModeActive = false;
        try (Realm realm = Realm.getDefaultInstance()){
            long count = realm.where(ParkingModeRealm.class).equalTo("parkingMode", true).count();
            if (count > 0)
                isParkingModeActive = true;
        }

        return isParkingModeActive;
    }

    /**
     * Returns true when this device's row has parkingMode set to true; the id is widened to long
     * for the query.
     */
    public boolean getDeviceParkingStatus(int deviceId){
        boolean isParkingEnabled = false;
        try (Realm realm = Realm.getDefaultInstance()){
            long count = realm.where(ParkingModeRealm.class).equalTo("deviceId", (long) deviceId).and().equalTo("parkingMode", true).count();
            if (count > 0)
                isParkingEnabled = true;
        }
        return isParkingEnabled;
    }


    /**
     * Returns true when this device's row has parkingSchedule set to true, using the same long id
     * as getDeviceParkingStatus.
     */
    public boolean getDeviceParkingSchedulerStatus(int deviceId){
        boolean isParkingEnabled = false;
        try (Realm realm = Realm.getDefaultInstance()){
            long count = realm.where(ParkingModeRealm.class).equalTo("deviceId", (long) deviceId).and().equalTo("parkingSchedule", true).count();
            if (count > 0)
                isParkingEnabled = true;
        }
        return isParkingEnabled;
    }

    /**
     * Returns the device's parking row as a pojo, or null when there is none.
     */
    public ParkingModeResponsePojo getDeviceParkingData(int deviceId){
        ParkingModeResponsePojo parkingModeResponsePojo = null;
        try (Realm realm = Realm.getDefaultInstance()){
            ParkingModeRealm parkingModeRealm = realm.where(ParkingModeRealm.class).equalTo("deviceId", (long) deviceId).findFirst();
            if(parkingModeRealm != null && parkingModeRealm.isValid())
                parkingModeResponsePojo = new ParkingModeResponsePojo(parkingModeRealm);
        }

        return parkingModeResponsePojo;
    }

    /**
     * Reads the isExpired flag without filtering on it, so expired devices are found; a missing
     * device returns false.
     */
    public boolean isDeviceExpired(int deviceId) {
        boolean isDeviceExpired = false;
        try (Realm r = Realm.getDefaultInstance()) {
            DevicesRealm devicesRealm = r.where(DevicesRealm.class)
                    .equalTo("id", deviceId).findFirst();
            if (devicesRealm != null && devicesRealm.isValid()) {
                isDeviceExpired = devicesRealm.isExpired();
            }
        }
        return isDeviceExpired;
    }
}
