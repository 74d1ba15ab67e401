package fenvenix.evive.protocol

/**
 * T1 = read data type
 * T2 = write data type
 */
@Deprecated("Use AbsEviveProtocol")
interface EviveProtocol<T1, T2> {
    val moduleId: Int
    val startByte: Int
    val endByte: Int
    val functionIds: Map<String, Int>
    fun read(bytes: ByteArray): T1
    fun createWriteBuffer(data: T2): ByteArray
}
