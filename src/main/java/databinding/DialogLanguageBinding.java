/*
 * Data binding for the language dialog. inflate hands the work to DataBindingUtil with the layout
 * id read from EnglishIdiomsLayoutIds. The public constructor calls mapBindings with the static id
 * table to fill a four-slot array, and the private one casts slots 1 to 3 to the country list, the
 * reset button and the close image. There are no variables, so every binding hook does nothing and
 * reports no change.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import idiomslayout.EnglishIdiomsLayoutIds;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the idioms' language dialog (ei_lng_dialog): the language list, reset and close. */
public class DialogLanguageBinding extends ViewDataBinding {

    /**
     * Slots of the views in the array mapBindings returns: list 1, reset 2, close 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rvCountries, 1);
        viewsWithIds.put(R.id.btnReset, 2);
        viewsWithIds.put(R.id.btnClose, 3);
    }

    public final RecyclerView rvCountries;
    public final Button btnReset;
    public final ImageView btnClose;

    public static DialogLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, EnglishIdiomsLayoutIds.lngDialog, parent, attach);
    }

    public DialogLanguageBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 leaves room for slot 3, the highest in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private DialogLanguageBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.rvCountries = (RecyclerView) views[1];
        this.btnReset = (Button) views[2];
        // Each cast throws ClassCastException if the layout holds another view type under that id,
        // such as a non-ImageView close control.
        this.btnClose = (ImageView) views[3];
        ((View) views[0]).setTag(null);
        // Runs after the slot 0 view's tag is cleared, so the root ends up tagged with this
        // binding.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that no variable id is known here.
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
