package app.vehicle.manage.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in, for the host: the registration token that Google Play services hands out on a
 * device. FirebaseMessaging asks Play services for it, and Robolectric has no Play services, so
 * here this installation's token is a random id, made on first request and forgotten by
 * deleteToken, as the service does. Set for every run in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    private static String token;

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) token = UUID.randomUUID().toString().replace("-", "");
            return Tasks.forResult(token);
        }
    }

    @Implementation
    protected Task<Void> deleteToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            token = null;
        }
        return Tasks.forResult(null);
    }

    @Resetter
    public static synchronized void reset() {
        token = null;
    }
}
