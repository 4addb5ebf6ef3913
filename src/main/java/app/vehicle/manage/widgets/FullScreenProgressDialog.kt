/*
 * A dialog styled with R.style.FullScreenDialog that shows a progress layout through view binding.
 * The binding is null until onCreate runs, which happens on the first show or create call.
 */
package app.vehicle.manage.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import app.vehicle.manage.R
import app.vehicle.manage.databinding.DialogProgressFullBinding

class FullScreenProgressDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    private var binding: DialogProgressFullBinding? = null

    override fun create() {
        super.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProgressFullBinding.inflate(layoutInflater)
        // The non-null assertion holds because the binding is assigned on the line above.
        setContentView(binding!!.root)
    }
}
