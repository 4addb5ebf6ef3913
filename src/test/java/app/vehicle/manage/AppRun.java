package app.vehicle.manage;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.activity.LoginActivity;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.fragments.MapFragment;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.managers.SessionManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.FirebaseApp;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.Backend;

/**
 * The app under Robolectric as a device runs it, against a freshly seeded backend stand-in: the
 * user has allowed the permissions the app asks for, started activities come up as the system
 * would bring them, and network answers get real time to arrive. Used by the start and, as a
 * rule, by the tests.
 */
public final class AppRun extends ExternalResource {
    public Application app;
    private Activity top;

    @Override
    public void before() throws Exception {
        // Retrofit hands answers to the main thread when it finds itself on Android's VM (its
        // Platform reads java.vm.name once); this JVM is not Dalvik, so it is told so at that time.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppRun.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Backend.start();
        Backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // Robolectric keeps one class loader for many tests: singletons of an earlier test's
        // application are dropped, as a new process would not have them (the default EventBus
        // too: its subscribers are the earlier test's screens, never stopped).
        for (Class<?> type : new Class<?>[] {SessionManager.class, app.vehicle.manage.retrofit.RetrofitJWTClient.class,
                app.vehicle.manage.retrofit.RetrofitJWTMainClient.class, app.vehicle.manage.retrofit.TraccarRetrofitClient.class,
                app.vehicle.manage.utils.LoadingDialog.class, org.greenrobot.eventbus.EventBus.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // FileProvider keeps the folders it read per authority; this application's are new.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // ButterKnife takes one click per frame through a static flag that a posted message sets
        // again; an earlier test that ended on a click left it off.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // What the manifest's FirebaseInitProvider does on a device; Robolectric does not run it.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        ShadowSettings.setCanDrawOverlays(true);
        // Without Play services a phone refuses to bind its services (Razorpay's advertising-id
        // task would otherwise wait for ever, and with it every later AsyncTask).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { top = activity; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * Lets the answers still on their way arrive, and their callbacks run, before Robolectric
     * drops this application, so that none of them runs into the next test's (where they would
     * make the singletons again on this application).
     */
    @Override
    public void after() {
        for (int round = 0; round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 100 && !Backend.quietFor(500); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) break;
        }
    }

    /** The activity in front, as the user sees it. */
    public Activity top() {
        return top;
    }

    public Activity start(Intent intent) {
        ActivityScenario.launch(intent);
        return top;
    }

    /**
     * Half a second of the app's time: main-thread work, network answers, started activities. The
     * app's clock waits (up to three seconds) while the backend is answering, as a phone's
     * network is quick next to the app's timers; a loaded machine is not.
     */
    public void step() {
        long end = System.currentTimeMillis() + 3000;
        do {
            try {
                Thread.sleep(50);                                  // network callbacks run on real threads
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (!Backend.quietFor(150) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        // what the system does with startActivity; the system's own screens are not run here
        if (next != null && app.getPackageManager().resolveActivity(next, 0) != null) start(next);
    }

    /** Steps until an activity of the type is in front (at most half a minute of app time). */
    public <T extends Activity> T waitFor(Class<T> type) {
        for (int i = 0; i < 60; i++) {
            if (type.isInstance(top)) return type.cast(top);
            step();
        }
        fail("no " + type.getSimpleName() + " came up; in front: " + top);
        return null;
    }

    /** Steps until the condition holds (at most half a minute of app time). */
    public void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) step();
        if (!condition.getAsBoolean()) fail("the app did not get there; in front: " + top);
    }

    /** Logs in on the login screen as a user does, and returns the screen it opens. */
    public <T extends Activity> T login(String username, String password, Class<T> lands) {
        LoginActivity login = (LoginActivity) start(new Intent(app, LoginActivity.class));
        type(login, R.id.edt_username, username);
        type(login, R.id.edt_loginPassword, password);
        tap(login.findViewById(R.id.img_loginSubmit));
        return waitFor(lands);
    }

    /** Ravi, a user of his own (no dashboard): the main screen. */
    public MainActivity loginToMain() {
        return login("ravi", "ravi@123", MainActivity.class);
    }

    /** Clicks what shows the text (once it shows), as a finger would: the nearest clickable view holding it. */
    public void click(View root, String text) {
        View view = find(root, text);
        for (int i = 0; i < 20 && view == null; i++) {
            scroll(root);
            step();
            view = find(root, text);
        }
        if (view == null) fail("nothing shows \"" + text + "\" in " + texts(root, new java.util.ArrayList<>()));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
        step();
    }

    /** The same, on what the activity shows. */
    public void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The same, on what the dialog shows. */
    public void click(android.app.Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Scrolls every list and scroll view on screen a page further down, as a thumb would. */
    private static void scroll(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger tap on a vehicle's marker on the main screen's map, once the map shows it; then a frame. */
    public void tapVehicle(MainActivity main, int deviceId) throws ReflectiveOperationException {
        MapFragment map = (MapFragment) main.getSupportFragmentManager().findFragmentByTag("map");
        Field field = MapFragment.class.getDeclaredField("mMap");
        field.setAccessible(true);
        for (int i = 0; i < 60 && field.get(map) == null; i++) step();
        TrackerData vehicle = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        Point at = ((GoogleMap) field.get(map)).getProjection().toScreenLocation(new LatLng(vehicle.getLatitude(), vehicle.getLongitude()));
        View canvas = canvas(map.getView());
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        step();
    }

    private static View canvas(View view) {
        if (view.getClass().getSimpleName().equals("MapCanvas")) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = canvas(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A tap on a view, then a frame: ButterKnife takes one click per frame. */
    public void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
        step();
    }

    /**
     * A tap on a view, as a finger's: it fails where a finger could not reach the view (no size,
     * or outside its window with nothing that scrolls, pages or drags it in).
     */
    public void tap(View view) {
        // a finger taps what the screen has drawn: a view still to be laid out gets its frame first
        if (view.isLayoutRequested()) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        boolean outside = at[0] >= window.getWidth() || at[1] >= window.getHeight() || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() > window.getHeight() + 2;
        if (view.getWidth() == 0 || view.getHeight() == 0 || (outside && !scrollsIn(view))) {
            fail("a finger cannot reach " + view + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    private static boolean scrollsIn(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View group = (View) parent;
            if (group instanceof ScrollView || group instanceof NestedScrollView || group instanceof RecyclerView
                    || group instanceof AbsListView || group instanceof ViewPager
                    || (group.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                        && ((CoordinatorLayout.LayoutParams) group.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior)) {
                return true;
            }
        }
        return false;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The texts a view shows, in layout order (hints of empty fields in brackets). */
    public static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof EditText && ((EditText) view).getText().length() == 0 && ((EditText) view).getHint() != null) {
            out.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
