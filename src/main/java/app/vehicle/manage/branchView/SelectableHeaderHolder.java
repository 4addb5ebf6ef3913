/*
 * Draws one branch of the sub-user tree with a check box. A branch's own sub-users, read from the
 * session's user data, become its child nodes, and the arrow is shown only when there are any;
 * tapping the row expands or collapses it. Ticking a branch adds its user name to the selected
 * branch list (unticking removes it) and posts an UpdateDeviceListEvent with the device ids of
 * all selected branches and their names joined, so the screens showing vehicles filter by them.
 */
package app.vehicle.manage.branchView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.vehicle.manage.Pojos.SubUserPojo;
import app.vehicle.manage.databinding.NewItemRowChildUserBinding;
import app.vehicle.manage.eventBus.UpdateDeviceListEvent;
import app.vehicle.manage.managers.SessionManager;

import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectableHeaderHolder extends TreeNode.BaseNodeViewHolder<MyHolder.IconTreeItem> {
    private final SessionManager mSessionManager;
    private NewItemRowChildUserBinding binding;

    public SelectableHeaderHolder(Context context) {
        super(context);
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public View createNodeView(TreeNode node, MyHolder.IconTreeItem value) {
        binding = NewItemRowChildUserBinding.inflate(LayoutInflater.from(context));
        binding.textChildUserName.setText(value.userName);
        binding.groupChildIndicator.setImageResource(value.icon);

        // Children are added once; the holder is created again when the tree is rebuilt.
        if (node.getChildren().isEmpty()) {
            ArrayList<String> selectedBranches = mSessionManager.getSelectedBranchList();
            for (SubUserPojo subUser : mSessionManager.getSubUserListFromId(value.subUserId)) {
                node.addChild(new TreeNode(new MyHolder.IconTreeItem(value.icon, subUser.getUserName(),
                        subUser.getSubUserId(), selectedBranches.contains(subUser.getUserName())))
                        .setViewHolder(new SelectableHeaderHolder(context)));
            }
        }
        binding.groupChildIndicator.setVisibility(node.isLeaf() ? View.INVISIBLE : View.VISIBLE);

        showSelection(value.isSelected);
        binding.groupChildSelector.setOnClickListener(v -> {
            value.isSelected = !value.isSelected;
            ArrayList<String> selectedBranches = mSessionManager.getSelectedBranchList();
            if (value.isSelected) {
                if (!selectedBranches.contains(value.userName))
                    selectedBranches.add(value.userName);
            } else {
                selectedBranches.remove(value.userName);
            }
            mSessionManager.saveSelectedBranchList(new Gson().toJson(selectedBranches));
            showSelection(value.isSelected);
            EventBus.getDefault().post(new UpdateDeviceListEvent(mSessionManager.getDeviceIdListAgainstUsernameList(),
                    mSessionManager.getSelectedBranchesUserNameString()));
        });
        return binding.getRoot();
    }

    private void showSelection(boolean isSelected) {
        binding.groupChildSelector.setImageResource(isSelected
                ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }

    /**
     * The arrow turns a quarter while the branch is open.
     */
    @Override
    public void toggle(boolean active) {
        binding.groupChildIndicator.setRotation(active ? -90 : 0);
    }
}
