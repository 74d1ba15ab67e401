/*
 * Builds the app's help dialog. It inflates a bound layout and fills its first text view with two
 * string resources joined together, with a warning icon embedded in the second one. The third
 * string resource goes into the second text view. The result is wrapped in an AlertDialog with a
 * close button.
 */
package fenvenix.evive.utils

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import io.zenrarix.R
import io.zenrarix.databinding.FragMainHelpBinding

class DabbleHelpFragment : DialogFragment() {
  private lateinit var mBinding: FragMainHelpBinding

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val actv = activity!!
    val inflater = actv.layoutInflater
    mBinding = DataBindingUtil.inflate<FragMainHelpBinding>(
      inflater,
      R.layout.frag_main_help,
      null,
      false
    )
    val text2_1 = SpannableString(getText(R.string.help_menu_content2_1))
    val text2_2 = SpannableString(getText(R.string.help_menu_content2_2))
    val text2_3 = SpannableString(getText(R.string.help_menu_content2_3))
    val spannableString = SpannableStringBuilder()
    spannableString.append(text2_1)
    val dw = ContextCompat.getDrawable(actv, R.drawable.ic_main_help_warning)!!
    // ImageSpan draws the drawable using its bounds, so this fixes the icon at 38 by 38 pixels.
    dw.setBounds(0, 0, 38, 38)
    // Replaces the second character of the text with the warning icon
    text2_2.setSpan(ImageSpan(dw, ImageSpan.ALIGN_BASELINE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The span is set before appending, so the builder copies it; setting it afterward on text2_2
    // would not affect the builder.
    spannableString.append(text2_2)

    mBinding.tvMainHelpPart1.text = spannableString
    mBinding.tvMainHelpPart2.text = text2_3

    // The positive button dismisses the dialog held by this fragment.
    return AlertDialog.Builder(requireContext())
      .setTitle("How to use Dabble")
      .setView(mBinding.root)
      .setPositiveButton("close") { di, i ->
        dialog?.dismiss()
      }
      .create()
  }


  private fun createBoldSpannableStrings(string: String): SpannableString {
    val spannableString = SpannableString(string)
    // Inclusive flags make text inserted at either end of the string bold as well.
    spannableString.setSpan(
      StyleSpan(Typeface.BOLD),
      0,
      spannableString.length,
      Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannableString
  }
}
