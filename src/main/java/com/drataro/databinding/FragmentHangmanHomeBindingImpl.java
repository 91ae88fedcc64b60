/*
 * Concrete binding for fragment_hangman_home: it finds the twelve id-bearing views plus the root
 * LinearLayout, hands them to the base constructor, and tracks rebinding with a dirty-flag word.
 * No view property is written during binding, so executeBindings only clears the flags. The view
 * model setter stores the reference without marking anything dirty.
 */
package com.drataro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drataro.BindingIds;
import com.drataro.R;

public class FragmentHangmanHomeBindingImpl extends FragmentHangmanHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the binding array. Slot 0 is kept for the root, which is
    // why mapBindings is given an array size of 13 for the twelve ids here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hangman_hand, 1);
    sViewsWithIds.put(R.id.hangman_rope, 2);
    sViewsWithIds.put(R.id.hangman_head, 3);
    sViewsWithIds.put(R.id.hangman_body, 4);
    sViewsWithIds.put(R.id.hangman_right_arm, 5);
    sViewsWithIds.put(R.id.hangman_right_leg, 6);
    sViewsWithIds.put(R.id.hangman_left_arm, 7);
    sViewsWithIds.put(R.id.hangman_left_leg, 8);
    sViewsWithIds.put(R.id.rv_guess, 9);
    sViewsWithIds.put(R.id.text_category, 10);
    sViewsWithIds.put(R.id.guideline2, 11);
    sViewsWithIds.put(R.id.rv_alphabet, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHangmanHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy and returns an Object array indexed by those slots;
    // for example R.id.hangman_body lands in slot 4 and becomes the base's hangmanBody argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHangmanHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag once mapping is done; setRootTag then ties the root view to
    // this binding so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them, so hasPendingBindings reports true until the
        // next executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than hangmanViewModel, so the caller can tell the variable is
    // not part of this layout.
    if (BindingIds.hangmanViewModel == variableId) {
      setHangmanViewModel((com.drataro.viewmodel.HangmanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHangmanViewModel(@Nullable com.drataro.viewmodel.HangmanViewModel HangmanViewModel) {
    this.mHangmanViewModel = HangmanViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
