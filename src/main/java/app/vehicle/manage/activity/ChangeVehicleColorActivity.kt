/*
 * Lets the user pick the colour of moving vehicles on the map. The seek bar runs over the colour
 * wheel; its start keeps the app's own green. The preview recolours the vehicle icon as
 * AppSettingsActivity does, and "Set preferences" stores the position and the colour code
 * (0 = no colour chosen, which GetMarkerIcon reads as the default) and returns.
 */
package app.vehicle.manage.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import app.vehicle.manage.CommonMethods
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityChangeColorBinding
import app.vehicle.manage.managers.SessionManager

class ChangeVehicleColorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangeColorBinding
    private lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mSessionManager = SessionManager.getInstance(this)

        // One step per degree of hue, after the default position 0.
        binding.colorSeekBar.max = 360
        binding.colorSeekBar.progress = mSessionManager.colorSeekBarPosition
        showPreview(colorForPosition(binding.colorSeekBar.progress))
        binding.colorSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showPreview(colorForPosition(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })

        binding.setPreferences.setOnClickListener {
            val position = binding.colorSeekBar.progress
            mSessionManager.saveColorSeekBarPosition(position)
            mSessionManager.saveOnlineVehicleColorCode(colorForPosition(position))
            finish()
        }
    }

    /**
     * Position 0 gives 0 (the default colour); position p gives the full colour of hue p - 1.
     */
    private fun colorForPosition(position: Int): Int {
        return if (position == 0) 0 else Color.HSVToColor(floatArrayOf((position - 1).toFloat(), 1f, 1f))
    }

    private fun showPreview(color: Int) {
        val icon = CommonMethods.convertDrawableToBitmap(AppCompatResources.getDrawable(this, R.drawable.ic_color_icon)!!)
        val defaultGreen = Color.parseColor("#FF0FAF84")
        binding.vehiclePreview.setImageBitmap(
            CommonMethods.replaceColor(icon, defaultGreen, if (color == 0) defaultGreen else color))
    }
}
