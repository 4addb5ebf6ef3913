/*
 * Shows an ignition time label, an ignition time and a stop count in a sheet; onCreateView binds
 * the views and fills in the placeholders N/A and 0 until updateIgnitionUI supplies real values.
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

public class SheetIgnitionFragment extends Fragment {


    @BindView(R.id.text_sheetStopCount)
    TextView text_sheetStopCount;
    @BindView(R.id.text_sheetIgnitionTimeLabel)
    TextView text_sheetIgnitionTimeLabel;
    @BindView(R.id.text_sheetIgnitionTime)
    TextView text_sheetIgnitionTime;

    public SheetIgnitionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sheet_ignition, container, false);
        ButterKnife.bind(this, view);
        text_sheetIgnitionTime.setText("N/A");
        text_sheetStopCount.setText("0");
        return view;
    }

    /**
     * Usable only while the views are bound, after onCreateView; the count becomes text by string
     * concatenation, so 3 shows as "3".
     */
    public void updateIgnitionUI(String ignitionTimeLabel, String ignitionTime, int stopCount) {
        text_sheetIgnitionTimeLabel.setText(ignitionTimeLabel);
        text_sheetIgnitionTime.setText(ignitionTime);
        text_sheetStopCount.setText(stopCount+"");
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}
