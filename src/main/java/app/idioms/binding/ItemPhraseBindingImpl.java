/*
 * Fills a language row from a Language: the flag image comes from its hint resource and the name
 * from its name resource. No id table is passed, so all three slots come from layout tags. The
 * views in slots 1 and 2 go to the superclass, which also holds the item field. setItem follows
 * the same path as the other row bindings: it sets the dirty flag, notifies BR.item and requests a
 * rebind, and executeBindings runs when the rebind fires.
 */
package app.idioms.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.learning.model.Language;

import resources.BR;

/** Binding of one language row (ei_item_country): the language's flag and name. */
public class ItemPhraseBindingImpl extends ItemPhraseBinding {

    private long dirtyFlags = -1;

    public ItemPhraseBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemPhraseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (AppCompatImageView) views[1], (TextView) views[2]);
        ((View) views[0]).setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(Language masterModel) {
        this.item = masterModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value for BR.item is not a Language.
            setItem((Language) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        Language language = item;
        // With a null item only the name is cleared, and the icon keeps whatever image it last
        // showed.
        if (language != null) {
            iconView.setImageResource(language.getHintResId());
            // This is the int overload of setText, so the value is read as a string resource id.
            nameText.setText(language.getNameResId());
        } else {
            nameText.setText(null);
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
