/*
 * Holds one decoded oscilloscope sample: its channel, value and validity flag.
 */
package fenvenix.evive.protocol

class OscilloscopeReadData(var channelID:Int, var data:Float, override var isValid: Boolean) : EviveReadData
