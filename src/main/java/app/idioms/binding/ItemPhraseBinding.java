/*
 * Abstract binding holder for the item_phrase layout, keeping an icon view and a name text as
 * public final fields. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal and cast the result. A subclass implements setItem to accept the
 * Language model for the row.
 */
package app.idioms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.learning.model.Language;

import resources.EnglishIdiomsLayoutIds;

public abstract class ItemPhraseBinding extends ViewDataBinding {


    /**
     * Forwards with a null binding component; the default component fetched first is not used.
     */
    public static ItemPhraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ItemPhraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {

        // The cast holds only when item_phrase produces an ItemPhraseBinding.
        return (ItemPhraseBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.item_phrase, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setItem(Language masterModel);

    public final AppCompatImageView iconView;

    public final TextView nameText;

    /**
     * Protected so the concrete binding can read the row's model while binding; it may be null.
     */
    protected Language item;


    /**
     * The icon and name views are stored as given; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemPhraseBinding(Object _bindingComponent, View _root,
                                int
                                _localFieldCount, AppCompatImageView iconView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
