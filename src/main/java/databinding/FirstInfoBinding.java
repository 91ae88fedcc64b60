/*
 * Abstract data binding for dialog_first_info. A subclass passes the six views to the protected
 * constructor, which keeps them as public final fields. inflate and bind both resolve the layout
 * id through LayoutIds and use the default binding component. inflate builds a new view tree,
 * while bind wraps a view already inflated from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import res.LayoutIds;

/** Binding of the data-binding layout dialog_first_info: the views its screen uses, found by id. */
public abstract class FirstInfoBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final ImageView ivMap;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView btnNext;

    protected FirstInfoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivImg,
            ImageView ivMap,
            ImageView ivClose,
            TextView tvTitle,
            TextView tvDescription,
            TextView btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.ivMap = ivMap;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnNext = btnNext;
    }

    public static FirstInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_first_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FirstInfoBinding bind(View view) {
        // The cast narrows the returned binding to this type and throws if the view's binding is
        // of another class.
        return (FirstInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_first_info);
    }
}
