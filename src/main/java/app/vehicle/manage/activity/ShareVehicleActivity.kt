/*
 * The share screen opened from the tools tile when no share is running: one tab shares a single
 * vehicle's live location with followers (ShareSingleVehicleFragment), the other lists the
 * vehicles to share several at once (ShareMultipleVehicleFragment). Back returns to the tools.
 */
package app.vehicle.manage.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityShareVehicleBinding
import app.vehicle.manage.fragments.ShareMultipleVehicleFragment
import app.vehicle.manage.fragments.ShareSingleVehicleFragment

class ShareVehicleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShareVehicleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pages = listOf<Fragment>(ShareSingleVehicleFragment(), ShareMultipleVehicleFragment())
        binding.viewpagerShareVehicle.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]
        }

        binding.textSingleVehicle.setOnClickListener { showPage(0) }
        binding.textMultipleVehicles.setOnClickListener { showPage(1) }
        binding.imgGoBackShareVehicleNew.setOnClickListener { moveToTools() }
        showPage(0)
    }

    /**
     * Page 0 is the single vehicle tab (left), page 1 the multiple vehicles tab (right); the
     * chosen tab is drawn green.
     */
    private fun showPage(page: Int) {
        val green = ContextCompat.getColor(this, R.color.lightGreen)
        binding.textSingleVehicle.setBackgroundResource(
            if (page == 0) R.drawable.rounded_left_corner_green_bg else R.drawable.rounded_left_corner_white_bg)
        binding.textSingleVehicle.setTextColor(if (page == 0) Color.WHITE else green)
        binding.textMultipleVehicles.setBackgroundResource(
            if (page == 1) R.drawable.rounded_right_corner_green_bg else R.drawable.rounded_right_corner_white_bg)
        binding.textMultipleVehicles.setTextColor(if (page == 1) Color.WHITE else green)
        binding.viewpagerShareVehicle.setCurrentItem(page)
    }

    override fun onBackPressed() {
        moveToTools()
    }

    private fun moveToTools() {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fragmentFlag", "bolt_tools")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
