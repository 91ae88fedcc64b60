/*
 * Concrete popup binding that maps a 14-slot view array into CopyPopupBinding's fields, wires two
 * click callbacks and enables marquee on the title and message texts. Slots 1 to 4 are not in the
 * id table, so mapBindings locates them through their binding tags; slots 5 to 13 are found by id.
 * The stored CopyActivity is read only when a click arrives, so setActivity just records it and
 * marks a dirty bit. The listeners and marquee are applied on the first rebind after
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.galnedex.util.ViewBindingKt;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.copy_popup.CopyActivity;

import res.BindingRes;
import res.IdRes;
import app.ui.click.ClickHandler;

public class CopyPopupBindingImpl extends CopyPopupBinding implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 records a setActivity call and bit 2 a full invalidation. Only bit 2 makes
     * executeBindings touch any views.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView4;
    /**
     * Both callbacks are created once in the constructor and reused, so every rebind attaches the
     * same listener objects.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(IdRes.content_frame, 5);
        sViewsWithIds.put(IdRes.container, 6);
        sViewsWithIds.put(IdRes.left_icon, 7);
        sViewsWithIds.put(IdRes.popup_icon, 8);
        sViewsWithIds.put(IdRes.popup_bottom_layout, 9);
        sViewsWithIds.put(IdRes.right_icon, 10);
        sViewsWithIds.put(IdRes.edit_text, 11);
        sViewsWithIds.put(IdRes.progress_bar, 12);
        sViewsWithIds.put(IdRes.expandable_text, 13);
    }

    public CopyPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CopyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Example of the slot mapping:
        // bindings[3] is the action button and bindings[1] the title text, while bindings[4] is a
        // second button kept only as mboundView4.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[6], (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[9], (AppCompatButton) bindings[3], (MaterialEditText) bindings[11], (FrameLayout) bindings[5], (ProgressBar) bindings[12], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[2], (ExpandableTextView) bindings[13]);
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the source ids that onClick switches on. The listeners exist before
        // invalidateAll schedules the rebind that attaches them.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CopyActivity Activity) {
        this.activity = Activity;
        // The lock guards the flags against a concurrent executeBindings, which reads and clears
        // them under the same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingRes.activity);
        super.requestRebind();
    }

    // Source 1 is the action button, source 2 the second button
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any id other than 1 or 2 does nothing. A null activity also turns either branch into a
        // no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CopyActivity Activity = this.activity;
                if (Activity != null) {
                    Activity.restartApp();
                }
            }
        } else {
            CopyActivity Activity2 = this.activity;
            if (Activity2 != null) {
                Activity2.retranslate();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, because setActivity sets just bit 1. The callbacks need
        // no rebind when the activity changes, since they read the field at click time.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback2);
            ViewBindingKt.setMarquee(this.titleText, true);
            ViewBindingKt.setMarquee(this.messageText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingRes.activity == variableId) {
            // The cast throws ClassCastException if a non-CopyActivity object is passed for this
            // id; null is accepted.
            setActivity((CopyActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
