/*
 * Routes a dismissed task dialog to its follow-up action. Each subclass supplies a map from
 * GameType to an action, and onDismissed dispatches on the shape of the mapped action. The action
 * can be a destination-id and directions pair, the chat activity class, or an Int id. The Int id
 * either opens the flashcard screen or goes through the host's menu handler. A type with no entry,
 * or one mapped to null, does nothing.
 */
package uk.co.peldaria.audiobook.ebooks.ui

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import app.learning.model.GameType
import com.chat.ChatActivity
import com.galnedex.dialogs.BaseDialog
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import extensions.findNavController
import java.util.HashMap

abstract class TaskBaseFragment<T: ViewDataBinding>(layoutId : Int): BaseFragment<T>(layoutId),
    BaseDialog.OnDismissListener<GameType> {
    abstract fun getActions(): HashMap<GameType, Any?>

    override fun onDismissed(gameType: GameType) {
        if(getActions().isEmpty()){
            return;
        }
        // getActions is called a second time here, so a subclass that builds a new map on each
        // call builds it twice.
        getActions()[gameType]?.let {
            when(it){
                is Pair<*, *> -> {
                    // The pair must hold an Int and then NavDirections; any other contents throw
                    // ClassCastException.
                    val destinationID : Int = it.first as Int
                    val direction : NavDirections = it.second as NavDirections
                    navigateIfCurrent(destinationID, direction)
                }
                ChatActivity::class.java ->{
                    // The task stores the chat activity's class; the chat opens through the host.
                    mainActivity?.openChat()
                }
                is Int -> {
                    // For the two send-to-box types the Int is a navigation destination, opened
                    // with mode "word" or "phrase" (SENT_NEW_PHRASE_TO_BOX gives "phrase"). Any
                    // other type passes the Int to onMenuItemClicked with false. Both paths cast
                    // activity directly, so a host other than MainActivity throws here.
                    if(gameType == GameType.SENT_NEW_WORDS_TO_BOX || gameType == GameType.SENT_NEW_PHRASE_TO_BOX){
                        findNavController(this)?.navigate(it, bundleOf(
                            "mode" to if(gameType==GameType.SENT_NEW_WORDS_TO_BOX) "word" else "phrase",
                            "isCardType" to false,
                            "configure" to (activity as MainActivity).createFlashcardConfig()
                        ))
                    }else {
                        (activity as MainActivity).onMenuItemClicked(it, false)
                    }
                }
            }
        }
    }
}
