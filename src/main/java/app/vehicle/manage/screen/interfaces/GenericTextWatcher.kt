/*
 * Text watcher for one OTP box: once the box holds its digit, focus moves on to the next box.
 */
package app.vehicle.manage.screen.interfaces

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class GenericTextWatcher(private val currentView: View, private val nextView: View) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.length == 1 && currentView !== nextView) {
            nextView.requestFocus()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
