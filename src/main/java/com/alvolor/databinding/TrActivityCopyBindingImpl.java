/*
 * Implements the copy-screen binding: it finds fourteen views in the inflated layout, builds two
 * click listeners and installs them on the first binding pass. A long of dirty flags, guarded by
 * synchronizing on this, records what changed: invalidateAll and setActivity set bits and request
 * a rebind, and executeBindings later reads and clears them. The two listeners carry ids 1 and 2,
 * the numbers that _internalCallbackOnClick switches on to call translate or onActionButtonClick
 * on the activity stored at that moment.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.alvolor.BR;
import com.alvolor.R;

public class TrActivityCopyBindingImpl extends TrActivityCopyBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 14-entry bindings array. Slots 0 to 4 (the root, the two
        // language labels and the two buttons) have no entry here, and the constructor resets
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.btnSrc, 6);
        sViewsWithIds.put(R.id.srcFlag, 7);
        sViewsWithIds.put(R.id.btnSwap, 8);
        sViewsWithIds.put(R.id.btnTarget, 9);
        sViewsWithIds.put(R.id.targetFlag, 10);
        sViewsWithIds.put(R.id.edtInput, 11);
        sViewsWithIds.put(R.id.progress_translate, 12);
        sViewsWithIds.put(R.id.txtOutputLng, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TrActivityCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must cover the highest slot used, 13 for txtOutputLng, or the casts below
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TrActivityCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (at.blogc.android.views.ExpandableTextView) bindings[13]
            );
        // Resets to null the tags of the five views that have no table entry, once the lookup is
        // done.
        this.btnTranslate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.srcLng.setTag(null);
        this.targetLng.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only bit 0x2 remains set; that is the bit
                // executeBindings tests, and a pending activity bit is dropped here.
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
        // Only the activity variable is recognised; any other id leaves the binding untouched and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        if (BR.activity == variableId) {
            setActivity((com.alvolor.copy_popup.CopyActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.alvolor.copy_popup.CopyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test. The views are therefore not
            // re-bound, but clicks still use the new activity because they read mActivity each
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during the
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so this block runs on the first pass and after
        // each later invalidateAll. For example, after setActivity alone dirtyFlags is 0x1, and
        // 0x1 & 0x2 is 0, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTranslate.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            com.galnedex.util.BindingAdapters.setTextSelected(this.srcLng, true);
            com.galnedex.util.BindingAdapters.setTextSelected(this.targetLng, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the translate button's listener. The activity is read once into a local so
            // that the null check and the call use the same object, even if setActivity runs in
            // between; with no activity set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // activity
                com.alvolor.copy_popup.CopyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.translate();
                }
                break;
            }
            // Case 2 is the listener on the button in slot 4 and follows the same read-once,
            // null-checked pattern.
            case 2: {
                // localize variables for thread safety
                // activity
                com.alvolor.copy_popup.CopyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onActionButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
