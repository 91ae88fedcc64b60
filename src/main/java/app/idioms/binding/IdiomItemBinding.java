/*
 * Binds one idiom row. mapBindings fills four slots: the root layout at 0, the text at 1, and the
 * favourite and speak image views at 2 and 3 from the id table. setItem stores the item, sets
 * dirty bit 1, notifies BR.item and requests a rebind. executeBindings then clears the flags and
 * writes the idiom text, or null when no item is set. Only the text is bound; the two image views
 * are exposed for callers.
 */
package app.idioms.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.db.idioms.Idioms;

import idiomslayout.EnglishIdiomsLayoutIds;
import resources.BR;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of one idiom row (ei_item_idiom): the idiom text, its favourite icon and add-to-box button. */
public class IdiomItemBinding extends ViewDataBinding {

    /**
     * Views that are not in this table reach their slots through their layout tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.favorite_icon, 2);
        viewsWithIds.put(R.id.speak_button, 3);
    }

    public final LinearLayout layoutRoot;
    public final TextView idiomText;
    public final ImageView favoriteIcon;
    public final ImageView speakButton;

    private Idioms mItem;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll sets the flags to
     * 2.
     */
    private long dirtyFlags = -1;

    public static IdiomItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, EnglishIdiomsLayoutIds.itemIdiom, parent, attach);
    }

    public IdiomItemBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count and covers indices 0 to 3, which the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private IdiomItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.layoutRoot = (LinearLayout) views[0];
        this.idiomText = (TextView) views[1];
        this.favoriteIcon = (ImageView) views[2];
        this.speakButton = (ImageView) views[3];
        this.layoutRoot.setTag(null);
        this.idiomText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public Idioms getItem() {
        return mItem;
    }

    public void setItem(Idioms item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ing keeps the full-rebind bit 2 if it is still pending, so the flags can read 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((Idioms) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        Idioms item = mItem;
        // A null item writes null, which empties the text of a recycled row.
        idiomText.setText(item != null ? item.getIdiom() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind. setItem adds bit 1, and any non-zero value makes
            // hasPendingBindings true.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
