/*
 * Lifecycle of one UserRequest: idle, in progress, then success or failure.
 */
package fenvenix.helpers

enum class InternetReqStates {
    IDLE, PROCESSING_REQ, RES_SUCCESS, RES_FAILED
}
