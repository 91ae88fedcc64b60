package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the data-binding layout fragment_sub_menu: the views its screen uses, found by id. */
public abstract class FragmentSubMenuBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentSubMenuBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
