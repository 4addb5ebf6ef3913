/*
 * Receives a marker animation's lifecycle as a MyConstants ANIMATION_* state, with its duration.
 */
package app.vehicle.manage.interfaces;

import android.animation.Animator;

public interface MarkerAnimationDelegate {
    void animationState(Animator animation, int state, int duration);
}
