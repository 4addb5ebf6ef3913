/*
 * Keeps the item labels and their tick states in two parallel arrays and shows them through a
 * private one-row adapter, never through the adapter a caller passes in. Tapping the spinner opens
 * a tick dialog bound to the same state array, and each tick rebuilds that single row.
 */
package app.vehicle.manage.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that lets several of its items be ticked in a dialog. It shows the ticked items
 * joined by commas.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    private ArrayAdapter<String> displayAdapter;

    public MultiSelectionSpinner(Context context) {
        super(context);
        init(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The superclass constructor has already handed any android:entries adapter to the real
     * spinner; it is read back here, replaced by the display adapter, then passed through
     * setAdapter to become the item list.
     */
    private void init(Context context) {
        SpinnerAdapter entries = getAdapter();
        displayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(displayAdapter);
        if (entries != null) {
            setAdapter(entries);
        }
    }

    /**
     * The given adapter only supplies the items; the spinner keeps showing the selection.
     */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (displayAdapter == null) {
            // Called from the superclass constructor for android:entries, before init.
            super.setAdapter(adapter);
            return;
        }
        // Each item becomes its text through String.valueOf, and a new list always starts with
        // nothing ticked.
        items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        selection = new boolean[items.length];
        showSelection();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selection[which] = isChecked;
        showSelection();
    }

    @Override
    public boolean performClick() {
        // The selection array itself goes to the dialog, so it opens with the current ticks;
        // returning true without calling super keeps the normal dropdown from opening.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(items[i]);
            }
        }
        // The display adapter always holds exactly one row: items A, B, C with B and C ticked show
        // "B, C", and nothing ticked shows an empty row.
        displayAdapter.clear();
        displayAdapter.add(text.toString());
    }
}
