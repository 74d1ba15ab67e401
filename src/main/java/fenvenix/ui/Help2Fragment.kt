/*
 * Dialog fragment showing the fragment_blank layout in an AlertDialog with close and more buttons,
 * both of which only dismiss it. newInstance stores a title and message under the same keys
 * HelpFragment uses.
 */
package fenvenix.ui

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.zenrarix.eviveui.R

class Help2Fragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate; the frameless
        // light Material theme then applies to this dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireActivity())
            .setView(R.layout.fragment_blank)
            .setPositiveButton("close") { _, _ -> dialog?.dismiss() }
            .setNegativeButton("more") { _, _ -> dialog?.dismiss() }
            .create()

    }

    /**
     * Both lookups are null-safe, so nothing happens if the dialog or a view with
     * android.R.id.message is absent.
     */
    override fun onStart() {
        super.onStart()
        // Need to call after show as setMessage only exists in AlertDialog
        dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }


    companion object {
        @JvmStatic
        fun newInstance(title: CharSequence, message: CharSequence) =
            Help2Fragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(ARG_HELP_TITLE, title)
                    putCharSequence(ARG_HELP_MESSAGE, message)
                }
            }
    }
}
