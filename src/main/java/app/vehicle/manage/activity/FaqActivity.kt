/*
 * Shows the FAQ page. Its address is the faq_url of the user's mobile app settings
 * (get_user_mobile_app_settings), fetched each time the screen opens; links open inside the page.
 */
package app.vehicle.manage.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.Pojos.GetHelp.GetHelpResponse
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityFaqBinding
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.RcRequestManager
import app.vehicle.manage.managers.RequestCallBack
import app.vehicle.manage.managers.SessionManager

class FaqActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqBinding
    /**
     * Created in onCreate before any request and shared by both callbacks through hideProgress; it
     * cannot be cancelled, so it stays up until the settings arrive or the request fails.
     */
    private lateinit var progressDialog: ProgressDialog

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webview.settings.javaScriptEnabled = true
        // A WebView without a client hands clicked links to another app; the default WebViewClient
        // makes it load them itself, which gives onBackPressed a history to step through.
        binding.webview.webViewClient = WebViewClient()

        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.progress_please_wait))

        val sessionManager = SessionManager.getInstance(this)
        // Offline, the screen shows a toast and stops here: no request is made, the dialog never
        // shows and the WebView stays blank.
        if (!sessionManager.isInternetAvailable) {
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        progressDialog.show()
        RcRequestManager.getInstance().getHelpData(sessionManager.userId, sessionManager.bearerToken,
            object : RequestCallBack<GetHelpResponse> {
                // The callbacks arrive on a worker thread.
                override fun onSuccess(rcResponse: GetHelpResponse) {
                    // The WebView and the dialog must be touched on the main thread, so each
                    // callback moves its work there.
                    runOnUiThread {
                        hideProgress()
                        // faq_url is untyped in the settings; only a text value is an address.
                        val faqUrl = rcResponse.data?.faq_url
                        // A null data, a faq_url that is null or any non-text value, and an empty
                        // string all fall to the failure toast; only non-empty text is loaded.
                        if (faqUrl is String && faqUrl.isNotEmpty()) {
                            binding.webview.loadUrl(faqUrl)
                        } else {
                            Toast.makeText(this@FaqActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFailure(rcReponseCode: Int) {
                    runOnUiThread {
                        hideProgress()
                        // A 401 ends the session through logoutUnauthorizedUser instead of a
                        // toast; every other code gets the retry toast.
                        if (rcReponseCode == RequestInterface.UNAUTHORIZED) {
                            CommonMethods.logoutUnauthorizedUser(this@FaqActivity)
                        } else {
                            Toast.makeText(this@FaqActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // getHelpData reports a 401 through onFailure and never refreshes the token.
                override fun onTokenRefresh(rcNewTokenString: String) = Unit
            })
    }

    /**
     * Back first steps back through the pages opened inside the FAQ.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun hideProgress() {
        // The answer can arrive after the activity is destroyed, when its dialog window is gone,
        // so dismiss is skipped then; isShowing skips a dialog already dismissed.
        if (progressDialog.isShowing && !isDestroyed) {
            progressDialog.dismiss()
        }
    }
}
