package fenvenix.evive.robotarm

/**
 * Bundle key that holds the index of the step to edit.
 */
const val EDIT_POS = "PosOfDataToEdit"
