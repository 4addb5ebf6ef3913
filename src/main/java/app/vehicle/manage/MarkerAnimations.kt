/*
 * Moves a map marker smoothly to a new position by animating its position property with an
 * ObjectAnimator. Both overloads build the same two pieces: a TypeEvaluator that passes each
 * frame's fraction to the supplied LatLngInterpolator, and a Property over the marker's position.
 * The first runs for a fixed time with no callbacks. The second takes the duration and reports
 * every animator lifecycle callback to a MarkerAnimationDelegate as a MyConstants ANIMATION_*
 * code.
 */
package app.vehicle.manage

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.util.Property
import app.vehicle.manage.interfaces.LatLngInterpolator
import app.vehicle.manage.interfaces.MarkerAnimationDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.jvm.JvmStatic

object MarkerAnimations {
    /*
     * Animates the marker's position to finalPosition over 3000 ms,
     * interpolating with the given LatLngInterpolator.
     */
    @JvmStatic
    fun animateMarkerToICS(marker: Marker, finalPosition: LatLng, latLngInterpolator: LatLngInterpolator) {
        // Called on every frame: startValue is the marker's position when start() ran and endValue
        // is finalPosition, so the interpolator alone decides the path between them.
        val typeEvaluator =
            TypeEvaluator { fraction: Float, startValue: LatLng?, endValue: LatLng? -> latLngInterpolator.interpolate(fraction, startValue, endValue) }
        // Finds getPosition and setPosition on Marker by reflection, so each computed LatLng is
        // written straight into the marker.
        val property =
            Property.of(
                Marker::class.java, LatLng::class.java,
                "position"
            )
        val animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition)
        animator.setDuration(3000)
        animator.start()
    }

    @JvmStatic
    fun animateMarkerToICS(
        marker: Marker,
        finalPosition: LatLng,
        latLngInterpolator: LatLngInterpolator,
        duration: Long,
        delegate: MarkerAnimationDelegate
    ) {
        val typeEvaluator =
            TypeEvaluator { fraction: Float, startValue: LatLng?, endValue: LatLng? -> latLngInterpolator.interpolate(fraction, startValue, endValue) }
        val property =
            Property.of(
                Marker::class.java, LatLng::class.java,
                "position"
            )
        val animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition)
        // Duration reported to the delegate; falls back to 3000 when it doesn't fit in an Int
        var time = 3000
        // Example: 5000 is reported as 5000, but 3_000_000_000 is reported as 3000 while the
        // animator still runs for the full Long; Int.MAX_VALUE also falls back because both bounds
        // are strict.
        if (duration < Int.MAX_VALUE && duration > Int.MIN_VALUE) {
            time = duration.toInt()
        }
        // A negative value makes ValueAnimator.setDuration throw IllegalArgumentException.
        animator.setDuration(duration)
        val finalDuration = time
        // Added before start() so the START callback is delivered; a cancel reports CANCEL and
        // then END, and with the default repeat count of zero REPEAT is not sent.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                delegate.animationState(animation, MyConstants.ANIMATION_START, finalDuration)
            }

            override fun onAnimationEnd(animation: Animator) {
                delegate.animationState(animation, MyConstants.ANIMATION_END, finalDuration)
            }

            override fun onAnimationCancel(animation: Animator) {
                delegate.animationState(animation, MyConstants.ANIMATION_CANCEL, finalDuration)
            }

            override fun onAnimationRepeat(animation: Animator) {
                delegate.animationState(animation, MyConstants.ANIMATION_REPEAT, finalDuration)
            }
        })
        animator.start()
    }
}
