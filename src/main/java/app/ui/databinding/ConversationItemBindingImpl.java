/*
 * Connects a Conversation to the five views of conversation_item: the root, the source text and
 * flag, and the target text and flag. setConversation or setVariable stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the object lock, reads four properties and pushes them to the views. No
 * observable fields are tracked, so a change inside a Conversation reaches the views only after it
 * is set again or everything is invalidated.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallelix.model.Conversation;

import app.ui.BR;

public class ConversationItemBindingImpl extends ConversationItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayoutCompat rootLayout;

  private final AppCompatTextView srcText;

  private final AppCompatImageView srcFlag;

  private final AppCompatTextView targetText;

  private final AppCompatImageView targetFlag;

  /**
   * Pending-change bits are 0x1 when the conversation is replaced and 0x2 for a full rebind. The
   * field starts at -1, so every bit is set before the first executeBindings.
   */
  private long dirtyFlags = -1;

  public ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the five bound views into an array indexed 0 to 4, which the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.srcText = (AppCompatTextView) bindings[1];
    this.srcText.setTag(null);
    this.srcFlag = (AppCompatImageView) bindings[2];
    this.srcFlag.setTag(null);
    this.targetText = (AppCompatTextView) bindings[3];
    this.targetText.setTag(null);
    this.targetFlag = (AppCompatImageView) bindings[4];
    this.targetFlag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flag. 0x2 alone still matches the 0x3 mask in executeBindings,
      // so all four views are refreshed.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist here, so field-change callbacks never mark anything dirty.
    return false;
  }

  @Override
  public void setConversation(@Nullable Conversation conversation) {
    this.mConversation = conversation;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.conversation);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared in one locked step. A change arriving during binding
      // therefore sets fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    com.rallelix.model.Conversation conversation = mConversation;
    int conversationTargetFlag = 0;
    int conversationSrcFlag = 0;
    java.lang.String conversationTarget = null;
    java.lang.String conversationSrc = null;
    // Either bit triggers the read. A null conversation leaves both texts null and both flags 0,
    // and those defaults are still written to the views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (conversation != null) {
            // read conversation.target
            conversationTarget = conversation.getTarget();
            // read conversation.targetFlag
            conversationTargetFlag = conversation.getTargetFlag();
            // read conversation.src
            conversationSrc = conversation.getSrc();
            // read conversation.srcFlag
            conversationSrcFlag = conversation.getSrcFlag();
        }
    }
    // The texts go through the app's setText adapter and the flag integers through the loadImage
    // helper.
    if ((dirtyFlags & 0x3L) != 0) {
      adapters.BindingAdapters.setText(this.srcText, conversationSrc);
      com.galnedex.util.ViewBindingKt.loadImage(this.srcFlag, conversationSrcFlag);
      adapters.BindingAdapters.setText(this.targetText, conversationTarget);
      com.galnedex.util.ViewBindingKt.loadImage(this.targetFlag, conversationTargetFlag);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the conversation variable is accepted, and any other ID returns false without touching
    // state. A value of the wrong type throws ClassCastException.
    if (BR.conversation == variableId) {
      setConversation((Conversation) variable);
      return true;
    }
    return false;
  }
}
