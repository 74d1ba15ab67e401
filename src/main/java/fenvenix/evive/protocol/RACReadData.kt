/*
 * Empty result returned for every robotic arm read, which decodes nothing.
 */
package fenvenix.evive.protocol

class RACReadData
