/*
 * Shows a list of tool labels as tappable cards in a RecyclerView and reports taps by position to
 * a RecyclerItemSelectDelegate. getItemViewType compares each label with the voice-assist string
 * resource, and onCreateViewHolder inflates the matching layout for that type. onBindViewHolder
 * then picks the icon by comparing the label against further string resources. Labels are matched
 * by exact text, so the list must hold strings exactly as getString returns them for the current
 * configuration; a label with no match keeps icon id 0.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RecyclerItemSelectDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<String> mToolsList;
    private final RecyclerItemSelectDelegate mDelegate;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only the
     * value 1 gets the assist layout, and any other value falls to the normal one.
     */
    private final int VIEW_NORMAL_TOOLS_MENU = 0;
    private final int VIEW_ASSIST_TOOLS_MENU = 1;
    public ToolsAdapter(Context mContext, ArrayList<String> mToolsList, RecyclerItemSelectDelegate mDelegate) {
        this.mContext = mContext;
        this.mToolsList = mToolsList;
        this.mDelegate = mDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry equal to getString(R.string.text_voice_assist) yields 1 and gets an
        // AssistItemViewHolder; all others yield 0. A null entry would throw here.
        if (mToolsList.get(position).equals(mContext.getString(R.string.text_voice_assist))) {
            return VIEW_ASSIST_TOOLS_MENU;
        } else {
            return VIEW_NORMAL_TOOLS_MENU;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ASSIST_TOOLS_MENU) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_assist_tool, parent, false);
            return new AssistItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_tools, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        String tool = mToolsList.get(position);
        int icon = 0;
        // The holder's class, not the label, picks the branch, so binding follows whichever type
        // onCreateViewHolder created.
        if (viewHolder instanceof AssistItemViewHolder) {
            AssistItemViewHolder holder = (AssistItemViewHolder) viewHolder;
            // The assist row always shows the microphone drawable, whatever its label.
            icon = R.drawable.ic_microphone;
            holder.toolsItemImage.setImageResource(icon);
            holder.toolsItemLabel.setText(tool);
            // The listener reports the position passed to this bind call; a later rebind replaces
            // it with a listener for the new position.
            holder.toolsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDelegate.itemSelected(position);
                }
            });
        } else {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Reset first because holders are recycled: a holder that last showed the QR-scan row
            // would otherwise keep its tag visible on another tool.
            holder.newTag.setVisibility(View.GONE);
            // The first equal label wins; if none match, icon stays 0 and that id is what
            // setImageResource receives.
            if (tool.equals(mContext.getString(R.string.text_profile))) {
                icon = R.drawable.ic_profile_pic_green;
            } else if (tool.equals(mContext.getString(R.string.xml_reports))) {
                icon = R.drawable.ic_report_green;
            } else if (tool.equals(mContext.getString(R.string.text_immobilize))) {
                icon = R.drawable.ic_bolt_symbol_green;
            } else if (tool.equals(mContext.getString(R.string.xml_app_settings))) {
                icon = R.drawable.ic_setting_green;
            } else if (tool.equals(mContext.getString(R.string.text_connect_share))) {
                icon = R.drawable.ic_share_unselected;
            } else if (tool.equals(mContext.getString(R.string.text_geofence))) {
                icon = R.drawable.ic_geofence_green;
            } else if (tool.equals(mContext.getString(R.string.text_sms_commands))) {
                icon = R.drawable.ic_sms_command;
            } else if (tool.equals(mContext.getString(R.string.text_edit_vehicle_info))) {
                icon = R.drawable.ic_vehicle_info;
            } else if (tool.equals(mContext.getString(R.string.text_faq))) {
                icon = R.drawable.ic_faq;
            } else if (tool.equals(mContext.getString(R.string.text_live_streaming))) {
                icon = R.drawable.ic_live_streaming;
            } else if (tool.equals(mContext.getString(R.string.text_load_unload))) {
                icon = R.drawable.ic_load_unload;
            } else if (tool.equals(mContext.getString(R.string.xml_help))) {
                icon = R.drawable.ic_bulb;
            } else if (tool.equals(mContext.getString(R.string.xml_logout))) {
                icon = R.drawable.ic_logout;
            } else if (tool.equals("CCTV")) {
                icon = R.drawable.ic_cctv;
            } else if (tool.equals(mContext.getString(R.string.text_roadside_assistance))) {
                icon = R.drawable.ic_rsa;
            } else if (tool.equals(mContext.getString(R.string.text_fastag))) {
                icon = R.drawable.ic_fastag;
            }else if (tool.equals(mContext.getString(R.string.dashboard))) {
                icon = R.drawable.ic_dashboard;
            }else if (tool.equals(mContext.getString(R.string.text_subscriptions))) {
                icon = R.drawable.ic_payment_history;
            }else if (tool.equals(mContext.getString(R.string.text_poi))) {
                icon = R.drawable.ic_poi_green;
            }else if (tool.equals(mContext.getString(R.string.admin))) {
                icon = R.drawable.ic_admin_panel;
            }else if (tool.equals(mContext.getString(R.string.s_qr_scan))) {
                holder.newTag.setVisibility(View.VISIBLE);
                icon = R.drawable.scan_and_request_call;
            }
            holder.toolsItemImage.setImageResource(icon);
            holder.toolsItemLabel.setText(tool);
            // As in the assist branch, taps report the bound position through
            // mDelegate.itemSelected.
            holder.toolsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDelegate.itemSelected(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, including labels that match no icon.
        return mToolsList.size();
    }

    /**
     * Holder for normal tool rows; ButterKnife.bind fills its four fields from new_item_row_tools,
     * which must contain the x_new_tag view.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_toolsItem)
        CardView toolsItemLayout;
        @BindView(R.id.img_toolsImage)
        AppCompatImageView toolsItemImage;
        @BindView(R.id.text_toolsLabel)
        TextView toolsItemLabel;
        @BindView(R.id.x_new_tag)
        TextView newTag;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the voice-assist row: it uses the same ids minus the new tag and is bound from
     * new_item_row_assist_tool.
     */
    class AssistItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_toolsItem)
        CardView toolsItemLayout;
        @BindView(R.id.img_toolsImage)
        AppCompatImageView toolsItemImage;
        @BindView(R.id.text_toolsLabel)
        TextView toolsItemLabel;

        AssistItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
