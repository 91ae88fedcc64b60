/*
 * Abstract data-binding base for a video picker screen. It exposes a title text, a VideoView and
 * the bindings of two included layouts, a picker and a toolbar. The static inflate methods pass
 * the picker_video layout to ViewDataBinding, which builds the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.databinding.PickerBinding;
import res.LayoutRes;

public abstract class PickerVideoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final VideoView videoView;
    /**
     * Filled from an included layout's binding slot, so PickerBinding must be a ViewDataBinding
     * subtype.
     */
    public final PickerBinding pickerBinding;
    public final ToolbarBinding toolbarBinding;

    /**
     * Both included bindings arrive already constructed. This class only stores them; the subclass
     * registers them as contained bindings.
     */
    protected PickerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, VideoView videoView, PickerBinding pickerBinding, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.videoView = videoView;
        this.pickerBinding = pickerBinding;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static PickerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PickerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resolves to a PickerVideoBinding subclass.
        return (PickerVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.picker_video, root, attachToRoot, component);
    }
}
