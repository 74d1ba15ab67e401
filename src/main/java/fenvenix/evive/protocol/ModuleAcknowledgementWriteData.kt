/*
 * moduleFunctionId above zero sets the notification frame's length byte to 2.
 */
package fenvenix.evive.protocol

data class ModuleAcknowledgementWriteData(
    val acknowledgeFunction: AcknowledgeFunctions,
    val module: EviveModule,
    val moduleFunctionId: Int
)
