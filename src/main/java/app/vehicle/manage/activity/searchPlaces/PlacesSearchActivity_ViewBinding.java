/*
 * Connects PlacesSearchActivity to its layout. It finds the cancel and reset images, the search
 * field, the results list and the progress bar, and stores them in the activity's fields. The two
 * images get click listeners that call onClickCancelSearch and onClickResetSearch. The search
 * field gets a text watcher that passes each new text to onTextChanged, which drives the place
 * search. The views carrying listeners are held in fields so unbind can remove exactly those
 * listeners and release the activity.
 */
package app.vehicle.manage.activity.searchPlaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacesSearchActivity_ViewBinding implements Unbinder {
    private PlacesSearchActivity target;

    private View view7f0a038d;

    private View view7f0a03ec;

    private View view7f0a01de;

    private TextWatcher view7f0a01deTextWatcher;

    public PlacesSearchActivity_ViewBinding(PlacesSearchActivity target) {
        // Uses the window's decor view as the lookup root, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PlacesSearchActivity_ViewBinding(final PlacesSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method in the message, if the id is missing; castView then
        // checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.img_cancelPlaceSearch, "field 'img_cancelPlaceSearch' and method 'onClickCancelSearch'");
        target.img_cancelPlaceSearch = Utils.castView(view, R.id.img_cancelPlaceSearch, "field 'img_cancelPlaceSearch'", AppCompatImageView.class);
        view7f0a038d = view;
        // Debouncing suppresses back-to-back clicks, so a double tap does not run the cancel
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_resetPlaceSearch, "field 'img_resetPlaceSearch' and method 'onClickResetSearch'");
        target.img_resetPlaceSearch = Utils.castView(view, R.id.img_resetPlaceSearch, "field 'img_resetPlaceSearch'", AppCompatImageView.class);
        view7f0a03ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResetSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_placesSearch, "field 'edt_placesSearch' and method 'onTextChanged'");
        target.edt_placesSearch = Utils.castView(view, R.id.edt_placesSearch, "field 'edt_placesSearch'", EditText.class);
        view7f0a01de = view;
        // Only onTextChanged forwards, and every text change reaches the activity, including the
        // one made by the reset button.
        view7f0a01deTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a01deTextWatcher);
        // These two views carry no listeners, so unbind only nulls their fields.
        target.list_searchedPlaces = Utils.findRequiredViewAsType(source, R.id.list_searchedPlaces, "field 'list_searchedPlaces'", RecyclerView.class);
        target.progress_placesSearch = Utils.findRequiredViewAsType(source, R.id.progress_placesSearch, "field 'progress_placesSearch'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PlacesSearchActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_cancelPlaceSearch = null;
        target.img_resetPlaceSearch = null;
        target.edt_placesSearch = null;
        target.list_searchedPlaces = null;
        target.progress_placesSearch = null;

        // Removing the listeners and the watcher keeps views from calling into the released
        // activity.
        view7f0a038d.setOnClickListener(null);
        view7f0a038d = null;
        view7f0a03ec.setOnClickListener(null);
        view7f0a03ec = null;
        ((TextView) view7f0a01de).removeTextChangedListener(view7f0a01deTextWatcher);
        view7f0a01deTextWatcher = null;
        view7f0a01de = null;
    }
}
