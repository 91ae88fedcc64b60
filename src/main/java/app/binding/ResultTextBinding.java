/*
 * View binding for the result_text layout, a LinearLayoutCompat holding three text views.
 * inflate() inflates the layout without attaching it, adds it to the parent when asked, and passes
 * the root to bind(). bind() looks up the three views by id in order. It either returns a binding
 * that holds them or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import res.IdRes;
import res.LayoutRes;

public final class ResultTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView targetText;

  @NonNull
  public final AppCompatTextView detailText;

  private ResultTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView sourceText, @NonNull AppCompatTextView targetText,
      @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(LayoutRes.result_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultTextBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the thrown message names the view that was missing.
    int id;
    missingId: {
      id = IdRes.clear_button;
      AppCompatTextView sourceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = IdRes.target_text;
      AppCompatTextView targetText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = IdRes.detail_text;
      AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type that getRoot() returns.
      return new ResultTextBinding((LinearLayoutCompat) rootView, sourceText, targetText,
          detailText);
    }
    // Example: if the detail_text view is absent, the first two lookups succeed, id holds
    // IdRes.detail_text at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
