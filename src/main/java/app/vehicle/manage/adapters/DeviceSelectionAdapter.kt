/*
 * Shows SelectedDeviceModel items as toggle rows, each toggle set from the item's isSelected flag
 * and reporting clicks to the caller's action lambda. Rows are bound from the current list, which
 * updateDataSet replaces wholesale before every row is redrawn.
 */
package app.vehicle.manage.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.manage.Pojos.SelectedDeviceModel
import app.vehicle.manage.databinding.ItemRowSubscriptionBinding

class DeviceSelectionAdapter(private var list: List<SelectedDeviceModel>, private val action: (SelectedDeviceModel) -> Unit) :
    RecyclerView.Adapter<DeviceSelectionAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemRowSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SelectedDeviceModel) {
            binding.layout2.visibility = View.GONE
            binding.textSubscriptionListName.text = data.name
            binding.toggleSubscription.isChecked = false
            binding.toggleSubscription.isChecked = data.isSelected
            // The row only forwards the item and never changes isSelected, so the caller sets the
            // new state and refreshes through updateDataSet.
            binding.toggleSubscription.setOnClickListener {
                action(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent without attaching, so the row root's layout attributes are
        // resolved against the RecyclerView.
        val binding = ItemRowSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    fun updateDataSet(newList: List<SelectedDeviceModel>) {
        list = newList;
        notifyDataSetChanged()
    }
}
