/*
 * Runs the one-time-code step of sign-up. The user types a code into four single-character fields,
 * the fields are joined and checked for a length of four, and the view model is asked to verify
 * the code along with the username and password from the fragment arguments. On success a toast is
 * shown and LoginActivity opens in a new task, and on failure the progress overlay is hidden and
 * the error text is shown. A thirty-second countdown keeps the resend button hidden, and resending
 * restarts the countdown and calls the view model's signUp.
 */
package app.vehicle.manage.screen.signup

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.vehicle.manage.R
import app.vehicle.manage.activity.LoginActivity
import app.vehicle.manage.databinding.FragmentVerifyOtpBinding
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.receivers.NetworkReceiver
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.interfaces.GenericKeyEvent
import app.vehicle.manage.screen.interfaces.GenericTextWatcher
import app.vehicle.manage.screen.utils.Utils

import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class VerifyOTPFragment : Hilt_VerifyOTPFragment() {

    /**
     * Assigned in onCreateView, and every later view access goes through it, including the timer
     * and the delayed focus callbacks.
     */
    private lateinit var binding: FragmentVerifyOtpBinding

    private val viewModel: VerifyOtpFragmentViewModel by viewModels()
    private var mSessionManager: SessionManager? = null
    /**
     * Overlay shown while a request runs and hidden in each result callback of both requests.
     */
    private lateinit var mProgress: View
    private var mNetworkReceiver: NetworkReceiver? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var countryCode: String? = null
    /**
     * Last joined code. It is refreshed from the four fields on every manual submit, and
     * isOTPValid reads it.
     */
    var otp: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own layoutInflater and not attached to container, because
        // the fragment manager attaches the returned root.
        binding = FragmentVerifyOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProgress = binding.xProgressLayout

        countryCode = arguments?.getString("country_code")
        viewModel.setCompanyId("68")

        // Username and password come only from the arguments and are pushed again in verifyOTP, so
        // each verify sends the values passed to this fragment.
        viewModel.setUsername(arguments?.getString("username").toString())
        viewModel.setPassword(arguments?.getString("password").toString())

        mSessionManager = SessionManager(requireContext())

        setFocusToDigit1()
        // The fields are normally empty at this point, so otp starts as an empty string, not null.
        otp = getOtpString()
        startSMSListener()
        initOtpTextWatcher()

        binding.xOtpSentTo.text = "sent to ".plus(arguments?.getString("username"))

        binding.xEditMobileNumber.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.xVerifyOtp.setOnClickListener {
            onClickLogin(false, "")
        }

        binding.xBtnResendOtp.setOnClickListener {
            onClickResendOTP()
        }
        // Starting the countdown here keeps resend unavailable for the first thirty seconds on the
        // screen.
        startTimerAndWaitForOTP()
    }


    // for autofill
    fun startSMSListener() {

        // Asks Play services to start listening for an incoming SMS, and the returned Task reports
        // whether listening started.
        val mClient = SmsRetriever.getClient(requireContext())
        val mTask = mClient.startSmsRetriever()
        mTask.addOnSuccessListener { _ ->
        }
        mTask.addOnFailureListener {

        }

    }

    /**
     * Each GenericTextWatcher pairs a field with the next one, and each GenericKeyEvent pairs it
     * with the previous one. The last field's watcher and the first field's key handler are paired
     * with the field itself.
     */
    private fun initOtpTextWatcher() {
        binding.xOtpDigit1.addTextChangedListener(GenericTextWatcher(binding.xOtpDigit1,binding.xOtpDigit2))
        binding.xOtpDigit2.addTextChangedListener(GenericTextWatcher(binding.xOtpDigit2,binding.xOtpDigit3))
        binding.xOtpDigit3.addTextChangedListener(GenericTextWatcher(binding.xOtpDigit3,binding.xOtpDigit4))
        binding.xOtpDigit4.addTextChangedListener(GenericTextWatcher(binding.xOtpDigit4,binding.xOtpDigit4))

        binding.xOtpDigit1.setOnKeyListener(GenericKeyEvent(binding.xOtpDigit1, binding.xOtpDigit1))
        binding.xOtpDigit2.setOnKeyListener(GenericKeyEvent(binding.xOtpDigit2, binding.xOtpDigit1))
        binding.xOtpDigit3.setOnKeyListener(GenericKeyEvent(binding.xOtpDigit3, binding.xOtpDigit2))
        binding.xOtpDigit4.setOnKeyListener(GenericKeyEvent(binding.xOtpDigit4, binding.xOtpDigit3))

        // Submit automatically once the last digit is entered
        binding.xOtpDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // afterTextChanged also fires when the digit is deleted, so the non-empty check
                // keeps clearing the last field from submitting.
                if (binding.xOtpDigit4.text!=null && binding.xOtpDigit4.text!!.isNotEmpty()) {
                    onClickLogin(false ,"")
                }
            }
        })

    }




    /**
     * With isAutoLogin true, autoOtp is checked and no connectivity test is made. With false, the
     * code is read from the four fields. Both branches show the enter-code toast on blank input,
     * call verifyOTP at length four, and otherwise show the four-digit toast. For example, digits
     * "1", "2", empty and "4" join to "124", which has length 3, so the four-digit toast appears.
     */
    fun onClickLogin(isAutoLogin: Boolean, autoOtp: String) {
        // The keyboard is hidden before any outcome, so it closes even when validation fails.
        Utils.hideKeyboard(requireContext())
        if (isAutoLogin) {
            if (autoOtp.isBlank())
                Toast.makeText(
                    requireContext(),
                    R.string.s_please_enter_otp,
                    Toast.LENGTH_SHORT
                ).show()
            else if (isOTPValid())
                verifyOTP(enteredOTP = autoOtp)

            else
                Toast.makeText(
                    requireContext(),
                    R.string.s_otp_must_be_of_4_digits,
                    Toast.LENGTH_SHORT
                ).show()

        } else {
            // Comparing with true treats a null session manager as offline.
            if (mSessionManager?.isInternetAvailable() == true) {
                otp = getOtpString()
                if (otp.isNullOrBlank())
                    Toast.makeText(
                        requireContext(),
                        R.string.s_please_enter_otp,
                        Toast.LENGTH_SHORT
                    ).show()
                else if (isOTPValid())
                    // isNullOrBlank above has already rejected null, so the non-null assertion
                    // holds here.
                    verifyOTP(enteredOTP = otp!!)

                else
                    Toast.makeText(
                        requireContext(),
                        R.string.s_otp_must_be_of_4_digits,
                        Toast.LENGTH_SHORT
                    ).show()
            } else
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.s_make_sure_you_have_an_active_data_connection))


        }
    }


    fun onClickResendOTP() {
        // mSessionManager is assigned in onViewCreated before the click listener is set, so it is
        // non-null by the time of a click.
        if (mSessionManager!!.isInternetAvailable()) {
            // The countdown restarts before the request, so the button hides at once whatever the
            // request's result.
            startTimerAndWaitForOTP()

            resendOTP()
        } else {
            Utils.showToast(requireContext(), getString(R.string.no_internet_available))
        }
    }


    override fun onStart() {
        super.onStart()
        // A new receiver is registered on each start and removed in onStop, which keeps
        // registrations paired across start and stop cycles.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        mNetworkReceiver = NetworkReceiver()
        requireContext().registerReceiver(
            mNetworkReceiver,
            intentFilter
        )
        val intentFilterM = IntentFilter()
        intentFilterM.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
    }

    override fun onStop() {
        super.onStop()
        if (mNetworkReceiver != null)
            requireContext().unregisterReceiver(mNetworkReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }


    /**
     * Calls signUp again with the values already held by the view model, and a success is reported
     * as the code being sent. onStarted leaves the overlay as it was set just above.
     */
    private fun resendOTP() {
        mProgress.visibility = View.VISIBLE
        viewModel.setCompanyId(companyId = "68")
        viewModel.signUp(object : ApiCallListener {
            override fun onStarted() {
            }

            override fun onSuccess(data: Any) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(requireContext(), getString(R.string.otp_send_successfully))
            }

            override fun onApiError(errorMessage: String) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(requireContext(), errorMessage)
            }

            override fun onError(errorMessage: String) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(requireContext(), errorMessage)

            }
        })
    }

    /**
     * All four inputs are set right before the call, so the request carries the code just entered.
     */
    private fun verifyOTP(enteredOTP: String) {
        mProgress.visibility = View.VISIBLE
        viewModel.setUsername(arguments?.getString("username").toString())
        viewModel.setPassword(arguments?.getString("password").toString())
        viewModel.setOtp(enteredOTP)
        viewModel.setCompanyId("68")
        viewModel.verifyOtp(object : ApiCallListener {
            override fun onStarted() {
                mProgress.visibility = View.VISIBLE
            }

            override fun onSuccess(data: Any) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(
                    requireContext(),
                    getString(R.string.toast_signup_success_login_to_continue)
                )
                // The new-task flag lets LoginActivity start from this fragment's context. This
                // code does not finish the current activity.
                val intent = Intent(requireContext(), LoginActivity::class.java).apply {

                    flags = Intent.FLAG_ACTIVITY_NEW_TASK

                }
                startActivity(intent)
            }


            override fun onApiError(errorMessage: String) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(requireContext() , errorMessage)
            }

            override fun onError(errorMessage: String) {
                if (!isAdded) return
                mProgress.visibility = View.GONE
                Utils.showToast(requireContext() ,  errorMessage)
            }
        })
    }


    private fun startTimerAndWaitForOTP() {
        binding.xBtnResendOtp.visibility = View.GONE
        binding.xResendOtpText.visibility = View.VISIBLE
        // totalSachedKey is the countdown length of 30000 ms, and ticks come every 1000 ms.
        val totalSachedKey = TimeUnit.SECONDS.toMillis(30)
        val tickFrequency = TimeUnit.SECONDS.toMillis(1)
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(totalSachedKey, tickFrequency) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is shown in whole seconds rounded down. For example, 29400 ms
                // left shows as 29 after the resend text.
                binding.xResendOtpText.text = getString(R.string.resend_otp_in).plus(
                    (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))

                )
            }

            // When the countdown ends, the text and the button swap back so resend becomes
            // clickable.
            override fun onFinish() {
                binding.xResendOtpText.visibility = View.GONE
                binding.xBtnResendOtp.visibility = View.VISIBLE
            }
        }.start()

    }


    /**
     * Empty fields add nothing, so a missing digit gives a shorter string rather than a gap. For
     * example, "1", "", "3", "4" gives "134".
     */
    private fun getOtpString(): String {
        return StringBuilder().append(binding.xOtpDigit1.text).append(binding.xOtpDigit2.text)
            .append(binding.xOtpDigit3.text).append(binding.xOtpDigit4.text).toString()
    }

    private fun setFocusToDigit1() {
        //set focus on first otp digit: By default keyboard not showing
        Handler(Looper.getMainLooper()).postDelayed({
            binding.xOtpDigit1.isFocusableInTouchMode = true
            binding.xOtpDigit1.isFocusable = true
            binding.xOtpDigit1.requestFocus()
            val imm =
                requireContext().applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            imm.showSoftInput(binding.xOtpDigit1, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * Checks only the length. A null otp gives false, and the characters themselves are not
     * checked here.
     */
    private fun isOTPValid() = otp?.length == 4


}
