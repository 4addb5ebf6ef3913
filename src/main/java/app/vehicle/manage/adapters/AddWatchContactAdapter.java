/*
 * Shows one editable row per watch contact, with a name field and a phone number field, and tells
 * a delegate whether the current text differs from what was loaded. Binding a row fills the fields
 * from its WatchContactsPojo and records the non-empty loaded values in two maps keyed by
 * position. It then attaches fresh text watchers that write typed text back into the same pojo.
 * Each keystroke compares the trimmed text with the recorded value and calls isEdited with true or
 * false and the whole contacts list.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.WatchContactsPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.WatchContactEditedDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AddWatchContactAdapter extends RecyclerView.Adapter<AddWatchContactAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<WatchContactsPojo> contactsList;
    private final WatchContactEditedDelegate delegate;
    /**
     * Holds baseline phone numbers as loaded at bind time, keyed by the position passed to
     * onBindViewHolder. Only non-empty values are stored and entries are never removed, so at a
     * position with no entry every typed number counts as an edit.
     */
    private final HashMap<Integer, String> numberHashMap;
    private final HashMap<Integer, String> nameHashMap;

    public AddWatchContactAdapter(Context mContext, ArrayList<WatchContactsPojo> contactsList, WatchContactEditedDelegate delegate) {
        this.mContext = mContext;
        this.contactsList = contactsList;
        this.delegate = delegate;
        numberHashMap = new HashMap<>();
        nameHashMap = new HashMap<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_watch_contact_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The pojo and the 1-based label number both come from the holder's adapter position, so
        // position 0 shows "Phone number 1" and "Name 1".
        final WatchContactsPojo pojo = contactsList.get(holder.getAdapterPosition());
        int number = holder.getAdapterPosition() + 1;
        holder.numberLabel.setText("Phone number " + number);
        holder.nameLabel.setText("Name " + number);
        // Old watchers are detached before setText so that filling the fields for this row doesn't
        // fire the watchers of the row this holder showed before, which would write the text into
        // that other row's pojo.
        if (holder.nameWatcher != null) {
            holder.nameEdittext.removeTextChangedListener(holder.nameWatcher);
        }
        if (holder.numberWatcher != null) {
            holder.numberEdittext.removeTextChangedListener(holder.numberWatcher);
        }
        if (!pojo.getName().isEmpty()) {
            holder.nameEdittext.setText(pojo.getName());
            // The watchers write into the pojo as the user types, so a later rebind of this row
            // records the edited name as its baseline.
            nameHashMap.put(position, pojo.getName());
        } else {
            holder.nameEdittext.setText("");
            holder.nameEdittext.setHint("Name " + number);
        }

        if (!pojo.getMobileNumber().isEmpty()) {
            holder.numberEdittext.setText(pojo.getMobileNumber());
            numberHashMap.put(position, pojo.getMobileNumber());
        } else {
            holder.numberEdittext.setText("");
            holder.numberEdittext.setHint("Phone number " + number);
        }

        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty or whitespace-only text is ignored, so clearing the field leaves the
                // pojo's previous name in place and sends no callback.
                if (!charSequence.toString().trim().isEmpty()) {
                    // Text equal to the baseline is stored and reported as unedited. With a
                    // baseline of "Alice", typing "Alic" reports true and restoring "Alice"
                    // reports false.
                    if (nameHashMap.containsKey(position)
                            && Objects.requireNonNull(nameHashMap.get(position)).equals(charSequence.toString().trim())) {
                        pojo.setName(charSequence.toString().trim());
                        delegate.isEdited(false, contactsList);
                    } else if (charSequence.toString().trim().length() <= 10) {
                        // Names are limited to 10 characters
                        pojo.setName(charSequence.toString().trim());
                        delegate.isEdited(true, contactsList);
                    } else {
                        Toast.makeText(mContext, "Only 10 characters are allowed for name", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.nameEdittext.addTextChangedListener(holder.nameWatcher);

        holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    // Unlike the name, the number is written to the pojo before any comparison and
                    // has no length limit.
                    pojo.setMobileNumber(charSequence.toString().trim());
                    if (numberHashMap.containsKey(position)) {
                        if (!Objects.requireNonNull(numberHashMap.get(position)).equals(charSequence.toString().trim())) {
                            delegate.isEdited(true, contactsList);
                        } else {
                            delegate.isEdited(false, contactsList);
                        }
                    } else {
                        delegate.isEdited(true, contactsList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.numberEdittext.addTextChangedListener(holder.numberWatcher);
    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_watchContactPhoneNumberLabel)
        TextView numberLabel;
        @BindView(R.id.text_watchContactNameLabel)
        TextView nameLabel;
        @BindView(R.id.edt_watchContactPhoneNumber)
        EditText numberEdittext;
        @BindView(R.id.edt_watchContactName)
        EditText nameEdittext;
        TextWatcher nameWatcher;
        TextWatcher numberWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
