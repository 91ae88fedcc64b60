/*
 * Base data binding for a progress screen. A subclass hands in ten final view fields, and they
 * stay fixed for the life of the binding. The root ConstraintLayout is one of those fields, so a
 * subclass can reach the root through constraintRoot without keeping a separate reference.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.progressview.ProgressView;

import uk.co.peldaria.audiobook.ebooks.ui.progress.view.JourneyLevelView;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LinearLayoutCompat header;
    public final AppCompatImageView icon;
    public final JourneyLevelView levelView;
    public final ProgressView progressView;
    /**
     * The layout's root view; ProgressBindingImpl passes slot 0 of its mapped bindings here.
     */
    public final ConstraintLayout constraintRoot;
    public final RecyclerView recyclerView;

    /**
     * The three images share one type, so only the constructor's argument order decides which view
     * becomes start, center and end.
     */
    public final AppCompatImageView imageStart;

    public final AppCompatImageView imageCenter;

    public final AppCompatImageView imageEnd;

    /**
     * Parameters are assigned one-to-one in the order given. The icon and the three trailing
     * AppCompatImageView arguments have the same type, so passing them in the wrong order is not
     * caught at compile time.
     */
    protected AbstractProgressBinding(Object _bindingComponent, View _root
            , int _localFieldCount, FrameLayout container, LinearLayoutCompat header,
                                      AppCompatImageView icon, JourneyLevelView levelView, ProgressView progressView, ConstraintLayout constraintRoot, RecyclerView recyclerView, AppCompatImageView imageStart, AppCompatImageView imageCenter, AppCompatImageView imageEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.icon = icon;
        this.levelView = levelView;
        this.progressView = progressView;
        this.constraintRoot = constraintRoot;
        this.recyclerView = recyclerView;
        this.imageStart = imageStart;
        this.imageCenter = imageCenter;
        this.imageEnd = imageEnd;
    }
}
