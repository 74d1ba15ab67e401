@file:JvmName("EviveProtocolKt")

package fenvenix.evive.protocol

fun Byte.toUnsignedInt() = 0xff and this.toInt()

fun Byte.getIntFromByte() = (0xff and this.toInt())
