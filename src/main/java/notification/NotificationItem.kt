package notification

/** One button of the static notification: label, icon, the menu item it opens and the analytics event of a tap (none by default). */
data class NotificationItem(val title: String, val icon: Int, val menuId: Int, val event: String? = null)
