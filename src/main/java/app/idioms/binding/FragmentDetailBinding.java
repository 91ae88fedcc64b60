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
     * Inflates fragment_detail with a null binding component and the same attach flag.
     */
    public static FragmentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast holds only if the inflated layout's binding is a FragmentDetailBinding. z decides
     * whether the root is attached to viewGroup.
     */
    public static FragmentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {
        return (FragmentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.fragment_detail, viewGroup, z, bindingComponent);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model binds
     * null values.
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

    public final ConstraintLayout rootLayout;

    public final TextView detailText;

    public final AppCompatTextView subtitleText;

    public final TextView footerText;

    /**
     * Read on each rebind; stays null until setViewModel is called.
     */
    protected DetailViewModel viewModel;


    /**
     * View arguments must follow field order: cover, share, favorite, speaker, title, top, middle
     * and bottom layouts, root, detail, subtitle, footer. i is passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentDetailBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView2, TextView textView2) {
        super(obj, view, i);

        this.imageCover = imageView;
        this.imageShare = imageView2;
        this.imageFavorite = imageView3;
        this.imageSpeaker = imageView4;
        this.titleText = appCompatTextView;
        this.layoutTop = linearLayoutCompat;
        this.layoutMiddle = linearLayoutCompat2;
        this.layoutBottom = linearLayoutCompat3;
        this.rootLayout = constraintLayout;
        this.detailText = textView;
        this.subtitleText = appCompatTextView2;
        this.footerText = textView2;
    }
}
