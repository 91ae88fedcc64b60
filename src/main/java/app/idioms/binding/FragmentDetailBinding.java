/*
 * Abstract data-binding holder for the detail fragment layout. The inflate methods inflate
 * EnglishIdiomsLayoutIds.fragment_detail through ViewDataBinding.inflateInternal and cast the
 * result. The protected constructor keeps the twelve views in public final fields for callers to
 * reach directly. A subclass supplies setViewModel, which stores the DetailViewModel whose
 * LiveData drive the bound views.
 */
package app.idioms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmedex.ui.detail.DetailViewModel;
import resources.EnglishIdiomsLayoutIds;

public abstract class FragmentDetailBinding extends ViewDataBinding {


    /**
     * Delegates with a null binding component; the default component fetched first is discarded.
     */
    public static FragmentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The cast holds only if the inflated layout's binding is a FragmentDetailBinding.
     * attachToParent decides whether the root is attached to viewGroup.
     */
    public static FragmentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.fragment_detail, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(DetailViewModel viewModel);

    public final ImageView imageCover;

    public final ImageView imageShare;

    public final ImageView imageFavorite;

    public final ImageView imageSpeaker;

    public final AppCompatTextView titleText;

    public final LinearLayoutCompat layoutTop;

    public final LinearLayoutCompat layoutMiddle;

    public final LinearLayoutCompat layoutBottom;

    /**
     * rootLayout is the ConstraintLayout found by the root_layout id inside the layout, not the
     * view passed to the constructor as _root.
     */
    public final ConstraintLayout rootLayout;

    public final TextView detailText;

    public final AppCompatTextView subtitleText;

    public final TextView footerText;

    /**
     * Read by the subclass inside executeBindings; when null, every bound view is fed null data.
     */
    protected DetailViewModel viewModel;


    /**
     * View arguments must follow field order: cover, share, favorite, speaker, title, top, middle
     * and bottom layouts, root, detail, subtitle, footer. _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCover, ImageView imageShare, ImageView imageFavorite, ImageView imageSpeaker, AppCompatTextView titleText, LinearLayoutCompat layoutTop, LinearLayoutCompat layoutMiddle, LinearLayoutCompat layoutBottom, ConstraintLayout rootLayout, TextView detailText, AppCompatTextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageCover = imageCover;
        this.imageShare = imageShare;
        this.imageFavorite = imageFavorite;
        this.imageSpeaker = imageSpeaker;
        this.titleText = titleText;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
