/*
 * Wraps ph_item_category, whose root is itself the TextView, in a ViewDataBinding with no
 * variables. Every binding hook is therefore a no-op: nothing is ever pending and setVariable
 * refuses each id.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of one category chip (ph_item_category); it has no bound variables. */
public class TextBinding extends ViewDataBinding {

    public final TextView textView;

    private TextBinding(View root) {
        // The (Object) cast selects the ViewDataBinding constructor that takes the component as
        // Object, with zero observed fields.
        super((Object) null, root, 0);
        // The layout root must be a TextView; anything else throws ClassCastException.
        this.textView = (TextView) root;
    }

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TextBinding(inflater.inflate(R.layout.ph_item_category, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
