/*
 * Checks two renewal-list adapters without a RecyclerView: each test builds a view holder, binds a
 * row, clicks the row's toggle and reads what the adapter reports. VehicleDialogAdapter keeps the
 * full name and id lists while setData narrows the names it shows, so a click on a filtered row
 * has to map back to the right id. SubscriptionAdapter sorts each toggled device id into one of
 * the two lists it was given, a normal one and an AIS one. The tests run on the plain Application,
 * so none of the app's own start-up runs.
 */
package app.vehicle.manage.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.vehicle.manage.Pojos.SubscriptionPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The selection rules the renewal lists keep on their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectionAdaptersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void filteredVehicleDialogRowPicksTheIdItsNameHasInTheFullList() {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("Truck", "Bus", "Truck"));
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(11, 22, 33));
        ArrayList<Integer> reported = new ArrayList<>();
        // The listener replaces reported with each list the adapter passes, so afterwards it holds
        // only the last one.
        VehicleDialogAdapter adapter = new VehicleDialogAdapter(context, names, ids, (list, select) -> {
            reported.clear();
            reported.addAll(list);
        }, true);

        // The search leaves both trucks; the second shown row is the second truck.
        adapter.setData(new ArrayList<>(Arrays.asList("Truck", "Truck")));
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points
        // that call the adapter's own create and bind code, so no RecyclerView is needed.
        VehicleDialogAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, 1);
        holder.binding.toggleSubscription.performClick();

        // Shown row 1 is a "Truck". The full list has Truck at indexes 0 and 2, and the expected
        // id 33 sits at index 2, so a lookup by name alone, which would give 11, does not pass.
        assertEquals(Collections.singletonList(33), reported);
    }

    @Test
    public void subscriptionSwitchSortsAisDevicesIntoTheirOwnList() {
        ArrayList<SubscriptionPojo> list = new ArrayList<>(Arrays.asList(
                new SubscriptionPojo("Bus", 5, 10, "AIS140", "1"),
                new SubscriptionPojo("Car", 6, 0, "gt06", "2")));
        ArrayList<Integer> normal = new ArrayList<>();
        ArrayList<Integer> ais = new ArrayList<>();
        // The listener does nothing; the test reads the two lists the adapter fills.
        SubscriptionAdapter adapter = new SubscriptionAdapter(context, list, normal, ais, (deviceId, deviceIdAis) -> { });

        // Each row gets its own holder and is bound and clicked once.
        for (int position = 0; position < list.size(); position++) {
            SubscriptionAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
            adapter.bindViewHolder(holder, position);
            holder.binding.toggleSubscription.performClick();
        }

        // The AIS140 Bus row puts its id 5 in the AIS list, and the gt06 Car row puts 6 in the
        // normal list.
        assertEquals(Collections.singletonList(5), ais);
        assertEquals(Collections.singletonList(6), normal);
    }
}
