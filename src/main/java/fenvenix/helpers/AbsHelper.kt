/*
 * Gives each helper subclass an onDispose teardown hook to implement.
 */
package fenvenix.helpers

abstract class AbsHelper {

    abstract fun onDispose()

}
