/*
 * Abstract data-binding base for a video player layout that exposes eight views: a VideoView,
 * title and subtitle texts, an icon, a checkbox, an action button and two container layouts. A
 * subclass supplies all of them through the protected constructor and inherits the rebind
 * machinery from ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat bottomLayout;
    public final AppCompatCheckBox checkBox;
    public final LinearLayoutCompat controlsLayout;
    public final VideoView videoView;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter order differs from field order. The two LinearLayoutCompat containers could be
     * swapped without a compile error.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatButton actionButton, LinearLayoutCompat bottomLayout, AppCompatCheckBox checkBox, LinearLayoutCompat controlsLayout, VideoView videoView, AppCompatTextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.checkBox = checkBox;
        this.controlsLayout = controlsLayout;
        this.videoView = videoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
