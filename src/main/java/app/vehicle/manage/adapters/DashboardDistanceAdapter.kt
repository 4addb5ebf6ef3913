/*
 * Shows one row per tracker with its vehicle name, its monthly and weekly distance text, and a
 * line chart of that week's distance reports, all read from RealmManager by device id on each
 * bind. onBindViewHolder fetches the data and hands the week list to updateChart, which sorts it
 * by timestamp, plots each report at its position index and styles the chart. X-axis labels map
 * those indices back to report start times through DistanceFormatter, and y-axis labels go through
 * KmFormatter. ButterKnife finds the row views and fills the holder fields through
 * ItemViewHolder_ViewBinding.
 */
package app.vehicle.manage.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.manage.Pojos.NewDistanceReportPojo
import app.vehicle.manage.Pojos.TrackerData
import app.vehicle.manage.R
import app.vehicle.manage.managers.RealmManager
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class DashboardDistanceAdapter(
    private val mContext: Context,
    private val trackerList: ArrayList<TrackerData>,
) : RecyclerView.Adapter<DashboardDistanceAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_row_dash_distance, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Three Realm reads run on every bind, so scrolling back to a row queries it again rather
        // than reusing earlier results.
        val mCurrentItem = trackerList[position]
        val distnaceArrayList =
            RealmManager.getInstance().getWeekDistanceList(mCurrentItem.deviceid.toString())
        val monthlyDistance =
            RealmManager.getInstance().getMonthlyDistance(mCurrentItem.deviceid.toString())
        val weeklyDistance =
            RealmManager.getInstance().getWeeklyDistance(mCurrentItem.deviceid.toString())
        val vehicleName = mCurrentItem.name
        // The holder fields come from optional lookups, so each id must exist in
        // item_row_dash_distance or these assertions throw.
        holder.vehicleName!!.text = vehicleName
        holder.txt_distanceMonthly!!.text = monthlyDistance
        holder.txt_distanceWeekly!!.text = weeklyDistance
        updateChart(distnaceArrayList, holder.chart_distanceWeekly)
    }

    private fun updateChart(
        distanceArray: ArrayList<NewDistanceReportPojo?>,
        chart: LineChart?,
    ) {
        // X values are list positions, not times: reports with timestamps 30, 10 and 20 become
        // points at x 0, 1 and 2 in the order 10, 20, 30, and every element must be non-null to be
        // plotted.
        val entries: MutableList<Entry> = ArrayList()
        val list = distanceArray
            .sortedBy { it?.timestamp }
        for (x in list.indices) {
            val distance = list[x]!!.distance.toFloat()
            // The report itself is attached as the entry's data object.
            entries.add(Entry(x.toFloat(), distance, list[x]))
        }

        val dataSet = LineDataSet(entries, "Distance")
        dataSet.mode = LineDataSet.Mode.LINEAR
        dataSet.cubicIntensity = 0.2f
        dataSet.setDrawFilled(false)
        dataSet.setDrawCircles(true)
        dataSet.lineWidth = 1.8f
        dataSet.circleRadius = 4f
        dataSet.setCircleColor(Color.WHITE)
        dataSet.highLightColor = Color.WHITE
        // Every setting is reapplied on each bind, which overwrites whatever a recycled holder's
        // chart kept from an earlier row.
        chart!!.description.isEnabled = false
        chart.legend.textColor = Color.WHITE
        dataSet.color = mContext.resources.getColor(R.color.lightGreen)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        val xValues = arrayOf(
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "Jun",
            "Jul",
            "Aug",
            "Sep",
            "Okt",
            "Nov",
            "Dec"
        )
        val data = LineData(dataSet)
        data.setValueTextSize(10f)
        data.setValueTextColors(listOf(Color.WHITE))
        data.setDrawValues(true)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Forcing the label count to the number of points spreads labels evenly from the first to
        // the last x, so with three points they fall on 0, 1 and 2 and line up with the reports.
        xAxis.setLabelCount(list.size, true)
        // The formatter gets the same sorted list used for the entries, so index x names the
        // report plotted at x.
        xAxis.valueFormatter = DistanceFormatter(list)

        val yAxisLeft = chart.axisLeft
        yAxisLeft.setDrawLabels(true)
        yAxisLeft.textColor = Color.WHITE
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawGridLines(false)
        yAxisLeft.setDrawZeroLine(true)
        yAxisLeft.valueFormatter = KmFormatter()

        val yAxisRight = chart.axisRight
        yAxisRight.setDrawLabels(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawGridLines(true)
        yAxisRight.setDrawZeroLine(true)

        // Setting the data alone does not repaint, so invalidate triggers the redraw with the new
        // entries.
        chart.data = data
        chart.invalidate()
    }

    class DistanceFormatter(private val distanceArray: List<NewDistanceReportPojo?>) :
        ValueFormatter() {
        /**
         * The axis value is truncated to an index, so 1.6 reads report 1; an out-of-range index or
         * a null report is caught and the bare index is shown instead.
         */
        override fun getAxisLabel(f: Float, base: AxisBase): String {
            val index = f.toInt()
            return try {
                val startTime: String = distanceArray[index]!!.startTime
                startTime
            } catch (exception: Exception) {
                exception.printStackTrace()
                index.toString()
            }
        }
    }

    class KmFormatter : ValueFormatter() {
        /**
         * The fraction is dropped, so 12.7 is labelled 12 kms.
         */
        override fun getAxisLabel(f: Float, base: AxisBase): String {
            return f.toInt().toString() + " kms"
        }
    }

    override fun getItemCount(): Int {
        return trackerList.size
    }

    /**
     * Fields start null and are set once ButterKnife binds them in init.
     */
    class ItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var chart_distanceWeekly: LineChart? = null
        var txt_distanceWeekly: TextView? = null
        var txt_distanceMonthly: TextView? = null
        var vehicleName: TextView? = null

        init {
            // Views are assigned through ItemViewHolder_ViewBinding
            ButterKnife.bind(this, this.itemView)
        }
    }

    class ItemViewHolder_ViewBinding(target: ItemViewHolder, source: View) : Unbinder {
        private var target: ItemViewHolder? = null

        /**
         * Each lookup is optional, so a missing view id leaves its field null instead of failing
         * here.
         */
        init {
            this.target = target
            target.vehicleName = Utils.findOptionalViewAsType(
                source,
                R.id.text_distanceVehcileName,
                "field 'vehicleName'",
                TextView::class.java
            )
            target.chart_distanceWeekly = Utils.findOptionalViewAsType(
                source,
                R.id.chart_distanceWeekly,
                "field 'chart_distanceWeekly'",
                LineChart::class.java
            )
            target.txt_distanceMonthly = Utils.findOptionalViewAsType(
                source,
                R.id.txt_distanceMonthly,
                "field 'txt_distanceMonthly'",
                TextView::class.java
            )
            target.txt_distanceWeekly =
                Utils.findOptionalViewAsType(
                    source,
                    R.id.txt_distanceWeekly,
                    "field 'txt_distanceWeekly'",
                    TextView::class.java
                )
        }

        override fun unbind() {
            // Unbinding twice throws, since the first call clears target.
            val target = target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.vehicleName = null
            target.chart_distanceWeekly = null
            target.txt_distanceMonthly = null
            target.txt_distanceWeekly = null
        }
    }
}
