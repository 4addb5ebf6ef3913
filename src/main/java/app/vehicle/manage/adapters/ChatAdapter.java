package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.ChatPojo;
import app.vehicle.manage.databinding.NewItemRowChatBinding;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;

/**
 * Chat messages in the order given. A message sent under the session user's name is drawn on the
 * right; any other on the left with its sender's name.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    private final ArrayList<ChatPojo> messages;
    private final SessionManager mSessionManager;

    public ChatAdapter(Context mContext, ArrayList<ChatPojo> messages) {
        this.messages = messages;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatPojo chat = messages.get(position);
        // Sent time in the phone's zone, e.g. "04:05 PM".
        String time = CommonMethods.convertDate(chat.getTime(), "hh:mm a", false);

        // FirebaseHandler.sendChat stores the sender by the session name, so that name marks our
        // own messages.
        if (mSessionManager.getName().equals(chat.getName())) {
            holder.binding.layoutMessageRight.setVisibility(View.VISIBLE);
            holder.binding.layoutMessagesLeft.setVisibility(View.GONE);
            holder.binding.textMessageRight.setText(chat.getMessage());
            holder.binding.textMessageTimeRight.setText(time);
        } else {
            holder.binding.layoutMessageRight.setVisibility(View.GONE);
            holder.binding.layoutMessagesLeft.setVisibility(View.VISIBLE);
            holder.binding.textMessageLeft.setText(chat.getMessage());
            holder.binding.textMessageTimeLeft.setText(time);
            holder.binding.textSenderNameLeft.setText(chat.getName());
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowChatBinding binding;

        ViewHolder(NewItemRowChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
