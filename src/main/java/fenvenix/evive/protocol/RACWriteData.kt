/*
 * One robotic arm command; a theta2 of -1 means only theta1 is sent.
 */
package fenvenix.evive.protocol

class RACWriteData (val function:RACFunction, val theta1:Int, val theta2:Int)
