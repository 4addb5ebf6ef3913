/*
 * Connects FollowerActivity's layout views to its fields and handlers. The constructor looks up
 * each required view, casts it and stores it in the activity. It then attaches listeners that
 * forward to onPageChangeListener, onClickChat, onClickFollowers and onClickClose. The views are
 * also kept here so unbind can detach exactly the listeners it added; unbind can succeed only
 * once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FollowerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private FollowerActivity target;

    private View viewpagerView;
    private ViewPager.OnPageChangeListener viewpagerPageChangeListener;
    private View chatTextView;
    private View mapTextView;
    private View closeView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public FollowerActivity_ViewBinding(FollowerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowerActivity_ViewBinding(final FollowerActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.viewpager_chatFollower, "field 'viewpager' and method 'onPageChangeListener'");
        target.viewpager = Utils.castView(view, R.id.viewpager_chatFollower, "field 'viewpager'", ViewPager.class);
        this.viewpagerView = view;
        // Only page selection is forwarded; the scroll callbacks are left empty.
        viewpagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int p1) {
                target.onPageChangeListener(p1);
            }

            public void onPageScrollStateChanged(int p1) {
            }

            public void onPageScrolled(int p1, float p2, int p3) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewpagerPageChangeListener);

        view = Utils.findRequiredView(source, R.id.text_chatFollower, "field 'mFollowerChatText' and method 'onClickChat'");
        target.mFollowerChatText = Utils.castView(view, R.id.text_chatFollower, "field 'mFollowerChatText'", TextView.class);
        this.chatTextView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been dispatched, so a double tap runs onClickChat once.
        chatTextView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onClickChat();
            }
        });

        view = Utils.findRequiredView(source, R.id.text_followerMap, "field 'mFollowerMapText' and method 'onClickFollowers'");
        target.mFollowerMapText = Utils.castView(view, R.id.text_followerMap, "field 'mFollowerMapText'", TextView.class);
        this.mapTextView = view;
        mapTextView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onClickFollowers();
            }
        });

        // The close layout has no field in the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.layout_closeFollowerActivity, "method 'onClickClose'");
        this.closeView = view;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onClickClose();
            }
        });

    }

    public void unbind() {
        FollowerActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the layout views.
        target.viewpager = null;
        target.mFollowerChatText = null;
        target.mFollowerMapText = null;

        ((ViewPager) viewpagerView).removeOnPageChangeListener(viewpagerPageChangeListener);
        viewpagerPageChangeListener = null;
        viewpagerView = null;

        // Listeners are removed before the view references are cleared, because those references
        // are needed to reach the views.
        chatTextView.setOnClickListener(null);
        chatTextView = null;
        mapTextView.setOnClickListener(null);
        mapTextView= null;
        closeView.setOnClickListener(null);
        closeView = null;

    }
}
