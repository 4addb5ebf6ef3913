/*
 * Shows reachability report rows, each with text fields and a small non-interactive map. On
 * attach, the adapter sends every report's reach coordinates, keyed by report id, to
 * AddressIntentService. onEvent later writes each resolved address back into the matching report
 * and refreshes that row. Each ViewHolder starts its own MapView when it is built. Binding stores
 * the report as the map's tag, and setMapLocation draws from that tag. Both onMapReady and
 * updateMap call setMapLocation, so the row is drawn by whichever of the two runs second.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.CommonMethods;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.NewReachabilityReportPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.helper.AddressIntentService;
import app.vehicle.manage.helper.AddressPojo;
import app.vehicle.manage.managers.RealmManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one row per reachability report, each with a small map of the reach point and its
 * geofence. It registers on EventBus in the constructor and on attach, and unregisters on detach, so it can
 * receive addresses resolved by AddressIntentService.
 */
public class NewReachabilityReportAdapter extends RecyclerView.Adapter<NewReachabilityReportAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NewReachabilityReportPojo> newreachabilityReportList;
    /**
     * Holds the last circle drawn by any row; all holders write it.
     */
    private Circle circle;

    private Polygon mPolygon;
    /**
     * Built once in the constructor and reused for every row's marker.
     */
    private Bitmap carBitmap;

    /**
     * ARGB: alpha 0xff makes the stroke fully opaque.
     */
    int strokeColor = 0xff0000ff; //blue outline
    /**
     * Alpha 0x65 is 101 of 255, so the fill is about 40% opaque.
     */
    int shadeColor = 0x650000ff; //translucent blue fill

    public NewReachabilityReportAdapter(Context mContext, List<NewReachabilityReportPojo> newreachabilityReportList) {
        this.mContext = mContext;
        this.newreachabilityReportList = newreachabilityReportList;

        // EventBus rejects a second registration of the same subscriber, which is why
        // onAttachedToRecyclerView checks isRegistered first.
        EventBus.getDefault().register(this);
        readyMarkerBitmap();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Registers again when the adapter is reattached, since onDetachedFromRecyclerView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Builds one lookup request per report, with the report id as a string so onEvent can
        // match it back; missing reach coordinates become 0.0.
        List<AddressPojo> addressPojoList = new ArrayList<>();
        for (NewReachabilityReportPojo locationsPojo : newreachabilityReportList) {
            AddressPojo addressPojo = new AddressPojo();
            addressPojo.setId(String.valueOf(locationsPojo.getId()));
            if (locationsPojo.getLat_at_reach() != null){
                addressPojo.setStartLat(locationsPojo.getLat_at_reach());
            }else {
                addressPojo.setStartLat(0.0);
            }
            if (locationsPojo.getLng_at_reach() != null){
                addressPojo.setStartLon(locationsPojo.getLng_at_reach());
            }
            else {
                addressPojo.setStartLon(0.0);
            }
            addressPojoList.add(addressPojo);
        }

        Intent startService = new Intent(mContext, AddressIntentService.class);
        // The whole list goes to the service in one intent under the key "address".
        startService.putParcelableArrayListExtra("address", (ArrayList<? extends Parcelable>) addressPojoList);
        mContext.startService(startService);
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void readyMarkerBitmap() {
        Drawable carDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_car);
        carBitmap = CommonMethods.convertDrawableToBitmap(carDrawable);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row view itself.
        View reachReportItemView = layoutInflater.inflate(R.layout.item_reachability_report, parent, false);
        return new ViewHolder(reachReportItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewReachabilityReportAdapter.ViewHolder holder, int position) {
        NewReachabilityReportPojo locationsPojo = newreachabilityReportList.get(position);
        // The device id number is shown in the vehicle name field.
        String deviceId = Integer.toString(locationsPojo.getDevice_id());
        holder.txtReachabilityVehicleName.setText(deviceId);
        holder.txtReachabilityStatus.setText(locationsPojo.getStatus());
        String dateAddedString = locationsPojo.getDate_added();
        if(dateAddedString != null){
            // Parses the stored date with a literal 'T' separator and shows it on a 12-hour clock
            // with an AM/PM marker.
            String changeDateFormat = app.vehicle.manage.helper.CommonMethods.convertChinaDateFormat(dateAddedString, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a");
            holder.txtReachabilityCreatedOn.setText(changeDateFormat);
        } else {
            // A recycled row is given empty text when this report has no date.
            holder.txtReachabilityCreatedOn.setText("");
        }
        // The radius is shown in kilometres; the map code multiplies the same value by 1000 to get
        // metres.
        holder.txtReachabilityRadius.setText(locationsPojo.getRadius()+" km");

        String reachDateString = locationsPojo.getReach_date();
        if(reachDateString != null){
            String changeDateFormat = app.vehicle.manage.helper.CommonMethods.convertChinaDateFormat(reachDateString, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a");
            holder.txtReachabilityReachBy.setText(changeDateFormat);
        } else {
            holder.txtReachabilityReachBy.setText("");
        }

        // The geofence name is also overwritten later by onEvent with the resolved address.
        if (locationsPojo.getGeofence_name() != null) {
            holder.txtReachabilityAddress.setText(locationsPojo.getGeofence_name());
        }
        // Drawing happens now only if this holder's map is already ready; otherwise onMapReady
        // draws it.
        holder.updateMap(position);

    }

    @Override
    public int getItemCount() {
        return newreachabilityReportList.size();
    }

    /**
     * Each holder owns one MapView and draws the report stored in that view's tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        @BindView(R.id.txtReachabilityAddress)
        AppCompatTextView txtReachabilityAddress;
        @BindView(R.id.txtReachabilityRadius)
        AppCompatTextView txtReachabilityRadius;
        @BindView(R.id.txtReachabilityCreatedOn)
        AppCompatTextView txtReachabilityCreatedOn;
        @BindView(R.id.txtReachabilityReachBy)
        AppCompatTextView txtReachabilityReachBy;
        @BindView(R.id.txtReachabilityVehicleName)
        AppCompatTextView txtReachabilityVehicleName;
        @BindView(R.id.txtReachabilityStatus)
        AppCompatTextView txtReachabilityStatus;
        @BindView(R.id.mapReachability)
        MapView map;
        /**
         * Stays null until onMapReady runs.
         */
        GoogleMap mapCurrent;

        private final View mView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            if (map != null) {
                // The map is created without saved state and resumed at once, because the holder
                // has no lifecycle callbacks of its own. getMapAsync then delivers onMapReady
                // later.
                map.onCreate(null);
                map.onResume();
                map.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            MapsInitializer.initialize(mContext);
            mapCurrent = googleMap;
            // With gestures off, touches on the small map do not pan or zoom it.
            mapCurrent.getUiSettings().setAllGesturesEnabled(false);
            mapCurrent.getUiSettings().setMapToolbarEnabled(false);
            mapCurrent.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));

            setMapLocation();
        }

        void updateMap(int position) {
            // The tag carries the report so that setMapLocation can read it when either the bind
            // or the map-ready callback comes second.
            map.setTag(newreachabilityReportList.get(position));
            setMapLocation();
        }

        private void setMapLocation() {

            // Not ready yet; onMapReady will call this again.
            if (mapCurrent == null) return;

            final NewReachabilityReportPojo data = (NewReachabilityReportPojo) map.getTag();

            // No report has been bound to this holder yet.
            if (data == null) return;

            // Removes the shapes and marker left from the report this recycled holder showed
            // before.
            mapCurrent.clear();

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // A marker is drawn only when both reach coordinates exist. Anchor (1,1) puts the
            // icon's bottom-right corner on the position.
            if (data.getLat_at_reach() != null && data.getLng_at_reach() != null) {
                LatLng currentLatLng = new LatLng(data.getLat_at_reach(), data.getLng_at_reach());
                MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng)
                        .anchor(1.0f, 1.0f).icon(BitmapDescriptorFactory.fromBitmap(carBitmap));
                mapCurrent.addMarker(markerOptions);
                builder.include(currentLatLng);
            }

            if (data.getGeofence_id() != null && !data.getGeofence_id().isEmpty())
            {
                // Looks up the stored geofence by numeric id; an id that is not numeric makes
                // parseInt throw.
                GeofenceResponse result = RealmManager.getInstance()
                        .getParticularGeofence(Integer.parseInt(data.getGeofence_id()));
                // If no stored geofence matches, nothing more is drawn and the camera is not
                // moved.
                if (result != null) {

                    GeofenceGeometry geofenceGeometry = new Geofence(result).getGeometry();
                    if (geofenceGeometry instanceof GeofenceCircle) {
                        GeofenceCircle circle = (GeofenceCircle) geofenceGeometry;
                        LatLng latLng = new LatLng(circle.getCenterLatitude(), circle.getCenterLongitude());

                        // The radius is in kilometres and CircleOptions takes metres, so a radius
                        // of 2 becomes 2000 m.
                        CircleOptions circleOptions = new CircleOptions()
                                .center(latLng)
                                .radius(circle.getRadius() * 1000)
                                .fillColor(shadeColor)
                                .strokeColor(strokeColor)
                                .strokeWidth(3);
                        NewReachabilityReportAdapter.this.circle = mapCurrent.addCircle(circleOptions);

                        // Points one radius away to the north, east, south and west make the
                        // bounds enclose the whole circle, not just its centre. For example, a
                        // radius of 1 puts each point 1000 m from the centre at bearings 0, 90,
                        // 180 and 270.
                        LatLng north = SphericalUtil.computeOffset(latLng, circle.getRadius() * 1000, 0);
                        LatLng east = SphericalUtil.computeOffset(latLng, circle.getRadius() * 1000, 90);
                        LatLng south = SphericalUtil.computeOffset(latLng, circle.getRadius() * 1000, 180);
                        LatLng west = SphericalUtil.computeOffset(latLng, circle.getRadius() * 1000, 270);

                        builder.include(north);
                        builder.include(east);
                        builder.include(south);
                        builder.include(west);

                        // The geofence name is kept on the circle so the click listener can show
                        // it.
                        NewReachabilityReportAdapter.this.circle.setTag(result.getName());
                        NewReachabilityReportAdapter.this.circle.setClickable(true);

                        mapCurrent.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                            @Override
                            public void onCircleClick(@NonNull Circle circle) {
                                Toast.makeText(mContext, "2131954211" + circle.getTag().toString(),
                                        Toast.LENGTH_LONG).show();
                            }
                        });

                    } else if (geofenceGeometry instanceof GeofencePolygon) {

                        GeofencePolygon polygon = (GeofencePolygon) geofenceGeometry;
                        List<LatLng> coordinateList = new ArrayList<>();
                        // Each vertex is both added to the outline and included in the camera
                        // bounds.
                        for (int i = 0; i < polygon.getCoordinates().size(); i++) {
                            LatLng latGate = new LatLng(polygon.getCoordinates().get(i).getLat(), polygon.getCoordinates().get(i).getLon());
                            coordinateList.add(latGate);
                            builder.include(latGate);
                        }

                        PolygonOptions polygonOptions = new PolygonOptions()
                                .addAll(coordinateList)
                                .fillColor(shadeColor)
                                .strokeColor(strokeColor)
                                .strokeWidth(3);
                        mPolygon = mapCurrent.addPolygon(polygonOptions);
                        mPolygon.setTag(result.getName());
                        mPolygon.setClickable(true);
                    }

                    // build() needs at least one included point; the marker and the geofence shape
                    // supply them.
                    LatLngBounds bounds = builder.build();
                    // Fits the bounds on screen with 15 pixels of padding.
                    mapCurrent.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
                }
            } else
            {

                // With no geofence id, the circle is drawn from the report's own centre and
                // radius, sized by the same kilometre-to-metre conversion.
                LatLng latLng = new LatLng(data.getLat(), data.getLng());

                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);
                circleOptions.fillColor(shadeColor);
                circleOptions.strokeColor(strokeColor);
                circleOptions.radius(data.getRadius() * 1000);
                circleOptions.strokeWidth(3);
                circle = mapCurrent.addCircle(circleOptions);

                LatLng north = SphericalUtil.computeOffset(latLng, data.getRadius() * 1000, 0);
                LatLng east = SphericalUtil.computeOffset(latLng, data.getRadius() * 1000, 90);
                LatLng south = SphericalUtil.computeOffset(latLng, data.getRadius() * 1000, 180);
                LatLng west = SphericalUtil.computeOffset(latLng, data.getRadius() * 1000, 270);

                builder.include(north);
                builder.include(east);
                builder.include(south);
                builder.include(west);

                LatLngBounds bounds = builder.build();
                mapCurrent.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));

                // The empty listener replaces any map click listener set earlier on this map.
                mapCurrent.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng point) {
                    }
                });
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Pairs with the registration made in the constructor or in onAttachedToRecyclerView.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Runs on the main thread so that notifyItemChanged can touch the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        for (NewReachabilityReportPojo locationsPojo : newreachabilityReportList) {
            // The event id is the string form of the report id that was sent to the service in
            // onAttachedToRecyclerView.
            if (locationsPojo.getId() == Integer.parseInt(event.getId())) {
                int index = newreachabilityReportList.indexOf(locationsPojo);
                NewReachabilityReportPojo reachReportPojo = newreachabilityReportList.get(index);

                // The one resolved address is written into the name, set and end address fields
                // alike.
                reachReportPojo.setGeofence_name(event.getStartAddress());
                reachReportPojo.setSetAddress(event.getStartAddress());
                reachReportPojo.setEndAddress(event.getStartAddress());
                // The same object is put back at its index. notifyItemChanged then rebinds only
                // that row, which shows the new name as the address.
                newreachabilityReportList.set(index, reachReportPojo);
                notifyItemChanged(index);
            }
        }
    }
}
