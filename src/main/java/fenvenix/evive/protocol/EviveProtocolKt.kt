@file:JvmName("EviveProtocolKt")

package fenvenix.evive.protocol

fun Byte.toUnsignedInt() = 0xff and this.toInt()

fun Byte.getIntFromByte() = (0xff and this.toInt())

// Plain-call forms of the two above; their own JVM names keep them apart from the extensions.
@JvmName("toUnsignedIntOf")
fun toUnsignedInt(b: Byte) = 0xff and b.toInt()

@JvmName("getIntFromByteOf")
fun getIntFromByte(b: Byte) = (0xff and b.toInt())
