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
     * Inflates item_phrase with a null binding component.
     */
    public static ItemPhraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast holds only if the inflated layout's binding is an ItemPhraseBinding.
     */
    public static ItemPhraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {

        return (ItemPhraseBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.item_phrase, viewGroup, z, bindingComponent);
    }

    public abstract void setItem(Language masterModel);

    public final AppCompatImageView iconView;

    public final TextView nameText;

    protected Language item;


    /**
     * The icon and name views are stored as given; i is passed unchanged to ViewDataBinding.
     */
    protected ItemPhraseBinding(Object obj, View view,
                                int
                                i, AppCompatImageView imageView, TextView therapistText) {
        super(obj, view, i);
        this.iconView = imageView;
        this.nameText = therapistText;
    }
}
