/*
 * Draws one user of the vehicle list's user tree. Tapping a user makes it the selected user
 * (stored as the tree selection, whose vehicles the list then loads), marks it and unmarks the
 * others, then fetches that user's sub-users (id, name and email from tc_users) once and adds
 * them as child nodes, before asking the fragment to refresh and open the node.
 */
package app.vehicle.manage.branchView

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import app.vehicle.manage.Pojos.UserHeirarchyModel
import app.vehicle.manage.databinding.NewItemRowParentUserBinding
import app.vehicle.manage.fragments.VehicleListFragment
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.retrofit.RetrofitJWTMainClient
import com.unnamed.b.atv.model.TreeNode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectableHeaderHolder2(context: Context, private val fragment: VehicleListFragment) :
    TreeNode.BaseNodeViewHolder<MyHolder2.IconTreeItem>(context) {

    private val mSessionManager: SessionManager = SessionManager.getInstance(context)
    private lateinit var binding: NewItemRowParentUserBinding
    private var childrenFetched = false

    override fun createNodeView(node: TreeNode, value: MyHolder2.IconTreeItem): View {
        binding = NewItemRowParentUserBinding.inflate(LayoutInflater.from(context))
        binding.textParentUserName.text = value.name
        binding.groupParentIndicator.setImageResource(app.vehicle.manage.R.drawable.ic_next_arrow)
        binding.groupParentIndicator.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
        showSelection(value.isSelected)
        binding.textParentUserName.setOnClickListener { selectUser(node, value) }
        return binding.root
    }

    private fun selectUser(node: TreeNode, value: MyHolder2.IconTreeItem) {
        mSessionManager.saveselectedtreeviewid(value.userId.toString())
        mSessionManager.saveselectedtreeviewname(value.name)
        unselectAll(node.root)
        value.isSelected = true
        showSelection(true)

        if (childrenFetched) {
            fragment.doupdateintreeview(node)
            return
        }
        RetrofitJWTMainClient.getInstance().exploreService.getUserHerirachysuccess(
            "id", "name", "email", USER_LIMIT, value.userId, mSessionManager.bearerToken
        ).enqueue(object : Callback<UserHeirarchyModel> {
            override fun onResponse(call: Call<UserHeirarchyModel>, response: Response<UserHeirarchyModel>) {
                val users = response.body()?.data
                if (response.isSuccessful && users != null) {
                    childrenFetched = true
                    for (user in users) {
                        // a user is never listed under itself
                        if (user.id == value.userId) continue
                        val child = TreeNode(MyHolder2.IconTreeItem(user.email, user.id, user.name, false))
                            .setViewHolder(SelectableHeaderHolder2(context, fragment))
                        treeView.addNode(node, child)
                    }
                    binding.groupParentIndicator.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
                }
                fragment.doupdateintreeview(node)
            }

            override fun onFailure(call: Call<UserHeirarchyModel>, t: Throwable) {
                fragment.doupdateintreeview(node)
            }
        })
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

    companion object {
        private const val USER_LIMIT = 50000
    }
}
