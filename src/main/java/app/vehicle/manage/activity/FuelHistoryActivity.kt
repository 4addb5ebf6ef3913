/*
 * Lists the latest fuel entries of one vehicle (the "deviceId" extra from FuelActivity), newest
 * first: date, litres bought, price per litre and amount paid. An entry with a bill photo shows
 * its icon, which opens the photo full screen. The header names the fuel type of the latest fill.
 */
package app.vehicle.manage.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vehicle.manage.Pojos.FuelPojo
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ItemFuelHistoryBinding
import app.vehicle.manage.databinding.NewActivityFuelHistoryBinding
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager

import java.text.DecimalFormat

class FuelHistoryActivity : AppCompatActivity() {
    private lateinit var binding: NewActivityFuelHistoryBinding
    /**
     * Gives the user id for the lookup and stores the bill address that openBill hands to
     * FullScreenImageActivity.
     */
    private lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewActivityFuelHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mSessionManager = SessionManager.getInstance(this)

        // An absent extra yields 0, and the lookup is then made with device 0.
        val deviceId = intent.getIntExtra("deviceId", 0)
        val entries = RealmManager.getInstance().getFuelEntries(deviceId, mSessionManager.userId)
        // The header trusts the entry at index 0 to be the latest; with no entries it keeps the
        // layout's own text.
        if (entries.isNotEmpty()) {
            binding.txtFuelType.text = entries[0].fuelType
        }
        binding.recyclerFuelList.layoutManager = LinearLayoutManager(this)
        // Entries are read once here, so the list does not change while the screen stays open.
        binding.recyclerFuelList.adapter = FuelHistoryAdapter(entries)
    }

    private fun openBill(url: String) {
        // FullScreenImageActivity reads the address from the session.
        mSessionManager.saveSelectedImageString(url)
        // The address is saved before the start because the new screen reads it in its onCreate.
        startActivity(Intent(this, FullScreenImageActivity::class.java))
    }

    private inner class FuelHistoryAdapter(private val entries: List<FuelPojo>) :
        RecyclerView.Adapter<FuelHistoryAdapter.ViewHolder>() {

        /**
         * Holds the row binding so each bind reaches the row's views without searching for them.
         */
        inner class ViewHolder(val item: ItemFuelHistoryBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemFuelHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = entries.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = entries[position]
            // "##.#" keeps at most one decimal and drops a trailing zero: 12.34 gives "12.3" and
            // 7.0 gives "7"; prices use "##.##", so 95.678 gives "95.68".
            val oneDecimal = DecimalFormat("##.#")
            holder.item.date.text = entry.lastFillDate
            // Entries fetched from the server carry no litres bought; the field stays empty.
            holder.item.fill.text = if (entry.lastFuelFilled.isNullOrEmpty()) ""
            else oneDecimal.format(entry.lastFuelFilled.toDouble()) + " L"
            holder.item.price.text = if (entry.pricePerLitre.isNullOrEmpty()) ""
            else getString(R.string.inr) + DecimalFormat("##.##").format(entry.pricePerLitre.toDouble())
            holder.item.total.text = if (entry.lastFilled.isNullOrEmpty()) ""
            else getString(R.string.inr) + oneDecimal.format(entry.lastFilled.toDouble())

            val billUrl = entry.filePath
            // Holders are reused, so both branches set visibility and listener; otherwise a row
            // could keep an earlier entry's icon and open that entry's bill.
            if (billUrl.isNullOrEmpty()) {
                holder.item.imgViewFuelBill.visibility = View.GONE
                holder.item.imgViewFuelBill.setOnClickListener(null)
            } else {
                holder.item.imgViewFuelBill.visibility = View.VISIBLE
                // Each bind captures this entry's own address in the listener.
                holder.item.imgViewFuelBill.setOnClickListener { openBill(billUrl) }
            }
        }
    }
}
