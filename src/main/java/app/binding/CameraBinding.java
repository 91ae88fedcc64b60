/*
 * Abstract data-binding base for the camera screen layout. It holds final references to nine views
 * (preview, flash and switch icons, timer text, progress bar and four containers) and to the
 * binding of the included toolbar layout, so callers reach them without lookups. A subclass
 * supplies all of these through the protected constructor. The static inflate methods hand the
 * camera layout resource to ViewDataBinding, which builds the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class CameraBinding extends ViewDataBinding {
    public final LinearLayoutCompat topLayout;
    public final AppCompatImageView flashIcon;
    public final AppCompatImageView switchIcon;
    public final TextView timerText;
    public final PreviewView previewView;
    public final LinearLayout controlsLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayoutCompat footerLayout;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbarBinding;

    /**
     * The views arrive in the parameter order shown, which differs from the field order. A
     * subclass must pass each view in its matching position, because the two LinearLayoutCompat,
     * two LinearLayout and two AppCompatImageView parameters could be swapped without a compile
     * error.
     */
    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat topLayout, AppCompatImageView flashIcon, AppCompatImageView switchIcon, TextView timerText, PreviewView previewView, LinearLayout controlsLayout, LinearLayout bottomLayout, LinearLayoutCompat footerLayout, ProgressBar progressBar, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.flashIcon = flashIcon;
        this.switchIcon = switchIcon;
        this.timerText = timerText;
        this.previewView = previewView;
        this.controlsLayout = controlsLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the camera layout resolves to a CameraBinding subclass.
        // attachToRoot decides whether the inflated root is added to root.
        return (CameraBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.camera, root, attachToRoot, component);
    }
}
