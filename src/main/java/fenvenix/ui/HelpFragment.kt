/*
 * Shows a title and message, read from arguments set by newInstance, in an AlertDialog with a
 * single close button; its argument keys and tag constant are shared with Help2Fragment and
 * AbsActivity.
 */
package fenvenix.ui

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.zenrarix.eviveui.databinding.FragmentHelpBinding

const val ARG_HELP_TITLE = "param1"
const val ARG_HELP_MESSAGE = "param2"
/**
 * AbsActivity also shows its InteractiveDialog instances under this tag.
 */
const val TAG_HELP_FRAG = "help_fragment"

class HelpFragment : DialogFragment() {
    lateinit var mBinding: FragmentHelpBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // requireArguments throws if the fragment was made without arguments, so it has to be
        // built through newInstance.
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getCharSequence(ARG_HELP_TITLE))
            .setMessage(requireArguments().getCharSequence(ARG_HELP_MESSAGE))
            .setPositiveButton("close") { _, _ -> dialog?.dismiss() }
            .create()

    }

    /**
     * LinkMovementMethod lets link spans in a CharSequence message respond to taps.
     */
    override fun onStart() {
        super.onStart()
        // Need to call after show as setMessage only exists in AlertDialog
        dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: CharSequence, message: CharSequence) =
            HelpFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(ARG_HELP_TITLE, title)
                    putCharSequence(ARG_HELP_MESSAGE, message)
                }
            }
    }
}
