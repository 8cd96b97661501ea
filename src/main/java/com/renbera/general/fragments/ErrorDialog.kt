/*
 * Builds an AlertDialog from the values given to the constructor each time the fragment creates
 * its dialog.
 */
package com.renbera.general.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** An alert with one button; the callback runs when it is pressed. */
class ErrorDialog(private val message: String? = null, private val title: String? = null,
                  private val buttonText: String? = null, private val callback: Callback? = null) : DialogFragment() {

    /**
     * A fun interface, so callers can pass a Kotlin lambda. It runs only for the positive button;
     * with a null callback, the button just closes the dialog.
     */
    fun interface Callback {
        fun onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText) { _, _ -> callback?.onDismiss() }
                .create()
    }
}
