/*
 * Declares two file-private string constants used as argument keys.
 */
package fenvenix.evive.utils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
