/*
 * Binds each NewFollowerRealmModel in the given list to a row showing only its name, with no tap
 * handling. The list is kept by reference and indexed on every bind, so what is shown follows the
 * list as it stood at the last notify call.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.NewItemRowFollowersBinding;
import app.vehicle.manage.realm_model.NewFollowerRealmModel;

import java.util.List;

/**
 * The followers who joined the shared trip, one name per row.
 */
public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.ViewHolder> {

    private final List<NewFollowerRealmModel> followerList;

    public FollowerAdapter(Context mContext, List<NewFollowerRealmModel> followerList) {
        this.followerList = followerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowFollowersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is set on every bind, so a reused row never keeps an earlier follower's name.
        holder.binding.textFollowerName.setText(followerList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return followerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowFollowersBinding binding;

        ViewHolder(NewItemRowFollowersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
