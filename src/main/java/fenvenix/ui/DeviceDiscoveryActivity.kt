package fenvenix.ui

/**
 * Intent extra key for the chosen device address returned to AbsActivity.
 */
const val EXTRA_DEVICE_ADDRESS = "extraDeviceAddress"
