package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class PinStateProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.PIN_STATE_MONITOR ) : AbsEviveProtocol<PinStateReadData, Unit> (logger, handler) {

    /**
     * These lists outlive a single frame; position in the list equals position in the frame, and
     * changedPins2 holds references to these same entries.
     */
    val currentDigitalPinState: MutableList<MutablePair> = mutableListOf()
    val currentAnalogPinState: MutableList<MutablePair> = mutableListOf()
    /**
     * Pin numbers skipped when numbering ESP32 digital bits.
     */
    private val esp32ExcludedPins = arrayOf(1,3,6,7,8,9,10,11,20,24)

    /**
     * Byte 2 picks the layout; an unknown value leaves functionId 0 and changedPins2 empty.
     */
    override fun createReadFrame(bIn: ByteArray): PinStateReadData {

        val retVal = PinStateReadData(true)
        //bIn[2] is either digital or analog
        // digital and analog have different frames so must be parsed differently

        if(bIn[2] == PinStateFunctions.EVIVE_DIGITAL.value.toByte()) {
            retVal.functionId = PinStateFunctions.EVIVE_DIGITAL.value
            mapDigitalValue(bIn, retVal)

        } else if (bIn[2] == PinStateFunctions.EVIVE_ANALOG.value.toByte()) {
            retVal.functionId = PinStateFunctions.EVIVE_ANALOG.value
            mapAnalogValue(bIn, retVal)

        } else if (bIn[2] == PinStateFunctions.UNO_DIGITAL.value.toByte()) {
            retVal.functionId = PinStateFunctions.UNO_DIGITAL.value
            mapDigitalValue(bIn, retVal)

        } else if (bIn[2] == PinStateFunctions.UNO_ANALOG.value.toByte()) {
            retVal.functionId = PinStateFunctions.UNO_ANALOG.value
            mapAnalogValue(bIn, retVal)
        } else if (bIn[2] == PinStateFunctions.ESP32_DIGITAL.value.toByte()) {
            retVal.functionId = PinStateFunctions.ESP32_DIGITAL.value
            mapDigitalESP32Value(bIn, retVal)
        } else if (bIn[2] == PinStateFunctions.ESP32_ANALOG.value.toByte()) {
            retVal.functionId = PinStateFunctions.ESP32_ANALOG.value
            mapAnalogValue(bIn, retVal)
        }//end if

        return retVal
    }

    private fun mapDigitalValue(bIn: ByteArray, readData: PinStateReadData) {
        var pinNumber = 2 // starting pin number
        var pinAddIter = 0
        //for each byte
        for(iter in 5 until (getIntFromByte(bIn[4]) + 5)) {

            // The byte at index 6 contributes only its low four bits.
            val bitsPerByte = if(iter == 6) 4 else 8

            //jump pins if we are on an i2c pin
            if(pinNumber == 14) {
                // Pin 14 becomes 22, so pins 14 to 21 are never reported.
                pinNumber+= 8
            }

            for (i in 0 until bitsPerByte) {
                try {
                    val value = getIntFromByte(bIn[iter]) shr i and 1 //shift the byte into the most insignificant bit place, then mask (0001) to get only that value
                    // The first frame adds every pin and reports all as changed; later frames
                    // report only pins whose bit flipped.
                    if(currentDigitalPinState.lastIndex < pinAddIter) {
                        currentDigitalPinState.add(MutablePair(pinNumber, value))
                        readData.changedPins2[pinAddIter] = currentDigitalPinState[pinAddIter]
                    } else {
                        if(0 < (currentDigitalPinState[pinAddIter].value xor value)) {
                            currentDigitalPinState[pinAddIter].value = value
                            readData.changedPins2[pinAddIter] = currentDigitalPinState[pinAddIter]
                        }

                    }

                    pinNumber++
                    pinAddIter++
                } catch (e:Exception){
                    // A frame shorter than its length byte stops here; pins already processed keep
                    // their new values.
                    logger.logException(e)
                    return
                }

            } //end byte iter
        } //end frame iter
    }

    /**
     * Each reading is two bytes: high nibble is the pin, remaining 12 bits the value. Example:
     * 0x3A, 0x7F gives pin 3, value 0xA7F = 2687.
     */
    private fun mapAnalogValue(bIn: ByteArray, readData: PinStateReadData) {
        var pinAddIter = 0
        var pinNumber = 0 // the actual pin number, and may need rewriting

        //iterate over the byte array in steps of 2 (the len of the analog string), calculate actual pin number and value, store in read data
        for(i in 5 until 5 + getIntFromByte(bIn[4]) step 2) {
            pinNumber = (getIntFromByte(bIn[i]) shr 4) and 0x000f // the pin number masked on to the first 4 bits
            val value = ((getIntFromByte(bIn[i]) and 0x000f) shl 8) or (getIntFromByte(bIn[i + 1])) // mask on only the last 4 bits, shift them all the way to the last bit, then bit or with the next array
            if(currentAnalogPinState.lastIndex < pinAddIter) {
                currentAnalogPinState.add(MutablePair(pinNumber, value))
                readData.changedPins2[pinAddIter] = currentAnalogPinState[pinAddIter]
            } else if(value != currentAnalogPinState[pinAddIter].value) {
                currentAnalogPinState[pinAddIter].value = value
                readData.changedPins2[pinAddIter] = currentAnalogPinState[pinAddIter]
            }

            ++pinAddIter

        }
    }

    private fun mapDigitalESP32Value(bIn: ByteArray, readData: PinStateReadData) {
        // Incremented before first use, so the first pin is 2.
        var pinNumber = 1 // starting pin number
        var pinAddIter = 0
        //for each byte
        for(iter in 5 until (toUnsignedInt(bIn[4]) + 5)) {

            val bitsPerByte = 8

            for (i in 0 until bitsPerByte) {
                try {
                    // advance to the next pin that is not excluded
                    do {
                        pinNumber += 1
                    } while (esp32ExcludedPins.contains(pinNumber))
                    val value = toUnsignedInt(bIn[iter]) shr i and 1 //shift the byte into the most insignificant bit place, then mask (0001) to get only that value

                    // This list is shared with mapDigitalValue; an existing entry keeps its
                    // original pin number.
                    if(currentDigitalPinState.lastIndex < pinAddIter) {
                        currentDigitalPinState.add(MutablePair(pinNumber, value))
                        readData.changedPins2[pinAddIter] = currentDigitalPinState[pinAddIter]
                    } else {
                        if(0 < (currentDigitalPinState[pinAddIter].value xor value)) {
                            currentDigitalPinState[pinAddIter].value = value
                            readData.changedPins2[pinAddIter] = currentDigitalPinState[pinAddIter]
                        }

                    }

                    pinAddIter++
                } catch (e:Exception){
                    logger.logException(e)
                    return
                }
                // Ends only the current byte, ignoring its remaining bits; a later byte would
                // continue numbering from 28.
                if(pinNumber == 27) {
                    break
                }

            } //end byte iter
        } //end frame iter
    }

    private fun mapAnalogESP32Value(bIn: ByteArray, readData: PinStateReadData) {
    }

    override fun createWriteFrame(data: Unit): ByteArray {
        return ByteArray(0)
    }
}
