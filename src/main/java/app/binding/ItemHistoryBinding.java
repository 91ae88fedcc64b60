/*
 * Data-binding base class for one history row. It keeps five views of the item_history layout,
 * three icons and two expandable texts, plus a TranslateHistory variable. The concrete subclass
 * passes the views to the protected constructor and implements setHistory, and it turns the
 * history into text on the two expandable views. inflate() obtains the subclass through
 * ViewDataBinding.inflateInternal with the item_history layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.alvolor.repo.TranslateHistory;

import res.LayoutRes;

public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbUpIcon;

  @NonNull
  public final ImageView thumbDownIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ExpandableTextView sourceExpandableText;

  @NonNull
  public final ExpandableTextView targetExpandableText;

  /**
   * Holds the last value passed to setHistory. It may be null, in which case the subclass binds
   * null text to both expandable views.
   */
  protected TranslateHistory mHistory;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbUpIcon, ImageView thumbDownIcon, ImageView copyIcon,
      ExpandableTextView sourceExpandableText, ExpandableTextView targetExpandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbUpIcon = thumbUpIcon;
    this.thumbDownIcon = thumbDownIcon;
    this.copyIcon = copyIcon;
    this.sourceExpandableText = sourceExpandableText;
    this.targetExpandableText = targetExpandableText;
  }

  /**
   * The subclass implements this: it stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setHistory(@Nullable TranslateHistory history);

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history and returns its generated binding, cast to this type.
    return (ItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_history, root, attachToRoot,
        component);
  }
}
