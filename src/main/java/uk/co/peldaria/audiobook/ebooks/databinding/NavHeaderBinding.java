/*
 * Binds the nav_header layout, exposing the LinearLayout root twice, through getRoot and as the
 * constraintLayout2 field, alongside the user-name text view. Inflation follows the same route as
 * the other bindings. inflate runs with no attachment, then does an optional addView, then calls
 * bind. bind looks up only textUserName by ID.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextView textUserName;

  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the header root are not applied when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the header itself; addView below does any attaching.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // id is assigned only before the textUserName lookup, so it is the only ID the error path can
    // report; a root that is not a LinearLayout fails on the cast with ClassCastException instead.
    int id;
    missingId: {
      // The root view itself is the constraintLayout2 container.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      id = R.id.textUserName;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, constraintLayout2, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
