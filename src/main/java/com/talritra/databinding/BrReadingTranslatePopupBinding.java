/*
 * Binds the br_reading_translate_popup layout: a LinearLayoutCompat root holding three CardView
 * colour buttons (blue, pink, yellow) and three image buttons for copy, translate and underline.
 * Every inflate call ends in bind, which resolves all six children by id in alphabetical order of
 * their field names and passes them to the private constructor. The first id not found stops the
 * lookup and throws with that view's resource name, so callers either get a binding with every
 * field set or an exception.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrReadingTranslatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnBlue;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final CardView btnPink;

  @NonNull
  public final AppCompatImageView btnTranslate;

  @NonNull
  public final AppCompatImageView btnUnderline;

  @NonNull
  public final CardView btnYellow;

  /**
   * The argument order matches the order of the lookups in bind. Reordering one without the other
   * would assign views to the wrong fields.
   */
  private BrReadingTranslatePopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView btnBlue, @NonNull AppCompatImageView btnCopy, @NonNull CardView btnPink,
      @NonNull AppCompatImageView btnTranslate, @NonNull AppCompatImageView btnUnderline,
      @NonNull CardView btnYellow) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnCopy = btnCopy;
    this.btnPink = btnPink;
    this.btnTranslate = btnTranslate;
    this.btnUnderline = btnUnderline;
    this.btnYellow = btnYellow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrReadingTranslatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrReadingTranslatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the parent only provides layout params. Attaching
    // is done manually next and dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.br_reading_translate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrReadingTranslatePopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // Lookups run btnBlue, btnCopy, btnPink, btnTranslate, btnUnderline, btnYellow. id always
    // holds the id last tried, so if btnPink and btnYellow are both missing, the message names
    // btnPink.
    missingId: {
      // CardView and AppCompatImageView are assigned from the same generic lookup. A child with
      // the right id but a different type fails at this assignment with a ClassCastException, not
      // a null.
      id = R.id.btnBlue;
      CardView btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnPink;
      CardView btnPink = ViewBindings.findChildViewById(rootView, id);
      if (btnPink == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      AppCompatImageView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnUnderline;
      AppCompatImageView btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.btnYellow;
      CardView btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws.
      return new BrReadingTranslatePopupBinding((LinearLayoutCompat) rootView, btnBlue, btnCopy,
          btnPink, btnTranslate, btnUnderline, btnYellow);
    }
    // Reached only through a break. The resource name turns the int id into text such as
    // com.talritra:id/btnTranslate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
