/*
 * Key listener for one OTP box: delete pressed on an empty box clears the previous box and moves
 * focus back to it.
 */
package app.vehicle.manage.screen.interfaces

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
            && currentView !== previousView && currentView.text.isNullOrEmpty()
        ) {
            previousView.text = null
            previousView.requestFocus()
            return true
        }
        return false
    }
}
