/*
 * Shows a leader vehicle's path and current position on a Google map for a follower. Each batch
 * passed to drawPolyline is appended to pathPoints and, when a map exists, drawn as a new segment
 * while one shared leaderMarker moves. The marker's text, icon and rotation come from the last*
 * fields that the same call sets. The path list outlives the view: onDestroyView drops the map and
 * marker, and the next onMapReady redraws the whole path and puts the marker back at its last
 * point. The my-location button centres on the user's last fix or, with GPS off, raises a
 * location-settings prompt whose answer returns through onActivityResult.
 */
package app.vehicle.manage.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.MarkerAnimations;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.NewFragmentFollowerMapBinding;
import app.vehicle.manage.interfaces.LatLngInterpolator;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/**
 * The follower's map of a shared vehicle: FollowerActivity polls the leader's path and hands each
 * batch to drawPolyline, which extends the path and moves the leader's marker. The marker's text
 * comes as "time@speed#deviceName$ignition".
 */
public class MapFragmentForFollowers extends Fragment implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * FollowerActivity hands back location-settings answers under this code.
     */
    private static final int REQUEST_LOCATION = 1000;

    /**
     * Set in onAttach and used for the map style, permission checks, the location service and
     * marker icons, so each of those uses comes after attach.
     */
    private Context mContext;
    private NewFragmentFollowerMapBinding binding;
    private GoogleMap mMap;
    /**
     * The single marker for the leader, created on first placement and then updated in place; it
     * is cleared with the view so a new map gets a fresh one.
     */
    private Marker leaderMarker;
    /**
     * Every point drawn so far, so a new view can draw the whole path again.
     */
    private final ArrayList<LatLng> pathPoints = new ArrayList<>();
    /**
     * Values from the latest drawPolyline call, read by placeLeaderMarker, so a redraw in
     * onMapReady shows the same text, icon and rotation as before.
     */
    private String lastMarkerInfo, lastCourse, lastDeviceType;
    private int lastIgnition;
    /**
     * Stays true until a batch is drawn on a live map; the first draw jumps the camera and places
     * the marker without animation, and later draws animate.
     */
    private boolean isFirstBatch = true;
    /**
     * Non-null while a location-settings check is pending or after it was accepted;
     * showUserLocation starts a new check only when this is null.
     */
    private GoogleApiClient googleApiClient;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NewFragmentFollowerMapBinding.inflate(inflater, container, false);
        // The car button zooms to the leader at level 16; it does nothing until the map is ready
        // and a marker exists.
        binding.imgViewCar.setOnClickListener(v -> {
            if (mMap != null && leaderMarker != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(leaderMarker.getPosition(), 16f));
        });
        // The map is a child fragment of this layout, so it is looked up through the child
        // fragment manager; onMapReady arrives later and asynchronously.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_follower);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Map and marker belong to the destroyed view; pathPoints and the last* fields stay, so a
        // recreated view can rebuild both in onMapReady.
        mMap = null;
        leaderMarker = null;
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the settings client, if one was made, only when the fragment itself is
        // destroyed.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));
        mMap.setOnMyLocationButtonClickListener(this);
        // The my-location layer needs either fine or coarse permission; without both it stays off,
        // and the map then shows no my-location button.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mMap.setMyLocationEnabled(true);
        // Returning null from getInfoWindow keeps the default window frame, which getInfoContents
        // fills with the title and then the snippet split on newlines into two lines, each blank
        // when missing.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(@NonNull Marker marker) {
                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                ((TextView) v.findViewById(R.id.title)).setText(marker.getTitle());
                String[] snippet = marker.getSnippet() == null ? new String[0] : marker.getSnippet().split("\n");
                ((TextView) v.findViewById(R.id.snippet1)).setText(snippet.length > 0 ? snippet[0] : "");
                ((TextView) v.findViewById(R.id.snippet2)).setText(snippet.length > 1 ? snippet[1] : "");
                return v;
            }
        });
        // A new map draws what came before it.
        if (!pathPoints.isEmpty()) {
            // The stored path is drawn as one polyline, the marker is placed without animation and
            // the camera moves straight to the last point at zoom 16.
            mMap.addPolyline(pathOptions(pathPoints));
            placeLeaderMarker(pathPoints.get(pathPoints.size() - 1), false);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pathPoints.get(pathPoints.size() - 1), 16f));
        }
    }

    /**
     * Adds one batch of the leader's path. latLngs starts with the last point of the previous
     * batch, so the pieces join; lastLatLong is where the leader is now.
     */
    public void drawPolyline(ArrayList<LatLng> latLngs, LatLng lastLatLong, String course, String markerInfo, int ignition, String time, String deviceType) {
        // Without a current position the whole batch is ignored, including its points and its
        // marker fields.
        if (lastLatLong == null)
            return;
        // Only consecutive repeats are skipped: with the list ending at A, a batch [A, B, C] adds
        // B and C, so the joining point is stored once.
        for (LatLng latLng : latLngs) {
            if (pathPoints.isEmpty() || !pathPoints.get(pathPoints.size() - 1).equals(latLng))
                pathPoints.add(latLng);
        }
        lastCourse = course;
        lastMarkerInfo = markerInfo;
        lastIgnition = ignition;
        lastDeviceType = deviceType;
        // With no map yet, the points and fields are kept for onMapReady to draw.
        if (mMap == null)
            return;
        // A single point has no segment to draw, but it still moves the marker below.
        if (latLngs.size() > 1)
            mMap.addPolyline(pathOptions(latLngs));
        placeLeaderMarker(lastLatLong, !isFirstBatch);
        // On the first batch the camera jumps to zoom 16; later batches pan at the current zoom to
        // follow the leader.
        if (isFirstBatch) {
            isFirstBatch = false;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLong, 16f));
        } else {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(lastLatLong));
        }
    }

    /**
     * Every path piece shares one fixed colour and an 8-pixel width, so segments drawn from
     * separate batches look like one line.
     */
    private PolylineOptions pathOptions(ArrayList<LatLng> points) {
        return new PolylineOptions().addAll(points).color(Color.parseColor("#4CAF50")).width(8);
    }

    private void placeLeaderMarker(LatLng position, boolean animate) {
        String title = "";
        String snippet = "";
        // markerInfo: time@speed#deviceName$ignition
        if (lastMarkerInfo != null && lastMarkerInfo.contains("@") && lastMarkerInfo.contains("#") && lastMarkerInfo.contains("$")) {
            String time = lastMarkerInfo.substring(0, lastMarkerInfo.indexOf("@"));
            String speed = lastMarkerInfo.substring(lastMarkerInfo.indexOf("@") + 1, lastMarkerInfo.indexOf("#"));
            title = lastMarkerInfo.substring(lastMarkerInfo.indexOf("#") + 1, lastMarkerInfo.lastIndexOf("$"));
            snippet = speed + "\n" + time;
        }
        // The course string is parsed as degrees of rotation; a missing or unparsable value leaves
        // the marker unrotated at 0.
        float rotation = 0f;
        try {
            if (lastCourse != null)
                rotation = Float.parseFloat(lastCourse);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        GetMarkerIcon markerIcon = new GetMarkerIcon(mContext);
        // First placement creates the marker centred on the point and flat, so its rotation
        // follows the map; later placements update this same marker.
        if (leaderMarker == null) {
            leaderMarker = mMap.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon.getMarkerIconForCategory(lastDeviceType, lastIgnition == 1)))
                    .anchor(0.5f, 0.5f)
                    .rotation(rotation)
                    .flat(true)
                    .title(title)
                    .snippet(snippet));
            return;
        }
        // The icon depends on the device type and on whether ignition equals 1, so it is set again
        // on every update.
        leaderMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon.getMarkerIconForCategory(lastDeviceType, lastIgnition == 1)));
        leaderMarker.setRotation(rotation);
        leaderMarker.setTitle(title);
        leaderMarker.setSnippet(snippet);
        // Animated moves glide from the old position along a spherical interpolation; otherwise
        // the marker jumps.
        if (animate)
            MarkerAnimations.animateMarkerToICS(leaderMarker, position, new LatLngInterpolator.Spherical());
        else
            leaderMarker.setPosition(position);
        // An open info window does not refresh by itself; showing it again redraws it with the new
        // title and snippet.
        if (leaderMarker.isInfoWindowShown())
            leaderMarker.showInfoWindow();
    }

    /**
     * Consumes the click, so the map's own camera move does not run on top of this one.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        showUserLocation();
        return true;
    }

    /**
     * With GPS on, centres on the last fix; with it off asks once through the settings dialog,
     * whose answer FollowerActivity hands back to onActivityResult.
     */
    private void showUserLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Nothing happens before the map is ready or when there is no location service.
        if (locationManager == null || mMap == null)
            return;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            // Takes the passive provider's last fix, so no new fix is requested; with none stored,
            // the camera stays where it is.
            Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (location != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f));
        } else if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(mContext).addApi(LocationServices.API).build();
            googleApiClient.connect();
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(settingsResult -> {
                Status status = settingsResult.getStatus();
                // Only a resolvable status opens the settings dialog, and only while the fragment
                // has an activity; any other status ends silently.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && getActivity() != null) {
                    try {
                        status.startResolutionForResult(getActivity(), REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION) {
            // Accepted: runs again, now taking the GPS branch to centre on the user; the client is
            // kept.
            if (resultCode == Activity.RESULT_OK)
                showUserLocation();
            else if (resultCode == Activity.RESULT_CANCELED && googleApiClient != null) {
                // A declined prompt clears the client, so the next tap asks again.
                googleApiClient.disconnect();
                googleApiClient = null;
            }
        }
    }
}
