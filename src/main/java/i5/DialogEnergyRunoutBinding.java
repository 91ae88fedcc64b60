/*
 * Binds the dialog_energy_runout layout. Three game buttons, a rewarded button and a cancel text
 * are found by id and exposed as fields. The binding carries no data of its own, so the holder
 * sets text and click handling, and the rebind cycle only sets and clears one dirty bit.
 */
package i5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout dialog_energy_runout: the views below are found by id.
 */
public class DialogEnergyRunoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views take slots 1 to 5, and slot 0 is the root, so mapBindings below is called
        // with 6.
        sViewsWithIds.put(R.id.hangman, 1);
        sViewsWithIds.put(R.id.galno_tor, 2);
        sViewsWithIds.put(R.id.word_game, 3);
        sViewsWithIds.put(R.id.rewarded_button, 4);
        sViewsWithIds.put(R.id.cancel_button2, 5);
    }

    @NonNull
    public final android.widget.Button hangman;

    @NonNull
    public final android.widget.Button galnoTor;

    @NonNull
    public final android.widget.Button wordGame;

    @NonNull
    public final android.widget.Button rewardedButton;

    @NonNull
    public final android.widget.TextView cancelButton2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEnergyRunoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogEnergyRunoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.hangman = (android.widget.Button) bindings[1];
        this.galnoTor = (android.widget.Button) bindings[2];
        this.wordGame = (android.widget.Button) bindings[3];
        this.rewardedButton = (android.widget.Button) bindings[4];
        // If the layout's cancel_button2 view is not a TextView, this cast fails when the binding
        // is built.
        this.cancelButton2 = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the call reports every id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending state ends.
            mDirtyFlags = 0;
        }
    }
}
