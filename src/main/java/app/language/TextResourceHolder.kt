package app.language

/** A choice shown by its string resource, such as a row of the notification-count list. */
interface TextResourceHolder {
    val resId: Int
}
