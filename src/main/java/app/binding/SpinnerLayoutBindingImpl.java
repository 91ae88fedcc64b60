package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.databinding.m_2;

import com.raltevo.views.spinner.MSearchableSpinner;

import res.IdRes;

public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding {

  @Nullable
  private static final m_2.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 must match the constructor casts: source spinner 1, swap icon 2, target
    // spinner 3.
    sViewsWithIds.put(IdRes.sourceSpinner, 1);
    sViewsWithIds.put(IdRes.swap_icon, 2);
    sViewsWithIds.put(IdRes.targetSpinner, 3);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public SpinnerLayoutBindingImpl(e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, m_2.y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SpinnerLayoutBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so z() never reports a change.
    super(bindingComponent, root, 0
        , (MSearchableSpinner) bindings[1]
        , (MSearchableSpinner) bindings[3]
        , (ImageView) bindings[2]
        );

    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);

    H(root);

    v();
  }

  @Override
  public void v() {
    synchronized (this) {
      // 0x1 is the only bit. t() reports pending work until l() clears it.
      mDirtyFlags = 0x1L;
    }

    D();
  }

  @Override
  public boolean t() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean z(int localFieldId, Object object, int index) {
    return false;
  }

  @Override
  protected void l() {
    // There are no expressions to evaluate, so this only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
