/*
 * Connects StreamVehicleListActivity to its layout. It looks up the vehicle list and the
 * show-video label, sets click listeners on the label and the back image, and adds a text watcher
 * to the search field. Each listener forwards to the matching activity method: clicks reach
 * onClick and onClickGoBackStreamList, and typing reaches onTextChanged. The views that carry
 * listeners are kept in fields so unbind can detach exactly those listeners and drop every
 * reference to the activity.
 */
package app.vehicle.manage.activity.livestreaming;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StreamVehicleListActivity_ViewBinding implements Unbinder {
    private StreamVehicleListActivity target;

    private View view7f0a0661;

    private View view7f0a03b9;

    private View view7f0a01ed;

    private TextWatcher view7f0a01edTextWatcher;

    public StreamVehicleListActivity_ViewBinding(StreamVehicleListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public StreamVehicleListActivity_ViewBinding(final StreamVehicleListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with the field named in the message, when the id is absent
        // from the layout, instead of leaving the field null.
        target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_vehicleStreamList, "field 'mVehicleList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.show_video, "field 'show_video' and method 'onClick'");
        target.show_video = Utils.castView(view, R.id.show_video, "field 'show_video'", AppCompatTextView.class);
        view7f0a0661 = view;
        // Debouncing suppresses back-to-back clicks, so a double tap does not start
        // VideoListActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_goBackStreamVehicleList, "method 'onClickGoBackStreamList'");
        view7f0a03b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoBackStreamList();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_searchStreamVehicleList, "method 'onTextChanged'");
        view7f0a01ed = view;
        // Only onTextChanged forwards to the activity; the before and after callbacks are left
        // empty.
        view7f0a01edTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01edTextWatcher);
    }

    @Override
    public void unbind() {
        StreamVehicleListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVehicleList = null;
        target.show_video = null;

        // Detaching listeners stops views that outlive the binding from calling into the released
        // activity.
        view7f0a0661.setOnClickListener(null);
        view7f0a0661 = null;
        view7f0a03b9.setOnClickListener(null);
        view7f0a03b9 = null;
        ((TextView) view7f0a01ed).removeTextChangedListener(view7f0a01edTextWatcher);
        view7f0a01edTextWatcher = null;
        view7f0a01ed = null;
    }
}
