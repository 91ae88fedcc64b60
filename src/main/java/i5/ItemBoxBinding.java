/*
 * Binds the item_box layout's box image and count text, and carries two variables, a ReviewBox and
 * a text, that are pushed into those views on each rebind. Setting either variable stores it,
 * marks the binding dirty and requests a rebind; executeBindings then clears the flag and writes
 * the current values. mapBindings fills a three-slot array from sViewsWithIds. The inflate helpers
 * inflate the layout directly before using the public constructor.
 */
package i5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout item_box: the views below are found by id.
 */
public class ItemBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    @NonNull public final android.widget.ImageView ivBox;
    @NonNull public final android.widget.TextView tvCount;
    /**
     * Read by executeBindings; while null, the image view is left as it is.
     */
    @Nullable protected app.learning.model.ReviewBox mReviewBox;
    /**
     * Written to tvCount on every rebind.
     */
    @Nullable protected String mText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBox = (android.widget.ImageView) bindings[1];
        this.tvCount = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root once its mapping tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates item_box and binds it directly, without the mapper. */
    @NonNull
    public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent only supplies layout parameters; the next
        // line attaches when asked and a parent exists.
        View root = inflater.inflate(R.layout.item_box, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new ItemBoxBinding(null, root);
    }

    public void setReviewBox(@Nullable app.learning.model.ReviewBox reviewBox) {
        this.mReviewBox = reviewBox;
        // Both setters set the same single bit, so changing either one reruns the whole pass and
        // both views are written again.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Nullable public app.learning.model.ReviewBox getReviewBox() { return mReviewBox; }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Nullable public String getText() { return mText; }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so the variables can be set only through setReviewBox and
     * setText.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the views are written, so the values read below are those
            // stored by the latest setter calls.
            mDirtyFlags = 0;
        }
        if (mReviewBox != null && mReviewBox.getIntervalDays() != 0) ivBox.setImageResource(mReviewBox.getIntervalDays());
        // Runs even when mText is null; TextView then shows empty text, clearing any earlier
        // count.
        tvCount.setText(mText);
    }
}
