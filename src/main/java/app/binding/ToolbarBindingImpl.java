package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.m_2;

import res.IdRes;

public class ToolbarBindingImpl extends ToolbarBinding {

  @Nullable
  private static final m_2.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.title_text, 1);
    sViewsWithIds.put(IdRes.back_icon, 2);
  }

  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, m_2.y(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // toolbarRoot is bindings[0], the layout root itself, which is why its tag is cleared here
    // rather than the root's.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );

    this.toolbarRoot.setTag(null);

    H(root);

    v();
  }

  @Override
  public void v() {
    synchronized (this) {
      // 0x1 is the only bit. It keeps t() true until the next l().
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
    // There are no bindings to apply. Clearing the flags is what lets t() return false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
