/*
 * Shows a trip's distance and duration in two text views. onCreateView inflates the layout, binds
 * both views and writes zero placeholders. updateTripUI then overwrites them, so it relies on
 * onCreateView having run first.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.vehicle.manage.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

public class SheetTripFragment extends Fragment {

    @BindView(R.id.text_sheetTripDistance)
    TextView text_sheetTripDistance;
    @BindView(R.id.text_sheetTripDuration)
    TextView text_sheetTripDuration;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sheet_trip, container, false);
        ButterKnife.bind(this, v);

        text_sheetTripDistance.setText("0Km");
        text_sheetTripDuration.setText("0min");

        return v;
    }

    /**
     * Distance is treated as metres and duration as milliseconds; 12345 m becomes 12.345 km,
     * formatted with at most one decimal as "12.3Km".
     */
    public void updateTripUI(double distance, int duration) {
        DecimalFormat dFormat = new DecimalFormat("##.#Km");
        String formatDistance = dFormat.format(distance / 1000);
        text_sheetTripDistance.setText(formatDistance);

        // A zero or negative duration shows "0min" instead of an hour and minute split.
        if (duration > 0) {
            // For 5,400,000 ms, minutes are 90 % 60 = 30 and hours are 1, giving "1hr 30min";
            // hours wrap at 24, so whole days are dropped.
            int min = (duration / (1000 * 60)) % 60;
            int hour = (duration / (1000 * 60 * 60)) % 24;
            text_sheetTripDuration.setText(hour + "hr " + min + "min");

        } else text_sheetTripDuration.setText("0min");

    }
}
