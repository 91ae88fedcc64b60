/*
 * Abstract data-binding holder for the list fragment layout, exposing its toolbar icons, search
 * editor, two RecyclerViews and empty-state views as public final fields. The inflate overloads
 * load EnglishIdiomsLayoutIds.fragment_list via ViewDataBinding.inflateInternal and cast the
 * result to this type. A subclass implements setViewModel to store the IdiomsViewModel, whose
 * category filter drives icon visibility and the empty-state text.
 */
package app.idioms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import idioms.ui.IdiomsViewModel;
import resources.EnglishIdiomsLayoutIds;

public abstract class FragmentListBinding extends ViewDataBinding {


    /**
     * Shortcut overload that forwards a null binding component; the result of the
     * getDefaultComponent call is dropped.
     */
    public static FragmentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Casts the inflated binding; this holds only when the fragment_list layout produces a
     * FragmentListBinding.
     */
    public static FragmentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentListBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.fragment_list, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The concrete binding records the change as dirty and defers view updates to the next binding
     * pass.
     */
    public abstract void setViewModel(IdiomsViewModel viewModel);

    public final AppCompatImageView imageBack;

    public final AppCompatImageView imageSearch;

    public final AppCompatImageView imageClear;

    public final AppCompatTextView titleText;

    public final AppCompatImageView imageFilter;

    public final AppCompatImageView imageSort;

    public final MaterialEditText searchEdit;

    /**
     * layoutEmpty and emptyText are separate fields; the concrete binding writes only emptyText.
     */
    public final LinearLayout layoutEmpty;


    public final RecyclerView recyclerPrimary;

    public final RecyclerView recyclerSecondary;

    public final LinearLayout layoutBottom;

    /**
     * Found by the root_layout id, so it is not the root view handed to the constructor.
     */
    public final ConstraintLayout rootLayout;

    public final TextView emptyText;

    /**
     * Read by the subclass both during binding and when the clear icon is clicked; it may be null.
     */
    protected IdiomsViewModel viewModel;


    /**
     * View arguments follow field order: back, search and clear icons, title, filter and sort
     * icons, search edit, empty layout, primary and secondary lists, bottom layout, root, empty
     * text. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView imageBack,
                                  AppCompatImageView imageSearch,
                                  AppCompatImageView imageClear,
                                  AppCompatTextView titleText,
                                  AppCompatImageView imageFilter,
                                  AppCompatImageView imageSort,
                                  MaterialEditText searchEdit,
                                  LinearLayout layoutEmpty,
                                  RecyclerView recyclerPrimary,
                                  RecyclerView recyclerSecondary,
                                  LinearLayout layoutBottom,
                                  ConstraintLayout rootLayout,
                                  TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);


        this.imageBack = imageBack;
        this.imageSearch = imageSearch;
        this.imageClear = imageClear;
        this.titleText = titleText;
        this.imageFilter = imageFilter;
        this.imageSort = imageSort;
        this.searchEdit = searchEdit;
        this.layoutEmpty = layoutEmpty;

        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
    }
}
