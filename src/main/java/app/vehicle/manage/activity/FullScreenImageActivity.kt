/*
 * Shows one image full screen, zoomable through TouchImageView. The callers store its URL in the
 * session (saveSelectedImageString) before starting this screen. The promotion image opened from
 * MainActivity ("isMainActivity") can change behind the same URL, so it skips Glide's memory
 * cache, as MainActivity's own dialog does.
 */
package app.vehicle.manage.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityFullScreenImageBinding
import app.vehicle.manage.managers.SessionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class FullScreenImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imageUrl = SessionManager.getInstance(this).selectedImageString
        val fromMainActivity = intent.getBooleanExtra("isMainActivity", false)
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions().skipMemoryCache(fromMainActivity).fitCenter())
            .load(imageUrl)
            .error(R.drawable.ic_image_placeholder)
            .into(binding.imgFullScreen)
    }
}
