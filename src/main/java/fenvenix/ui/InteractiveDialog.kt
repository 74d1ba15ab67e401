package fenvenix.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import io.zenrarix.databinding.DialogInteractiveBinding

/**
 * Icon, message and one or two buttons, all from the arguments: "icon" (drawable), "msg" (string
 * resource) or "msg2" (CharSequence), "btn1" (left button; absent hides it), "btn2" (right
 * button), "cancelable" (default true) and "left_color" (colour resource of the left button).
 * Each button hands the Dialog to the listener, which dismisses it.
 */
class InteractiveDialog : DialogFragment() {

    private var listener: InteractiveDialogClickListener? = null

    fun setButtonClickListener(l: InteractiveDialogClickListener) {
        listener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInteractiveBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.ivInteractiveIcon.setImageResource(args.getInt("icon"))
        if (args.containsKey("msg")) {
            binding.tvInteractiveMessage.setText(args.getInt("msg"))
        } else {
            binding.tvInteractiveMessage.text = args.getCharSequence("msg2")
        }
        if (args.containsKey("btn1")) {
            binding.btnInteractiveLeft.setText(args.getInt("btn1"))
        } else {
            binding.btnInteractiveLeft.visibility = View.GONE
        }
        binding.btnInteractiveRight.setText(args.getInt("btn2"))
        if (args.containsKey("left_color")) {
            binding.btnInteractiveLeft.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), args.getInt("left_color")))
        }
        isCancelable = args.getBoolean("cancelable", true)
        binding.btnInteractiveLeft.setOnClickListener { listener?.onLeftButtonClicked(requireDialog()) }
        binding.btnInteractiveRight.setOnClickListener { listener?.onRightButtonClicked(requireDialog()) }
        return binding.root
    }
}
