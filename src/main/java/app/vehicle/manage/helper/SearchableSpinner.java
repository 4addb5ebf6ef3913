/*
 * Replaces the spinner's drop-down with a dialog built fresh on each tap. The adapter's items are
 * copied as text into a filterable list under a search field, and typing narrows that list.
 * Tapping a row maps its text back to the full copy, selects that position in the spinner and
 * closes the dialog.
 */
package app.vehicle.manage.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;


import java.util.ArrayList;

/**
 * A spinner whose tap opens a dialog with a search field over its items instead of the drop-down.
 * Picking a row selects that item in the spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter or no items there is nothing to search, so the ordinary spinner
        // behaviour runs instead.
        if (adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        final ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is shown by its String.valueOf text, so the adapter's own row views are
            // not used; a null item becomes the text "null".
            items.add(String.valueOf(adapter.getItem(i)));
        }
        // The adapter gets a separate copy, so items keeps every original position for the lookup
        // on click, whatever the adapter does to its own list while filtering.
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));

        EditText searchField = new EditText(getContext());
        searchField.setHint("Search");
        ListView listView = new ListView(getContext());
        listView.setAdapter(listAdapter);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchField);
        layout.addView(listView);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's filter runs off the UI thread and keeps items whose text, or a
                // space-separated word in it, starts with the typed text, ignoring case; an empty
                // query brings back the whole list.
                listAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The filtered list shows a subset, so the picked text is mapped back to its position.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With repeated labels, indexOf returns the first match, so for items ["A", "B", "A"]
            // picking the second "A" selects position 0.
            setSelection(items.indexOf(listAdapter.getItem(position)));
            dialog.dismiss();
        });
        dialog.show();
        // Returning true marks the click as handled, so the normal drop-down never opens.
        return true;
    }
}
