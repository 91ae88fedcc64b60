/*
 * Declares the data-binding type for the camera fragment layout, with final references to its
 * views and to the binding of the included toolbar. A generated subclass supplies these through
 * the protected constructor. Every static inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind, so
 * the data binding library builds the binding from the layout and the chosen component.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

public abstract class TrFragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat botBg;

  @NonNull
  public final android.widget.ImageView btnFlash;

  @NonNull
  public final android.widget.ImageView btnGallery;

  @NonNull
  public final android.widget.TextView btnTakePhoto;

  @NonNull
  public final androidx.camera.view.PreviewView camView;

  @NonNull
  public final android.widget.LinearLayout eraserContainer;

  @NonNull
  public final android.widget.LinearLayout layContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layTop;

  @NonNull
  public final android.widget.ProgressBar mProgress;

  @NonNull
  public final android.widget.LinearLayout nativeBanner;

  /**
   * This field is a binding for an included layout rather than a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final TrToolbarBinding topBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The camera
   * implementation passes 1, for topBar.
   */
  protected TrFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat botBg, android.widget.ImageView btnFlash,
      android.widget.ImageView btnGallery, android.widget.TextView btnTakePhoto,
      androidx.camera.view.PreviewView camView, android.widget.LinearLayout eraserContainer,
      android.widget.LinearLayout layContainer, androidx.appcompat.widget.LinearLayoutCompat layTop,
      android.widget.ProgressBar mProgress, android.widget.LinearLayout nativeBanner,
      TrToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botBg = botBg;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.camView = camView;
    this.eraserContainer = eraserContainer;
    this.layContainer = layContainer;
    this.layTop = layTop;
    this.mProgress = mProgress;
    this.nativeBanner = nativeBanner;
    this.topBar = topBar;
  }

  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overloads fill in DataBindingUtil's default component and then defer to the
    // deprecated overloads that take an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. attachToRoot decides whether the inflated view is also added to it.
    return ViewDataBinding.<TrFragmentCameraBinding>inflateInternal(inflater, R.layout.tr_fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached view tree.
    return ViewDataBinding.<TrFragmentCameraBinding>inflateInternal(inflater, R.layout.tr_fragment_camera, null, false, component);
  }

  public static TrFragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrFragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view. The cast is needed
    // because ViewDataBinding.bind returns the general type.
    return (TrFragmentCameraBinding)bind(component, view, R.layout.tr_fragment_camera);
  }
}
