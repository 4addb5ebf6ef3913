/*
 * Shows power-cut, SOS, spy-mode and tow alerts as overlay windows added straight to the
 * WindowManager, so they can appear outside any activity. Each show method inflates a new binding
 * and starts a slide-up animation. It then adds the root with the layoutParams built in init and
 * wires the dismiss button to slide the view down, remove it and stop the sound. The power-cut,
 * SOS and spy-mode alerts also store a raw-resource URI in the shared uriSound and start
 * MediaPlayerVibrator with it. stopSound reads uriSound again, so it uses whichever URI the most
 * recent show call stored.
 */
package app.vehicle.manage.screen.alert

import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.vehicle.manage.databinding.DialogPowercutPopupBinding
import app.vehicle.manage.databinding.DialogSosAlertInfoPopupBinding
import app.vehicle.manage.databinding.DialogSpymodeAlertPopupBinding
import app.vehicle.manage.databinding.DialogTowAlertBinding
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.helper.MediaPlayerVibrator
import app.vehicle.manage.managers.SessionManager

class AlertPopUp(
    private val context: Context,
    private val sessionManager: SessionManager
) {
    /**
     * Each field holds only the latest inflation of its alert, so repeated calls replace it while
     * earlier views stay in the window until their own button removes them.
     */
    private var powerCutBinding: DialogPowercutPopupBinding? = null
    private var sosAlertInfoPopupBinding: DialogSosAlertInfoPopupBinding? = null
    private var spyModeAlertPopupBinding: DialogSpymodeAlertPopupBinding? = null
    private var towAlertPopupBinding: DialogTowAlertBinding? = null
    private var inflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var manager: WindowManager? =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Supplies the package part of the android.resource URIs built in the show methods.
     */
    private var packageName: String? = CommonMethods.checkAppandReturnPackageName(context)
    private var uriSound: String? = null


    fun showPowerCutAlert() {
        powerCutBinding = DialogPowercutPopupBinding.inflate(inflater!!)
        val animation = AnimationUtils.loadAnimation(context, app.vehicle.manage.R.anim.slide_up)
        powerCutBinding?.root?.startAnimation(animation)
        // The device name comes from SessionManager at call time and is placed between two string
        // resources with no added spaces.
        val powercutAlertMsg =
            context.getString(app.vehicle.manage.R.string.text_removed_your_vehicle)+
                    sessionManager.powerCutDeviceName+ context.getString(app.vehicle.manage.R.string.text_unplugged_your_device)
        powerCutBinding?.textPowercutAlertMsg?.text =  powercutAlertMsg
        manager?.addView(powerCutBinding?.root, layoutParams)
        // The listener keeps the view inflated by this call, so it removes that view.
        val powerCutView = powerCutBinding?.root
        powerCutBinding?.btnDismissPowercut?.setOnClickListener{
            dismissAlert(powerCutView)
            stopSound()
        }
        uriSound =  "android.resource://$packageName/raw/powercut"
        playSound()
        Log.d(TAG, "showPowerCutAlert")
    }

    fun showSosAlert(){
        sosAlertInfoPopupBinding = DialogSosAlertInfoPopupBinding.inflate(inflater!!)
        val animation = AnimationUtils.loadAnimation(context, app.vehicle.manage.R.anim.slide_up)
        sosAlertInfoPopupBinding?.root?.startAnimation(animation)
        val sosAlertMsg =
            context.getString(app.vehicle.manage.R.string.text_sos_alert_message_one)+
                    " (${sessionManager.sosDeviceName}) "+
                    context.getString(app.vehicle.manage.R.string.text_sos_alert_message_two)
        sosAlertInfoPopupBinding?.textSosAlertMsg?.text =  sosAlertMsg
        manager?.addView(sosAlertInfoPopupBinding?.root, layoutParams)
        val sosAlertView = sosAlertInfoPopupBinding?.root
        sosAlertInfoPopupBinding?.btnDismissPowercut?.setOnClickListener{
            dismissAlert(sosAlertView)
            stopSound()
        }
        uriSound =  "android.resource://$packageName/raw/sos"
        playSound()
    }

    fun showTowAlert(){
        towAlertPopupBinding = DialogTowAlertBinding.inflate(inflater!!)
        val animation = AnimationUtils.loadAnimation(context, app.vehicle.manage.R.anim.slide_up)
        // Only the tow alert overrides the slide-up duration, to 2000 ms, and it sets no uriSound.
        // Its dismiss therefore stops the last URI stored by another alert, or passes null if none
        // has run.
        animation.duration = 2000
        towAlertPopupBinding?.root?.startAnimation(animation)
        manager?.addView(towAlertPopupBinding?.root, layoutParams)
        val towAlertView = towAlertPopupBinding?.root
        towAlertPopupBinding?.btnDismissPowercut?.setOnClickListener{
            dismissAlert(towAlertView)
            stopSound()
        }
    }

    fun showSpyModeAlert(){
        spyModeAlertPopupBinding = DialogSpymodeAlertPopupBinding.inflate(inflater!!)
        val animation = AnimationUtils.loadAnimation(context, app.vehicle.manage.R.anim.slide_up)
        spyModeAlertPopupBinding?.root?.startAnimation(animation)
        val sosAlertMsg =
            context.getString(app.vehicle.manage.R.string.text_your_vehicle) +
                    " ${sessionManager.spyModeDeviceName} "+
                    context.getString(app.vehicle.manage.R.string.text_is_in_danger)
        spyModeAlertPopupBinding?.textSpymodeAlertMsg?.text =  sosAlertMsg
        manager?.addView(spyModeAlertPopupBinding?.root, layoutParams)
        val spyModeAlertView = spyModeAlertPopupBinding?.root
        spyModeAlertPopupBinding?.btnDismissPowercut?.setOnClickListener{
            dismissAlert(spyModeAlertView)
            stopSound()
        }
        uriSound =  "android.resource://$packageName/raw/spymode_sound"
        playSound()
    }

    /**
     * Passes the current uriSound together with the context to MediaPlayerVibrator.getInstance and
     * calls start(true) on the result.
     */
    private fun playSound() {
        MediaPlayerVibrator.getInstance(context, uriSound).start(true)
    }

    private fun stopSound() {
        MediaPlayerVibrator.getInstance(context, uriSound).stop()
    }

    /**
     * Takes the view captured by the caller's listener rather than a binding field, so a later
     * alert of the same kind cannot redirect the removal.
     */
    private fun dismissAlert(view: View?) {
        val animation = AnimationUtils.loadAnimation(context, app.vehicle.manage.R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            // Removal waits for the slide-down to finish, so the view stays visible while it
            // animates out.
            override fun onAnimationEnd(animation: Animation) {
                manager?.removeView(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
                TODO("Not yet implemented")
            }

        })
        view?.startAnimation(animation)
    }

    /**
     * Declared after every property, so it runs after their initializers and replaces the null
     * that layoutParams starts with before any show method can use it.
     */
    init {
        // TYPE_APPLICATION_OVERLAY requires the draw-over-other-apps permission on Android 8.0 and
        // later. FLAG_NOT_FOCUSABLE sends key input to the windows behind, while touches on the
        // alert still reach its button.
        layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        layoutParams?.gravity = Gravity.CENTER
        val displayMetrics = context.applicationContext.resources.displayMetrics
        // For example, a 1080 by 2400 pixel display gives x = 1080 and y = 1200, read from the
        // application context's resources.
        layoutParams?.x = displayMetrics.widthPixels
        layoutParams?.y = displayMetrics.heightPixels/2
        Log.d(TAG, "init success")
    }
    companion object {
        private val TAG = Companion::class.java.simpleName
    }
}
