/*
 * Lists the sub-items of the menu passed in through navigation arguments and forwards a tap on one
 * of them to MainActivity. The adapter is attached in onResume, and only when that menu has
 * sub-items. A tap logs an analytics event if the item belongs to the LEARN_LANGUAGE or GAMES
 * menus, then hands the item id to the activity.
 */
package uk.co.peldaria.audiobook.ebooks.ui.sub_menu

import app.menu.SubMenuAdapter
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentSubMenuBinding
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.model.Menu
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

class SubMenuFragment : BaseFragment<FragmentSubMenuBinding>(LayoutIds.fragment_sub_menu),
    SubMenuAdapter.SubMenuClickListener {

    /**
     * The navigation arguments; menu supplies the menu whose sub-items are listed.
     */
    private val args: SubMenuFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        val subMenu = args.menu
        // With a null or empty sub-menu list no adapter is set.
        if (subMenu.subMenuList.isNullOrEmpty().not()) {
            binding.recyclerView.adapter = SubMenuAdapter(args.menu, this)
        }
    }

    override fun onSubMenuSelected(item: SubMenu) {
        // Returns without logging or navigating when the fragment is not attached to an activity.
        val activity = activity as MainActivity? ?: return
        if (Menu.LEARN_LANGUAGE.subMenuList?.contains(item) == true) {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("common_phrases_words_sub_menu:${activity.getString(item.title)}", null)
        }
        if (Menu.GAMES.subMenuList?.contains(item) == true) {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("games_sub_menu:${activity.getString(item.title)}", null)
        }
        // Navigation runs for every item, whether or not an event was logged above.
        activity.onMenuItemClicked(item.id, true, "subMenu")
    }
}
