/*
 * Pin number and value pair whose fields can be changed in place.
 */
package fenvenix.evive.protocol

data class MutablePair (var pin:Int, var value:Int)
