/*
 * Shows total distance and either the maximum or the average speed in a sheet, and tapping the
 * visible panel switches to the other. onCreateView binds the views, sets placeholder text and
 * starts with the maximum panel shown. updateMaximumUI converts incoming speeds from knots to km/h
 * and formats them.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;

public class SheetMaximumFragment extends Fragment {


    @BindView(R.id.text_sheetTotalDistance)
    TextView text_sheetTotalDistance;
    @BindView(R.id.text_sheetAvgSpeed)
    TextView text_sheetAvgSpeed;
    @BindView(R.id.text_sheetMaxSpeed)
    TextView text_sheetMaxSpeed;
    @BindView(R.id.layout_sheetMaxSpeed)
    LinearLayout layout_sheetMaxSpeed;
    @BindView(R.id.layout_sheetAvgSpeed)
    LinearLayout layout_sheetAvgSpeed;

    public SheetMaximumFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sheet_maximum, container, false);
        ButterKnife.bind(this, view);
        text_sheetTotalDistance.setText("N/A");
        text_sheetMaxSpeed.setText("0kmph");
        text_sheetAvgSpeed.setText("0kmph");
        handleMaximumSpeedUi();
        return view;
    }

    /**
     * The maximum panel is the visible one when tapped, so tapping it reveals the average panel.
     */
    @OnClick(R.id.layout_sheetMaxSpeed)
    void onClickMaxSpeed() {
        handleAvgSpeedUi();
    }

    @OnClick(R.id.layout_sheetAvgSpeed)
    void onClickAvgSpeed() {
        handleMaximumSpeedUi();
    }

    /**
     * Exactly one panel is visible at a time; GONE also frees the hidden panel's space.
     */
    private void handleMaximumSpeedUi() {
        layout_sheetMaxSpeed.setVisibility(View.VISIBLE);
        layout_sheetAvgSpeed.setVisibility(View.GONE);
    }

    private void handleAvgSpeedUi() {
        layout_sheetMaxSpeed.setVisibility(View.GONE);
        layout_sheetAvgSpeed.setVisibility(View.VISIBLE);
    }

    /**
     * Usable only while the views are bound; the distance is shown as given, and both speeds
     * arrive in knots.
     */
    public void updateMaximumUI(double maximumSpeed, double averageSpeed, String totalDistance) {
        text_sheetTotalDistance.setText(totalDistance);
        // Keeps at most one decimal and drops a zero fraction: 12.34 shows "12.3kmph" and 40.0
        // shows "40kmph".
        DecimalFormat df = new DecimalFormat("##.#kmph");
        maximumSpeed = CommonMethods.convertKnotsToKmph(maximumSpeed);
        averageSpeed = CommonMethods.convertKnotsToKmph(averageSpeed);
        text_sheetMaxSpeed.setText(df.format(maximumSpeed));
        text_sheetAvgSpeed.setText(df.format(averageSpeed));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
