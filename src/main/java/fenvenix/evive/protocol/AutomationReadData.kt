/*
 * Declares no members, so an instance carries no data.
 */
package fenvenix.evive.protocol

class AutomationReadData
