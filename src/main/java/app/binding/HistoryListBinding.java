/*
 * View binding for the history_list layout. inflate() inflates the layout and hands the root to
 * bind(). bind() looks up the container, the RecyclerView, the included toolbar and the
 * empty-state text by id and wraps them. The toolbar view is turned into a ToolbarBinding through
 * ToolbarBinding.bind. If a required view is absent, bind throws instead of returning a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import res.IdRes;
import res.LayoutRes;

public final class HistoryListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView emptyText;

  private HistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView historyList,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.historyList = historyList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The view
    // is then added by hand only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = IdRes.container;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdRes.history_list;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound as its own data binding before the remaining lookup runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = IdRes.empty_text;
      AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot() returns.
      return new HistoryListBinding((LinearLayout) rootView, container, historyList,
          binding_toolbar, emptyText);
    }
    // Example: if the history_list view is absent, id still holds IdRes.history_list when the
    // block is left, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
