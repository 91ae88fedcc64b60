/*
 * Binds the item_subs_text layout, a LinearLayout root holding one TextView, so callers reach the
 * text view through a field instead of a lookup. Both inflate overloads route into bind, which
 * finds the text view by ID. bind throws a NullPointerException naming that ID when the view is
 * absent.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.audiobook.ebooks.R;

public final class ItemSubsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubsItem;

  private ItemSubsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubsItem) {
    this.rootView = rootView;
    this.textSubsItem = textSubsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, because passing true would make the inflater
    // return the parent rather than the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_subs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textSubsItem;
      TextView textSubsItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubsItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ItemSubsTextBinding((LinearLayout) rootView, textSubsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
