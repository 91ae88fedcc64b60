/*
 * Abstract data binding for the chat test. The protected constructor stores the chat list, the
 * mascot container and the speech bubble's own binding, so the bubble's views are reached through
 * that nested binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.AbstractAnimationBinding;

/** Binding of fragment_test_chat: the chat list and the mascot with its speech bubble. */
public abstract class TestChatBinding extends ViewDataBinding {
    public final RecyclerView rvChat;
    public final FrameLayout layMascot;
    /**
     * A separate binding object, not a view.
     */
    public final AbstractAnimationBinding bubble;

    protected TestChatBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvChat, FrameLayout layMascot, AbstractAnimationBinding bubble) {
        super(bindingComponent, root, localFieldCount);
        this.rvChat = rvChat;
        this.layMascot = layMascot;
        this.bubble = bubble;
    }
}
