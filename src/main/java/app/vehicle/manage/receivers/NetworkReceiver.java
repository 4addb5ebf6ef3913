/*
 * Turns each connectivity broadcast into an InternetStatus event on the default EventBus, so
 * subscribers learn whether a network is active, along with a localized message. Wi-Fi and every
 * other network type produce the same "available" event. Only a missing active network produces
 * the "unavailable" one.
 */
package app.vehicle.manage.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.managers.SessionManager;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that is the only case
        // that reaches the final "unavailable" branch.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        SessionManager.getInstance(context);
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            InternetStatus internetStatus=new InternetStatus(true,context.getString(R.string.info_internet_available));
            EventBus.getDefault().post(internetStatus);
        }
        else  if (networkInfo != null ) {
            InternetStatus internetStatus=new InternetStatus(true, context.getString(R.string.info_internet_available));
            EventBus.getDefault().post(internetStatus);
        }
        else {
            InternetStatus internetStatus=new InternetStatus(false,context.getString(R.string.info_internet_not_available));
            EventBus.getDefault().post(internetStatus);
        }
    }
}
