/*
 * Shows an image loaded from a URL passed in the launching intent and closes itself when the close
 * button is tapped, when back is pressed, or after a delay set by another intent extra. Every
 * close path ends in close(), which calls setShowAd(false) on the session manager and finishes the
 * activity. onCreate sets sessionManager before it starts the timer, so close() can use it when
 * the timer fires.
 */
package app.vehicle.manage.activity

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.View
import android.util.Log
import android.widget.ImageView
import app.vehicle.manage.databinding.ActivitySpecialEventBinding
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.utils.Coroutines
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@AndroidEntryPoint(AppCompatActivity::class)
class SpecialEventActivity : Hilt_SpecialEventActivity() {

    var sessionManager: SessionManager? = null
    private var splashUrl: String? = null
    private var visibleDuration: Long? = null
    private val binding by lazy { ActivitySpecialEventBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sessionManager = SessionManager.getInstance(this)

        splashUrl = intent.getStringExtra(EXTRA_SPLASH_URL)
        // If the extra is missing, the value is 5; an extra of 3 becomes 3000 ms on the next step.
        visibleDuration = intent.getLongExtra(EXTRA_VISIBLE_DURATION, 5)
        // The duration is passed in seconds
        visibleDuration = TimeUnit.SECONDS.toMillis(visibleDuration ?: 5)

        binding.btnClose.setOnClickListener {
            close()
        }
        autoClose(visibleDuration ?: 5)
        initData()
    }

    private fun initData() {
        binding.imgGif.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(this)
            .load(splashUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgGif)
        Log.i("TAG", "success: $splashUrl")
        // The loading text is hidden as soon as the request is queued, not when the image arrives,
        // because Glide loads asynchronously.
        binding.tvLoading.visibility = View.GONE
    }

    private fun autoClose(duration: Long) {
        // The coroutine suspends for the given number of milliseconds without blocking, then calls
        // close().
        Coroutines.main {
            delay(duration)
            close()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        close()
    }

    /**
     * Shared exit path for the button, the back key and the timer.
     */
    fun close() {
        sessionManager?.setShowAd(false)
        finish()
    }


    companion object {
        private const val EXTRA_SPLASH_URL = "splash_url"
        private const val EXTRA_VISIBLE_DURATION = "duration"
    }
}
