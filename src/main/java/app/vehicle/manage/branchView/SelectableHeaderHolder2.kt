/*
 * Draws one user of the vehicle list's user tree. A user's sub-users, read from the session's
 * user data, become its child nodes, and the arrow is shown only when there are any. Tapping a
 * user's name makes it the selected user (stored as the tree selection, whose vehicles the list
 * then loads), marks it and unmarks the others, and asks the fragment to refresh and open the
 * node.
 */
package app.vehicle.manage.branchView

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import app.vehicle.manage.R
import app.vehicle.manage.databinding.NewItemRowParentUserBinding
import app.vehicle.manage.fragments.VehicleListFragment
import app.vehicle.manage.managers.SessionManager
import com.unnamed.b.atv.model.TreeNode

class SelectableHeaderHolder2(context: Context, private val fragment: VehicleListFragment) :
    TreeNode.BaseNodeViewHolder<MyHolder2.IconTreeItem>(context) {

    private val mSessionManager: SessionManager = SessionManager.getInstance(context)
    private lateinit var binding: NewItemRowParentUserBinding

    override fun createNodeView(node: TreeNode, value: MyHolder2.IconTreeItem): View {
        binding = NewItemRowParentUserBinding.inflate(LayoutInflater.from(context))
        binding.textParentUserName.text = value.name
        binding.groupParentIndicator.setImageResource(R.drawable.ic_next_arrow)

        // Children are added once; the holder is created again when the tree is rebuilt.
        if (node.children.isEmpty()) {
            val selectedId = mSessionManager.getselectedtreeviewid()
            for (subUser in mSessionManager.getSubUserListFromId(value.userId.toString())) {
                val subUserId = subUser.subUserId.toIntOrNull() ?: continue
                node.addChild(
                    TreeNode(MyHolder2.IconTreeItem(null, subUserId, subUser.userName, subUser.subUserId == selectedId))
                        .setViewHolder(SelectableHeaderHolder2(context, fragment))
                )
            }
        }
        binding.groupParentIndicator.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE

        showSelection(value.isSelected)
        binding.textParentUserName.setOnClickListener {
            mSessionManager.saveselectedtreeviewid(value.userId.toString())
            mSessionManager.saveselectedtreeviewname(value.name)
            unselectAll(node.root)
            value.isSelected = true
            showSelection(true)
            fragment.doupdateintreeview(node)
        }
        return binding.root
    }

    private fun unselectAll(treeNode: TreeNode) {
        for (child in treeNode.children) {
            val item = child.value as MyHolder2.IconTreeItem
            if (item.isSelected) {
                item.isSelected = false
                val holder = child.viewHolder
                if (holder is SelectableHeaderHolder2 && holder.isInitialized) holder.showSelection(false)
            }
            unselectAll(child)
        }
    }

    private fun showSelection(isSelected: Boolean) {
        binding.textParentUserName.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * The arrow turns a quarter while the user's node is open.
     */
    override fun toggle(active: Boolean) {
        binding.groupParentIndicator.rotation = if (active) 90f else 0f
    }
}
