/*
 * Binds the history screen's layout to typed fields. inflate loads R.layout.tr_fragment_history
 * and hands its root to bind, which looks up each required child by id and builds the binding only
 * when all five are found. The first missing child ends the lookup with a NullPointerException
 * that carries its resource name. The toolbar child is wrapped in its own TrToolbarBinding, so its
 * views are reached through topBar rather than through fields here.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class TrFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TrToolbarBinding topBar;

  @NonNull
  public final AppCompatTextView txtNoFav;

  private TrFragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout nativeLarge,
      @NonNull RecyclerView rvFav, @NonNull TrToolbarBinding topBar,
      @NonNull AppCompatTextView txtNoFav) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nativeLarge = nativeLarge;
    this.rvFav = rvFav;
    this.topBar = topBar;
    this.txtNoFav = txtNoFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is the inflated layout
    // itself; inflating with attach true would return the parent instead, and bind would then
    // search the wrong view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tr_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrFragmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with the id of that view.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so the exception names
    // the first absent view. For example, if rv_fav is missing, the two earlier views pass and the
    // message ends with the resource name of R.id.rv_fav.
    missingId: {
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.native_large;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = R.id.rv_fav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is bound before txtNoFav is checked, so a missing txtNoFav still fails after
      // this nested binding has been built.
      TrToolbarBinding binding_topBar = TrToolbarBinding.bind(topBar);

      id = R.id.txtNoFav;
      AppCompatTextView txtNoFav = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFav == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new TrFragmentHistoryBinding((LinearLayout) rootView, linearLayoutCompat, nativeLarge,
          rvFav, binding_topBar, txtNoFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
