/*
 * Wraps the item_subs_price layout, exposing its ConstraintLayout root, a guideline, an image and
 * four text views as final fields. Callers either inflate the layout with inflate or hand an
 * existing view to bind, and both routes end in bind. bind resolves each child by ID before the
 * private constructor runs, so a returned binding holds no null views. inflate always tells the
 * inflater not to attach and adds the view itself when asked.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.audiobook.ebooks.R;

public final class ItemSubsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textCharged;

  @NonNull
  public final TextView textPerMonth;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textTotalPrice;

  private ItemSubsPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull ImageView imageMain, @NonNull TextView textCharged, @NonNull TextView textPerMonth,
      @NonNull TextView textPeriod, @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.imageMain = imageMain;
    this.textCharged = textCharged;
    this.textPerMonth = textPerMonth;
    this.textPeriod = textPeriod;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by passing true, because an attaching inflate
    // returns the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_subs_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the resource ID
    // that failed, which the code after the block turns into a name.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageMain;
      ImageView imageMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.textCharged;
      TextView textCharged = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCharged == null) {
        break missingId;
      }

      id = R.id.textPerMonth;
      TextView textPerMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPerMonth == null) {
        break missingId;
      }

      id = R.id.textPeriod;
      TextView textPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextView textTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new ItemSubsPriceBinding((ConstraintLayout) rootView, guideline5, imageMain,
          textCharged, textPerMonth, textPeriod, textTotalPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing textCharged is reported as
    // uk.co.peldaria.audiobook.ebooks:id/textCharged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
