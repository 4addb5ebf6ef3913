/*
 * Draws points of interest from the local Realm store as Google Map markers, and refreshes that
 * store from a server. plotMarkers reads the stored POIs and sends each one either to the car-icon
 * path or, through getMarkerIconForPOI and addFollower, to an image path. On the image path Glide
 * loads the picture asynchronously and the marker is added in its callback. fetchPoiListFromServer
 * builds a new OkHttp and Retrofit client on every call, requests the list, hands it to
 * RealmManager and then notifies the caller's delegate. The static sessionManager is overwritten
 * by plotMarkers and fetchPoiListFromServer, but it is read only for the network request.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.vehicle.manage.CommonMethods;
import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import info.androidhive.fontawesome.FontDrawable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class POIFunctions {

    private static SessionManager sessionManager;


    /**
     * Does nothing when googleMap is null. A POI with a non-empty image other than the text "null"
     * gets a photo marker once its image has loaded. Any other POI gets a car icon marker at once, so markers are not added
     * in list order.
     */
    public static void plotMarkers(GoogleMap googleMap, Context context) {

        if (googleMap != null) {
            sessionManager = SessionManager.getInstance(context);

            for (POIModel poiModel : RealmManager.getInstance().getPoiModels()) {

                if (poiModel.getImage() != null && !poiModel.getImage().isEmpty()
                        && !poiModel.getImage().equals("null")) {
                    getMarkerIconForPOI(context, poiModel, googleMap);
                } else {
                    plotMarkerWithoutImage(poiModel, context, googleMap);
                }
            }

        }
    }

    private static void plotMarkerWithoutImage(POIModel m, Context context, GoogleMap googleMap) {
        // Coordinates are stored as strings. A null or non-numeric latitude or longitude throws
        // here, which ends the loop in plotMarkers for the remaining POIs.
        double lat = Double.parseDouble(m.getLat());
        double lon = Double.parseDouble(m.getLng());

        LatLng latLng = new LatLng(lat, lon);

        // A solid car glyph is drawn in light green at text size 30 and rendered to a bitmap. The
        // helper CommonMethods then builds the final marker icon from that bitmap and the POI.
        FontDrawable drawable = new FontDrawable(context, R.string.fa_car_solid, true, false);
        drawable.setTextColor(ContextCompat.getColor(context, R.color.lightGreen));
        drawable.setTextSize(30);

        Bitmap iconBitmapTemp = CommonMethods.convertDrawableToBitmap(drawable);
        Bitmap iconBitmap = app.vehicle.manage.helper.CommonMethods
                .getMarkerIconForPOI(context, iconBitmapTemp, m);

        // The snippet carries the whole POI serialized by Gson, so the marker holds every model
        // field alongside its "POI: " plus address title.
        googleMap.addMarker(new MarkerOptions().position(latLng)
                .title("POI: " + m.getAddress())
                .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                .snippet(new Gson().toJson(m)));

    }

    public static void getMarkerIconForPOI(Context context,
            POIModel m,
            GoogleMap googleMap) {

        // The returned instance is not kept.
        SessionManager.getInstance(context);

        // This test does not exclude the text "null"; addFollower checks for it again before
        // loading.
        if (m.getImage() != null && !m.getImage().isEmpty()) {
            addFollower(m, context, googleMap);
        }

    }

    public static void addFollower(POIModel poiModel, Context context, GoogleMap googleMap) {

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The photo_marker view is inflated without a parent and never shown. It is only rendered
        // into the marker's icon bitmap.
        View marker = li.inflate(R.layout.photo_marker, null);

        ImageView imgMarker = (ImageView) marker.findViewById(R.id.img_marker);
        TextView txtMarker = (TextView) marker.findViewById(R.id.text_markerLabel);

        txtMarker.setText(poiModel.getTitle());

        if (poiModel.getImage() != null
                && !poiModel.getImage().equals("null")
                && !poiModel.getImage().equals("")) {

            // The request crops the image to a circle and bypasses Glide's memory cache, so each
            // load decodes the image again instead of reusing a cached bitmap.
            Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                    .skipMemoryCache(true)
                    .circleCrop()).asBitmap().load(poiModel.getImage()).into(new
                    SimpleTarget<Bitmap>() {
                        // The marker is created only here. A POI whose image never loads therefore
                        // gets no marker at all.
                        @Override
                        public void onResourceReady(Bitmap resource,
                                Transition<? super Bitmap> transition) {

                            // The loaded bitmap becomes a circular drawable inside the inflated
                            // view. createDrawableFromView then turns the whole view, image and
                            // title label together, into the icon.
                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.
                                    create(context.getResources(), resource);
                            dr.setCircular(true);

                            double lat = Double.parseDouble(poiModel.getLat());
                            double lon = Double.parseDouble(poiModel.getLng());

                            LatLng latLng = new LatLng(lat, lon);

                            imgMarker.setImageDrawable(dr);

                            googleMap.addMarker(new MarkerOptions().title("POI: "
                                    + poiModel.getAddress())
                                    .position(latLng).title("POI: " + poiModel.getAddress())
                                    .snippet(new Gson().toJson(poiModel))
                                    .icon(BitmapDescriptorFactory.fromBitmap(CommonMethods
                                            .createDrawableFromView(context, marker))));

                        }
                    });
        }

    }

    public static void fetchPoiListFromServer(Context context,
            RealmDataUpdatedDelegate delegate) {
        sessionManager = SessionManager.getInstance(context);

        // Full request and response bodies are logged, but the Authorization header is redacted so
        // the bearer token does not appear in logs.
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(
                HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");

        // Connect and read each time out after 45 seconds. A network interceptor from
        // FlipperInitializer is added after the logging interceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);
        // The token and user id come from the sessionManager that was set just above.
        Call<ResponseModel<List<POIModel>>> call =
                request.getPoiList(sessionManager.getBearerToken(),
                        sessionManager.getUserId(), 10000);
        call.enqueue(new Callback<ResponseModel<List<POIModel>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<POIModel>>> call,
                    Response<ResponseModel<List<POIModel>>> response) {

                // Only a code equal to RESPONSE_SUCCESS updates the store. Any other code, and any
                // failure (onFailure is empty), leaves the store unchanged and never calls the
                // delegate.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {

                    // RealmManager receives the fetched list and calls back when it is done. The
                    // caller's delegate is notified only at that point.
                    RealmManager.getInstance().deleteAllPoiPoints(response.body().getData(),
                            new RealmDataUpdatedDelegate() {
                                @Override
                                public void realmDataUpdated() {
                                    delegate.realmDataUpdated();
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<POIModel>>> call, Throwable t) {

            }
        });
    }

}
