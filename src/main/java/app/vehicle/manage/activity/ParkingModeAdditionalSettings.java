package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetParkingModeAdditionalSettingsTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The parking-mode schedule of one vehicle (the "deviceId" extra): when the switch is on, parking
 * mode turns itself on between the start and end time on the chosen days. The screen opens with
 * the schedule stored by GetParkingModeAdditionalSettingsTask; reset goes back to it, submit sends
 * the new one to redis/scheduling and then fetches the schedules again.
 */
public class ParkingModeAdditionalSettings extends AppCompatActivity {

    @BindView(R.id.startTimePicker)
    TimePicker startTimePicker;
    @BindView(R.id.endTimePicker)
    TimePicker endTimePicker;
    @BindView(R.id.toggle_parkingModeAdditionalSettingsSwitch)
    ToggleButton toggle_switch;
    @BindView(R.id.saturday)
    TextView saturday;
    @BindView(R.id.monday)
    TextView monday;
    @BindView(R.id.tuesday)
    TextView tuesday;
    @BindView(R.id.wednesday)
    TextView wednesday;
    @BindView(R.id.thursday)
    TextView thursday;
    @BindView(R.id.friday)
    TextView friday;
    @BindView(R.id.sunday)
    TextView sunday;
    @BindView(R.id.submit_Additional_settings)
    TextView submit_Additional_settings;
    @BindView(R.id.deviceName)
    TextView deviceName;

    private int deviceId;
    private View scheduleLayout;
    private ProgressDialog progressDialog;
    /**
     * The day chips by the day name sent to the server, in week order.
     */
    private final Map<String, TextView> dayViews = new LinkedHashMap<>();
    private final List<String> selectedDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_mode_additional_settings);
        ButterKnife.bind(this);

        deviceId = getIntent().getIntExtra("deviceId", 0);
        scheduleLayout = findViewById(R.id.layout_additional_settings);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait));

        startTimePicker.setIs24HourView(true);
        endTimePicker.setIs24HourView(true);
        dayViews.put("monday", monday);
        dayViews.put("tuesday", tuesday);
        dayViews.put("wednesday", wednesday);
        dayViews.put("thursday", thursday);
        dayViews.put("friday", friday);
        dayViews.put("saturday", saturday);
        dayViews.put("sunday", sunday);

        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        if (trackerData != null) {
            deviceName.setText(trackerData.getName());
        }
        showStoredSchedule();
    }

    /**
     * Fills the form from the stored schedule. Every day of a schedule shares one start and end
     * time, so the pickers take the first day's. Without a stored schedule the switch is off.
     */
    private void showStoredSchedule() {
        selectedDays.clear();
        ParkingModeSchedulerPojo scheduler = RealmManager.getInstance().getParkingModeSchedulerSettings(deviceId);
        boolean isOn = scheduler != null && "1".equals(scheduler.getIsSchedulerOn());
        if (scheduler != null && scheduler.getDays() != null) {
            for (ParkingModeSchedulerPojo.SchedulerDay day : scheduler.getDays()) {
                if (dayViews.containsKey(day.getDay())) {
                    selectedDays.add(day.getDay());
                }
            }
            if (!scheduler.getDays().isEmpty()) {
                setTime(startTimePicker, scheduler.getDays().get(0).getStartTime());
                setTime(endTimePicker, scheduler.getDays().get(0).getEndTime());
            }
        }
        toggle_switch.setChecked(isOn);
        scheduleLayout.setVisibility(isOn ? View.VISIBLE : View.GONE);
        for (String day : dayViews.keySet()) {
            showDay(day);
        }
    }

    /**
     * Times travel as "HH:mm"; anything else leaves the picker as it is.
     */
    private void setTime(TimePicker picker, String time) {
        if (time == null || !time.matches("\\d{1,2}:\\d{2}")) {
            return;
        }
        String[] parts = time.split(":");
        picker.setHour(Integer.parseInt(parts[0]));
        picker.setMinute(Integer.parseInt(parts[1]));
    }

    private String getTime(TimePicker picker) {
        return String.format(Locale.ENGLISH, "%02d:%02d", picker.getHour(), picker.getMinute());
    }

    private void showDay(String day) {
        TextView view = dayViews.get(day);
        if (selectedDays.contains(day)) {
            view.setBackgroundResource(R.drawable.rounded_corner_green_bg);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTextColor(getResources().getColor(R.color.lightGreen));
        }
    }

    private void toggleDay(String day) {
        if (!selectedDays.remove(day)) {
            selectedDays.add(day);
        }
        showDay(day);
    }

    @OnClick(R.id.toggle_parkingModeAdditionalSettingsSwitch)
    void toggleClick() {
        scheduleLayout.setVisibility(toggle_switch.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.monday)
    void onClickMonday() {
        toggleDay("monday");
    }

    @OnClick(R.id.tuesday)
    void onClickTuesday() {
        toggleDay("tuesday");
    }

    @OnClick(R.id.wednesday)
    void onClickWednesday() {
        toggleDay("wednesday");
    }

    @OnClick(R.id.thursday)
    void onClickThursday() {
        toggleDay("thursday");
    }

    @OnClick(R.id.friday)
    void onClickFriday() {
        toggleDay("friday");
    }

    @OnClick(R.id.saturday)
    void onClickSaturday() {
        toggleDay("saturday");
    }

    @OnClick(R.id.sunday)
    void onClickSunday() {
        toggleDay("sunday");
    }

    @OnClick(R.id.reset_additional_settings)
    void cancelSettings() {
        showStoredSchedule();
    }

    @OnClick(R.id.img_goBackAdditionalSettings)
    void clickBack() {
        finish();
    }

    /**
     * A schedule that is on needs at least one day. Switched off, the days are kept so that the
     * schedule comes back as it was when it is switched on again.
     */
    @OnClick(R.id.submit_Additional_settings)
    void submitSettings() {
        if (toggle_switch.isChecked() && selectedDays.isEmpty()) {
            Toast.makeText(this, R.string.toast_select_atleast_one_day, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!SessionManager.getInstance(this).isInternetAvailable()) {
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        List<ParkingModeSchedulerPojo.SchedulerDay> days = new ArrayList<>();
        String startTime = getTime(startTimePicker);
        String endTime = getTime(endTimePicker);
        // Sent in week order, whatever order the chips were tapped in.
        for (String day : dayViews.keySet()) {
            if (selectedDays.contains(day)) {
                days.add(new ParkingModeSchedulerPojo.SchedulerDay(day, startTime, endTime));
            }
        }
        ParkingModeSchedulerPojo scheduler = new ParkingModeSchedulerPojo(deviceId, toggle_switch.isChecked() ? "1" : "0", days);
        sendSchedule(scheduler);
    }

    private void sendSchedule(ParkingModeSchedulerPojo scheduler) {
        showProgress();
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build();
        // The scheduling service sits at the host root, as in GetParkingModeAdditionalSettingsTask.
        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);
        service.sendParkingModeSchedulerDetails(Collections.singletonList(scheduler)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ParkingModeAdditionalSettings.this, R.string.toast_parking_schedule_saved, Toast.LENGTH_SHORT).show();
                    // The stored schedules are replaced from the server, this one included.
                    new GetParkingModeAdditionalSettingsTask(ParkingModeAdditionalSettings.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    finish();
                } else {
                    Toast.makeText(ParkingModeAdditionalSettings.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                Toast.makeText(ParkingModeAdditionalSettings.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProgress() {
        if (!progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
