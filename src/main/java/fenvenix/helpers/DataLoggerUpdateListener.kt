/*
 * Callbacks that DataLoggerHelperImpl posts on its handler as logging progresses.
 */
package fenvenix.helpers

interface DataLoggerUpdateListener {

    fun onColumnsConfigured(columns: List<Pair<Int, String>>)

    fun onNewFile(name: String)

    fun onRowReceived(rowData: List<Pair<Int, String>>)

    fun onFileClosed(name: String)
}
