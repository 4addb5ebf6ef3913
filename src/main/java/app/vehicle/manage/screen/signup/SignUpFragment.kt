/*
 * Collects a username, password and password confirmation, checks them, and asks the view model to
 * start sign-up. On a click, validateFields runs its checks in a fixed order and stops at the
 * first failure with a message. Only when it passes are the fields copied into the view model
 * before signUp is called. A success callback shows a toast and opens VerifyOTPFragment with the
 * credentials as arguments.
 */
package app.vehicle.manage.screen.signup

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.vehicle.manage.R
import app.vehicle.manage.databinding.FragmentSignupBinding
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    private val viewModel: FragmentSignUpViewModel by viewModels()
    private var mSessionManager: SessionManager? = null
    private lateinit var binding: FragmentSignupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.xGetOtp.setOnClickListener {
           if ( validateFields()) {
               // The view model's fields are set right before signUp, so the request reads the
               // values typed at the moment of the click.
               viewModel.companyId = "68"
               viewModel.username = binding.xUsername.text.toString()
               viewModel.password = binding.xPassword.text.toString()
               viewModel.signUp(object : ApiCallListener {
                   override fun onStarted() {

                   }

                   override fun onSuccess(data: Any) {
                       // The reply can arrive after the fragment is detached, and requireContext
                       // would then throw, so late results are dropped.
                       if (!isAdded) return
                       Utils.showToast(requireContext(), "OTP sent Successfully!")
                       moveToVerifyOTPFragment()
                   }

                   override fun onError(errorMessage: String) {
                       if (!isAdded) return
                       Utils.showToast(requireContext(), errorMessage)
                   }

                   override fun onApiError(errorMessage: String) {
                       if (!isAdded) return
                       Utils.showToast(requireContext(), errorMessage)

                   }

               })
           }
        }

    }

    private fun validateFields(): Boolean {
        // If either field is blank, this returns false without showing any message.
        if (binding.xUsername.text.toString()
                .isNotEmpty() && binding.xPassword.text.toString().isNotEmpty()
        ) {
            // Username must be exactly 10 characters long
            if (binding.xUsername.text.toString().length > 10 || binding.xUsername.text.toString().length < 10) {
                // For example, a 9- or 11-character username fails here before the password is
                // checked.
                Utils.showToast(requireContext(), getString(R.string.username_should_contain_min_10_numbers))
                return false
            } else if (binding.xPassword.text.toString().length < 8) {

                Utils.showToast(requireContext(), getString(R.string.password_should_conatin_eight_char))
                return false
            } else if (binding.xPassword.text.toString() != binding.xConfirmPassword.text.toString()) {
                Utils.showToast(requireContext(), getString(R.string.password_not_match))
                return false
            }else if(!binding.xCheckBox.isChecked){
                 Utils.showSnackBar(
                getString(R.string.accept_terms_and_conditions),
                requireActivity().findViewById<View>(android.R.id.content)!!
                )
                return false
            }


            return true
        } else {

            return false
        }
    }

    /**
     * The username and password are read back from the view model, so this must run after the
     * click handler has set them.
     */
    fun moveToVerifyOTPFragment() {
        val bundle = Bundle()
        bundle.putString("username",viewModel.username)
        bundle.putString("password",viewModel.password)
        val fragment = VerifyOTPFragment()
        fragment.arguments=bundle
        // Adding the transaction to the back stack means pressing Back returns to this sign-up
        // screen with its container restored.
        parentFragmentManager
            .beginTransaction()

            .replace(
                R.id.x_fragment_container, fragment,
                "phone_number_frag"
            )
            .addToBackStack("phone_number_frag")
            .commit()
    }
}
