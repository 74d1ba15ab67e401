/*
 * Names the steps of a connection attempt, and each step carries a fixed string in value.
 */
package fenvenix.evive.services

enum class ConnectStack(val value: String) {
    ICON_CLICK("bt_icon_click"),
    DEVICE_LISTING("bt_device_listing"),
    DEVICE_ITEM_CLICK("bt_device_clicked"),
    ERROR_LEVEL_1("bt_connect_error_level_1"),
    ERROR_LEVEL_2("bt_connect_error_level_2"),
    CONNECT("bt_connect_success")
}
