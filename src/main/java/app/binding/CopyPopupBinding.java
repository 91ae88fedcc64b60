/*
 * Abstract data-binding base for a popup layout with title and message texts, an edit field,
 * expandable text, a progress bar, three icons and an action button. Subclasses pass the views
 * through the protected constructor and implement setActivity, so that the layout can call back
 * into a CopyActivity.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.copy_popup.CopyActivity;

public abstract class CopyPopupBinding extends ViewDataBinding {
    /**
     * Written by setActivity and may be null. CopyPopupBindingImpl's click handler skips its call
     * when this is null.
     */
    protected CopyActivity activity;
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat bottomLayout;
    public final LinearLayoutCompat container;
    public final FrameLayout contentFrame;
    public final MaterialEditText editText;
    public final ExpandableTextView expandableText;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public abstract void setActivity(CopyActivity copyActivity);

    /**
     * Parameters follow the order shown, not the field order. titleText and messageText are both
     * AppCompatTextView, and leftIcon, rightIcon and iconView are all AppCompatImageView, so a
     * swap among them would compile unnoticed.
     */
    protected CopyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatImageView iconView, LinearLayoutCompat bottomLayout, AppCompatButton actionButton, MaterialEditText editText, FrameLayout contentFrame, ProgressBar progressBar, AppCompatImageView leftIcon, AppCompatTextView titleText, AppCompatImageView rightIcon, AppCompatTextView messageText, ExpandableTextView expandableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        this.editText = editText;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.messageText = messageText;
        this.expandableText = expandableText;
    }
}
