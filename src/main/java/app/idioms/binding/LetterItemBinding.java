/*
 * Binds one letter chip whose root view is the TextView itself. mapBindings with one slot and no
 * id table returns the root at slot 0. setLetter stores the string, sets dirty bit 1, notifies
 * BR.letter and requests a rebind. executeBindings then clears the flags and copies mLetter into
 * the view, including null. setVariable accepts only BR.letter and casts the value to String.
 */
package app.idioms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import idiomslayout.EnglishIdiomsLayoutIds;
import resources.BR;

/** Binding of one letter chip (ei_item_letters). */
public class LetterItemBinding extends ViewDataBinding {

    public final TextView letterView;

    private String mLetter;
    private long dirtyFlags = -1;

    public static LetterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, EnglishIdiomsLayoutIds.itemLetters, parent, attach);
    }

    public LetterItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private LetterItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root, so letterView and getRoot() are the same view.
        this.letterView = (TextView) views[0];
        this.letterView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public String getLetter() {
        return mLetter;
    }

    public void setLetter(String letter) {
        this.mLetter = letter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.letter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that the variable was not handled.
        if (BR.letter == variableId) {
            setLetter((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        letterView.setText(mLetter);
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
            // The constructor calls this, which changes the flags from -1 to 2 and queues the
            // first bind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
