package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.m_2;

import com.airbnb.lottie.LottieAnimationView;

import res.Ids;

public class AnimationBindingImpl extends AbstractAnimationBinding  {

    private static final m_2.i_2 includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(Ids.title, 1);
        viewIds.put(Ids.animationView, 2);
    }
    /**
     * The superclass has no field for the root, so slot 0 is kept here.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public AnimationBindingImpl(e_2 bindingComponent, View root) {
        // 3 covers slot 0 plus title in slot 1 and animationView in slot 2.
        this(bindingComponent, root, m_2.y(bindingComponent, root, 3, includes, viewIds));
    }
    private AnimationBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The superclass takes the animation first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        v();
    }

    @Override
    protected void l() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag, then calls D. It runs last in the constructor, after every field is assigned.
     */
    @Override
    public void v() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        D();
    }

    @Override
    protected boolean z(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
