/*
 * Declares the binding for the conversation_item layout, which holds one bindable Conversation and
 * inflates the layout through the data binding library. Subclasses decide how a conversation that
 * is set reaches the views.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallelix.model.Conversation;

import app.ui.R;

public abstract class ConversationItemBinding extends ViewDataBinding {
  @Bindable
  protected Conversation mConversation;

  protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the parameter is
   * annotated as nullable.
   */
  public abstract void setConversation(@Nullable Conversation conversation);

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component it returns is not used, and inflateWithBinding receives null instead.
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinding(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ConversationItemBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.conversation_item and returns its binding cast to this type.
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
  }
}
