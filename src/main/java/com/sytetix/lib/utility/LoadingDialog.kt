package com.sytetix.lib.utility

import android.app.ProgressDialog
import android.content.Context

/**
 * One non-cancelable progress dialog for the payment pages; a new one replaces the one showing.
 */
object LoadingDialog {

    private var progressDialog: ProgressDialog? = null

    @JvmStatic
    fun showLoadingDialog(context: Context, message: String) {
        cancelLoading()
        progressDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun cancelLoading() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        progressDialog = null
    }
}
