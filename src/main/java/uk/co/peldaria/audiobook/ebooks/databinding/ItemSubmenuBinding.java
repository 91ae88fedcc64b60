package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of the data-binding layout item_submenu: the views its screen uses, found by id. */
public abstract class ItemSubmenuBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView title;

    protected ItemSubmenuBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
