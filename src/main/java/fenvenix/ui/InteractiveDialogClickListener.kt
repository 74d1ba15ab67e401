/*
 * Receives clicks on a dialog's left and right buttons.
 */
package fenvenix.ui

import android.app.Dialog

interface InteractiveDialogClickListener {
    fun onRightButtonClicked(dialog: Dialog)
    fun onLeftButtonClicked(dialog: Dialog)
}
