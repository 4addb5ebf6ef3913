/*
 * Shows a list of contact strings as underlined rows and hands every tap to a
 * RecyclerViewItemTouchDelegate as a position, so the owner decides what a tap does. Strings
 * containing "@" and strings starting with "1" or "0" are shown as given; every other string gets
 * a "+91 - " prefix. The list is used as passed in, and the adapter never changes it.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RecyclerViewItemTouchDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> contactList;
    private final RecyclerViewItemTouchDelegate delegate;

    public HelpAdapter(Context context, ArrayList<String> contacts,
                       RecyclerViewItemTouchDelegate itemTouchDelegate) {
        this.mContext = context;
        this.contactList = contacts;
        this.delegate = itemTouchDelegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_help, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String contactDetails = contactList.get(position);

        if (contactDetails.contains("@"))
            holder.contactDetails.setText(contactDetails);
        else if (contactDetails.startsWith("1") || contactDetails.startsWith("0"))
            holder.contactDetails.setText(contactDetails);
        else holder.contactDetails.setText("+91 - " + contactDetails);

        // OR-ing the flag adds the underline and keeps the other paint flags, and repeating it on
        // a reused holder has no further effect.
        holder.contactDetails.setPaintFlags(holder.contactDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.helpMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound, not read again
                // at tap time.
                delegate.onItemTouch(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_mainHelp)
        LinearLayout helpMain;
        @BindView(R.id.text_contactDetails)
        TextView contactDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
