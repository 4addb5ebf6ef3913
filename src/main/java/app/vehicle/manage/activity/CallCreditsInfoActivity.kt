/*
 * The "know more" page of the call credits screen: what the credits are for and how they are
 * priced. The page is static; back returns to CallCreditsActivity.
 */
package app.vehicle.manage.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.databinding.NewActivityCallCreditsInfoBinding

class CallCreditsInfoActivity : AppCompatActivity() {
    private lateinit var binding: NewActivityCallCreditsInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewActivityCallCreditsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
