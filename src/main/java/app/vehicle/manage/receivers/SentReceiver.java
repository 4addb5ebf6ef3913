/*
 * Reports the outcome of a sent SMS to the user with a long toast, based on the result code
 * attached to the broadcast when sending finished.
 */
package app.vehicle.manage.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import app.vehicle.manage.R;

public class SentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Activity.RESULT_OK shows the success toast. Every SmsManager error code shows the same
        // retry toast, so the separate error cases currently produce identical text.
        switch (getResultCode()) {
            case Activity.RESULT_OK:

                Toast.makeText(context, context.getString(R.string.toast_message_sent_successfully), Toast.LENGTH_LONG).show();

                break;

            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:

                Toast.makeText(context, context.getString(R.string.toast_something_wrong_try_again), Toast.LENGTH_LONG).show();

                break;

            case SmsManager.RESULT_ERROR_NO_SERVICE:

                Toast.makeText(context, context.getString(R.string.toast_something_wrong_try_again), Toast.LENGTH_LONG).show();

                break;

            case SmsManager.RESULT_ERROR_NULL_PDU:

                Toast.makeText(context, context.getString(R.string.toast_something_wrong_try_again), Toast.LENGTH_LONG).show();

                break;

            case SmsManager.RESULT_ERROR_RADIO_OFF:

                Toast.makeText(context, context.getString(R.string.toast_something_wrong_try_again), Toast.LENGTH_LONG).show();

                break;

            default:

                // Codes not listed above also land here, so any new error code is still reported
                // to the user without changes.
                Toast.makeText(context, context.getString(R.string.toast_something_wrong_try_again), Toast.LENGTH_LONG).show();

                break;
        }
    }
}
