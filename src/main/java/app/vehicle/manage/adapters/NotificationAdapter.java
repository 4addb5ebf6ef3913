/*
 * Shows vehicle notifications in a RecyclerView, turning each entry's type, alarm attributes and
 * device name into a message, an icon and a formatted timestamp. Addresses come from two places.
 * On attach, the adapter sends every notification's coordinates to AddressIntentService, and
 * AddressEvent messages received on the main thread write an address into the matching list entry
 * and redraw that row. A row bound before its address is known makes its own reverse-geocode
 * request and shows the result without storing it. EventBus registration follows attachment: it is
 * made in the constructor, undone on detach and renewed on re-attach.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.NotificationResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.helper.AddressIntentService;
import app.vehicle.manage.helper.AddressPojo;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context mContext;
    private final SessionManager mSessionManager;
    /**
     * This holds a reference to the caller's list. onEvent changes its entries in place, and
     * onBindViewHolder reads them by position.
     */
    private final ArrayList<NotificationResponse> notificationList;

    public NotificationAdapter(Context context, ArrayList<NotificationResponse> notificationResponses) {
        mContext = context;
        notificationList = notificationResponses;
        mSessionManager = SessionManager.getInstance(context);
        // Registering at construction lets AddressEvent messages reach onEvent before the adapter
        // is first attached.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // onDetachedFromRecyclerView unregisters, so a re-attached adapter must register again.
        // The isRegistered check stops EventBus from rejecting a second registration of the same
        // subscriber right after construction.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ArrayList<AddressPojo> addressPojos = new ArrayList<>();
        // With an empty list, no service is started.
        if (notificationList.size() > 0) {
            for (NotificationResponse response : notificationList) {
                AddressPojo addressPojo = new AddressPojo();
                // The id sent is the notification id, which getListIndex later compares with event
                // ids.
                addressPojo.setId(String.valueOf(response.getId()));
                addressPojo.setStartLat(response.getLatitude());
                addressPojo.setStartLon(response.getLongitude());
                // indexOf returns the first element equal to response, so it matches the loop
                // position only when no earlier entry compares equal.
                addressPojo.setIndex(notificationList.indexOf(response));
                addressPojos.add(addressPojo);
            }
            // Starting Service
            Intent intent = new Intent(mContext, AddressIntentService.class);
            // Pass the list of AddressPojo to be resolved by the service
            intent.putParcelableArrayListExtra("address", addressPojos);
            mContext.startService(intent);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_notification, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Reverse-geocodes the points in items and writes the resulting display name into holder.add.
     * Every call builds a new OkHttp client and Retrofit instance, with 45-second connect and read
     * timeouts, full body logging and the Flipper network interceptor.
     */
    private static void getAddressFromServer(List<HashMap<String, Object>> items, ViewHolder holder) {

        HttpLoggingInterceptor securityInterceptor = new HttpLoggingInterceptor();
        securityInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(securityInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://routing.tracking.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseBody> call = requestInterface.reverseGeocode(items);
        // Tagging the view with this exact list lets the callback tell whether the holder has been
        // rebound since, because each later bind sets a different list or null as the tag.
        holder.add.setTag(items);
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the view can be
        // updated directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("response_address","called");
                // This is a reference comparison. A reply meant for a recycled holder that now
                // shows another row, or for a row that already got a stored address, is dropped
                // here.
                if (holder.add.getTag() != items) {
                    return;
                }
                try {
                if (response.body() != null) {

                    // string() consumes the body, so it can be read only once.
                    JSONObject json = new JSONObject(response.body().string());
                    String displayName = "";
                    Iterator<String> keys = json.keys();
                    // Each top-level value that is a JSON object supplies a display_name and
                    // overwrites the text, so with several such objects the last one visited wins.
                    // A missing display_name throws JSONException, which ends the loop and is
                    // caught below.
                    while (keys.hasNext()) {
                        String currentKey = keys.next();

                        if (json.opt(currentKey) instanceof JSONObject) {
                            JSONObject object = json.optJSONObject(currentKey);
                            displayName = (object.getString("display_name"));
                            holder.add.setText(displayName);
                        }

                    }

                }
        } catch (Exception e) {
            e.printStackTrace();
        }

            }

            // A failed request leaves the address text as it is.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NotificationResponse notificationResponse = notificationList.get(position);

        // Only the bottom row saves its notification id and position in SessionManager. This runs
        // before the device lookup, so it happens even when the rest of the row is not bound.
        if (position == getItemCount() - 1) {
            mSessionManager.saveLastNotificationId(String.valueOf(notificationResponse.getId()));
            mSessionManager.saveLastNotificationPosition(position);
        }

        // Rows whose device is not in the Realm store return here, before any of the holder's
        // views is set.
        DevicesResponse devicesResponse = RealmManager.getInstance().getParticularDeviceResponse(notificationResponse.getDeviceId());

        if (devicesResponse == null)
            return;

        String text = mContext.getString(R.string.text_notification_alert);
        // The same fix time is formatted twice. The date goes on the first line, and "@ " plus the
        // 12-hour time goes on the second, upper-cased so the am/pm marker reads AM or PM.
        String notificationTime = CommonMethods.convertDate(notificationResponse.getFixTime(), "hh:mm a", false);
        String notificationDate = CommonMethods.convertDate(notificationResponse.getFixTime(), "dd-MM-yyyy", false);
        holder.notificationTime.setText(notificationDate + "\n@ " + notificationTime.toUpperCase());
        String theText = text + ": " + devicesResponse.getName();
        // A known address is shown at once. Clearing the tag makes any reverse geocode still
        // pending for this holder discard its reply.
        if (notificationResponse.getAddress() != null) {
            holder.add.setTag(null);
            holder.add.setText(notificationResponse.getAddress());
        }
        else {

            // The single-item request carries the device id, not the notification id, plus the
            // coordinates. Its reply only changes the view, so the list entry still has no address
            // afterwards.
            List<HashMap<String, Object>> items = new ArrayList<>();
            HashMap<String, Object> task = new HashMap<String, Object>();
            task.put("id", String.valueOf(notificationResponse.getDeviceId()));
            task.put("lat", notificationResponse.getLatitude());
            task.put("lng", notificationResponse.getLongitude());
            items.add(task);
            getAddressFromServer(items, holder);
        }
        // Each branch sets both the message and the icon. Most messages are a localized label,
        // then ": ", then the device name.
        switch (notificationResponse.getType()) {

            case "deviceUnknown":
                theText = mContext.getString(R.string.text_device_unknown_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_active);
                break;

            case "deviceMoving":
                theText = mContext.getString(R.string.text_device_moving_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_active);
                break;


            case "deviceOnline":
                theText = mContext.getString(R.string.text_device_online_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_active);
                break;
            case "deviceOffline":
                theText = mContext.getString(R.string.text_device_offline_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_inactive);
                break;
            case "ignitionOn":
                theText = mContext.getString(R.string.text_ignition_on_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_active);
                break;
            case "ignitionOff":
               theText = mContext.getString(R.string.text_ignition_off_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_inactive);

                break;
            case "deviceStopped":
                theText = mContext.getString(R.string.text_device_stopped_alert) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_inactive);
                break;
            case "deviceOverspeed":
                // A missing or empty speed counts as 0. The value goes through convertKnotsToKmph,
                // and "##.#" keeps at most one decimal and drops a trailing zero, so 92.56 shows
                // as "92.6" and 80.0 as "80".
                String overSpeedValue = notificationResponse.getAttributes().getOverSpeed();
                double speed = CommonMethods.convertKnotsToKmph(overSpeedValue == null || overSpeedValue.isEmpty() ? 0 : Double.parseDouble(overSpeedValue));
                theText = mContext.getString(R.string.text_overspeed_alert_) + " ( " + new DecimalFormat("##.#").format(speed) + " kmph ): " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_overspeed);
                break;

            case "commandResult":
                theText = mContext.getString(R.string.text_last_command_for) +  " " +  devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_command_result);
                break;

            case "powerCut":
                theText = mContext.getString(R.string.text_powercut_alarm) + ": " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_powercut_alarm);
                break;

            case "geofenceEnter":
                // A geofence name, when present, goes in parentheses between the label and the
                // device name: "<label> ( <geofence> ): <device>".
                theText = notificationResponse.getGeofenceName() == null ? mContext.getString(R.string.text_geofence_in_alert) + ": " + devicesResponse.getName() : mContext.getString(R.string.text_geofence_in_alert) + " ( " + notificationResponse.getGeofenceName() + " ): " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_geofence_alarm);
                break;

            case "geofenceExit":
                theText = notificationResponse.getGeofenceName() == null ? mContext.getString(R.string.text_geofence_out_alert) + ": " + devicesResponse.getName() : mContext.getString(R.string.text_geofence_out_alert) + " ( " + notificationResponse.getGeofenceName() + " ): " + devicesResponse.getName();
                holder.notificationIcon.setImageResource(R.drawable.ic_geofence_alarm);
                break;


            case "alarm":

                if (notificationResponse.getAttributes().getAlarmType() != null) {
                    String alarmTypes = notificationResponse.getAttributes().getAlarmType();
                    // Only the first letter is capitalized, so "lowBattery" becomes "LowBattery".
                    // The isEmpty test keeps substring(0,1) from throwing on an empty string. This
                    // text remains when no branch below replaces it.
                    String str = alarmTypes.isEmpty() ? alarmTypes : alarmTypes.substring(0,1).toUpperCase() + alarmTypes.substring(1);
                    theText = str + ": " + devicesResponse.getName();

                    // These comparisons are case-sensitive, except poweron and poweroff, which
                    // match in any case.
                    if (alarmTypes.equals("overspeed")) {
                        // Without an overspeed attribute, the capitalized "Overspeed: <device>"
                        // text set above stays, together with the overspeed icon.
                        if (notificationResponse.getAttributes().getOverSpeed() != null) {
                            String oldspeed = notificationResponse.getAttributes().getOverSpeed();
                            if (oldspeed.isEmpty()) {
                                oldspeed = String.valueOf(0);
                            }
                            Double speeds = CommonMethods.convertKnotsToKmph(Double.parseDouble(oldspeed));
                            // A speed of zero, which includes an empty attribute, leaves out the
                            // value in parentheses.
                            if (speeds == 0) {
                                theText = mContext.getString(R.string.text_overspeed_alert_) + " " + devicesResponse.getName();

                            }
                            else
                            {
                                    theText = mContext.getString(R.string.text_overspeed_alert_) + " ( " + new DecimalFormat("##.#").format(speeds) + " kmph ): " + devicesResponse.getName();
                                }

                        }
                        holder.notificationIcon.setImageResource(R.drawable.ic_overspeed);

                    } else if (alarmTypes.equalsIgnoreCase("poweron")) {
                        // Power on/off alarms are shown as whichever accessory states are enabled
                        if (mSessionManager.isAcSate()) {
                            holder.notificationIcon.setImageResource(R.drawable.ic_ac_on);
                            theText = mContext.getString(R.string.text_ac_on_) + " " +  devicesResponse.getName();
                        }

                        // This is not an else-if. When several states are enabled, a later check
                        // overwrites an earlier one, so door beats siren and siren beats AC, for
                        // both text and icon. With none enabled, the capitalized alarm type stays
                        // as the text.
                        if (mSessionManager.isSirenSate()){
                            holder.notificationIcon.setImageResource(R.drawable.ic_siren_on);
                            theText = mContext.getString(R.string.text_siren_on_)  +" " +  devicesResponse.getName();
                        }

                        if (mSessionManager.isDoorState()){
                            holder.notificationIcon.setImageResource(R.drawable.ic_door_on);
                            theText = mContext.getString(R.string.text_door_open_)  + " " +  devicesResponse.getName();
                        }

                    } else if (alarmTypes.equalsIgnoreCase("poweroff")) {
                        // Same precedence as poweron, using the off and closed labels and icons.
                        if (mSessionManager.isAcSate()) {
                            holder.notificationIcon.setImageResource(R.drawable.ic_ac_off);
                            theText = mContext.getString(R.string.text_ac_off_)+  " " + devicesResponse.getName();
                        }

                        if (mSessionManager.isSirenSate()){
                            holder.notificationIcon.setImageResource(R.drawable.ic_siren_off);
                            theText = mContext.getString(R.string.text_siren_off_) + " " +  devicesResponse.getName();
                        }

                        if (mSessionManager.isDoorState()){
                            holder.notificationIcon.setImageResource(R.drawable.ic_door_off);
                            theText = mContext.getString(R.string.text_door_closed_) + " "+ devicesResponse.getName();
                        }

                    } else if (alarmTypes.equals("powerCut")) {
                       theText = mContext.getString(R.string.text_powercut_alarm) + ": " + devicesResponse.getName();
                        holder.notificationIcon.setImageResource(R.drawable.ic_powercut_alarm);

                    } else if (alarmTypes.equals("lowBattery")) {
                        theText = mContext.getString(R.string.text_low_battery_alert_)  + " "+ devicesResponse.getName();
                        holder.notificationIcon.setImageResource(R.drawable.ic_low_battery_new);

                    } else if (alarmTypes.equals("vibration")) {
                        theText = mContext.getString(R.string.text_vibration_alert_) +  " "+ devicesResponse.getName();
                        holder.notificationIcon.setImageResource(R.drawable.ic_vibration_alert);

                    } else if (alarmTypes.equals("sos")) {
                        theText = mContext.getString(R.string.text_sos_alert_) + " " +  devicesResponse.getName();
                        holder.notificationIcon.setImageResource(R.drawable.ic_inactive);

                    } else {
                        holder.notificationIcon.setImageResource(R.drawable.ic_active);
                        // alarmType is known to be non-null here, so only an empty value falls
                        // back to the notification type, giving "alarm: <device>".
                        if (notificationResponse.getAttributes().getAlarmType() != null && !notificationResponse.getAttributes().getAlarmType().equals("")) {
                            theText =  notificationResponse.getAttributes().getAlarmType() + ": " + devicesResponse.getName();

                        } else {
                            theText = notificationResponse.getType() + ": " + devicesResponse.getName();
                        }
                    }

                } else {
                    // With no alarm type at all, the same type-based fallback applies.
                    theText = notificationResponse.getType() + ": " + devicesResponse.getName();
                    holder.notificationIcon.setImageResource(R.drawable.ic_active);
                }
                break;
            default:
                // Unrecognized types show the raw type string, as "<type>: <device>".
                holder.notificationIcon.setImageResource(R.drawable.ic_active);
                theText =notificationResponse.getType() + ": " + devicesResponse.getName();
                break;
        }

        holder.notificationText.setText(theText);


    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // This pairs with the re-registration in onAttachedToRecyclerView. While the adapter is
        // detached, AddressEvent messages are not delivered to it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Running on the main thread means the list and notifyItemChanged are touched on the same
     * thread as binding. The event id is parsed as a long and matched against notification ids. A
     * non-numeric id, or one not in the list (getListIndex gives -1 and get(-1) throws), ends in
     * the catch block with nothing changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {

        try {
            NotificationResponse notificationResponse = new NotificationResponse();
            notificationResponse.setPositionId(Long.parseLong(event.getId()));
            int listId = getListIndex(Long.parseLong(event.getId()));
            NotificationResponse mresponseFine = notificationList.get(listId);
            // Storing the address in the list entry makes the rebind triggered below take the
            // stored-address path in onBindViewHolder instead of requesting the address again.
            mresponseFine.setAddress(event.getStartAddress());
            notificationList.set(listId, mresponseFine);
            this.notifyItemChanged(listId);
        }catch (Exception e)
        {e.printStackTrace();}
    }

    /**
     * A linear scan that returns the index of the first entry whose id equals the given one, or -1
     * when none does.
     */
    private int getListIndex(long id) {
        for (int i = 0; i < notificationList.size(); i++) {
            if (notificationList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_notificationtext)
        TextView notificationText;

        @BindView(R.id.add)
        TextView add;

        @BindView(R.id.img_notificationType)
        AppCompatImageView notificationIcon;

        @BindView(R.id.text_notificationTime)
        TextView notificationTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
