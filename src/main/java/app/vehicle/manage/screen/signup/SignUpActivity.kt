/*
 * Hosts the sign-up steps: SignUpFragment takes the mobile number and password and asks for an
 * OTP, then replaces itself with VerifyOTPFragment on the back stack, so Back from the code returns
 * to the form.
 */
package app.vehicle.manage.screen.signup

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivitySignUpBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SignUpActivity : Hilt_SignUpActivity() {

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager restores whichever step was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.x_fragment_container, SignUpFragment())
                .commit()
        }
    }
}
