package fenvenix.evive.protocol

/**
 * Function codes for the HTTP request, response status and response body.
 */
enum class InternetFunctions(val value: Int) {
    HTTP_REQ(1),
    HTTP_RES_STATUS(2),
    HTTP_RES_BODY(3)
}
