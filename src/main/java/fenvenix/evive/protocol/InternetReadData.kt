/*
 * A parsed request, where createReadFrame sets reqUrl and isValid and reqId stays 0.
 */
package fenvenix.evive.protocol

class InternetReadData(
    val function: InternetFunctions,
    val reqId: Int,
    var reqUrl: String,
    override var isValid: Boolean
) : EviveReadData
