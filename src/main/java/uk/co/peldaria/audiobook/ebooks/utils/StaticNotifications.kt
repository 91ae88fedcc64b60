/*
 * Builds the fixed list of six notification items. Each one pairs a string, an icon and a
 * destination id taken from the Menu model, and all but the games item also carry an analytics
 * event name. Destinations come from fixed positions in the LEARN_LANGUAGE and TRANSLATE sub-menu
 * lists, so reordering those lists changes where each notification leads.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import android.content.Context
import notification.NotificationItem
import res.DrawableIds
import res.StringIds
import uk.co.peldaria.audiobook.ebooks.model.Menu

object StaticNotifications {

    fun buildNotifications(context: Context): List<NotificationItem> {
        // The !! and index lookups throw if a sub-menu list is null or shorter than the position
        // read; for example, TRANSLATE needs at least four entries for index 3. The games item
        // uses the top-level GAMES id and passes no event name.
        return listOf(
            NotificationItem(
                context.getString(StringIds.notif_phrases),
                DrawableIds.ic_notif_phrases,
                Menu.LEARN_LANGUAGE.subMenuList!![1].id,
                "static_notif_phrases_click"
            ),
            NotificationItem(
                context.getString(StringIds.notif_word_lock_screen),
                DrawableIds.ic_notif_word_lock_screen,
                Menu.TRANSLATE.subMenuList!![3].id,
                "static_notif_word_lock_screen_click"
            ),
            NotificationItem(
                context.getString(StringIds.notif_text_translate),
                DrawableIds.ic_notif_text_translate,
                Menu.TRANSLATE.subMenuList!![0].id,
                "static_notif_text_translate_click"
            ),
            NotificationItem(
                context.getString(StringIds.notif_conversation_translate),
                DrawableIds.ic_notif_conversation_translate,
                Menu.TRANSLATE.subMenuList!![1].id,
                "static_conversation_translate_click"
            ),
            NotificationItem(
                context.getString(StringIds.notif_camera_translate),
                DrawableIds.ic_notif_camera_translate,
                Menu.TRANSLATE.subMenuList!![2].id,
                "static_notif_camera_translate_click"
            ),
            NotificationItem(
                context.getString(StringIds.notif_games),
                DrawableIds.ic_notif_games,
                Menu.GAMES.id
            )
        )
    }

}
