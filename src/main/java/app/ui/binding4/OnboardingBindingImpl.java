package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.m_2;
import androidx.viewpager2.widget.ViewPager2;

import res.Ids;

public class OnboardingBindingImpl extends AbstractOnboardingBinding  {

    private static final m_2.i_2 includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(Ids.onboardingTitle, 1);
        viewIds.put(Ids.onboardingSubtitle, 2);
        viewIds.put(Ids.pager, 3);
        viewIds.put(Ids.actionButton, 4);
        viewIds.put(Ids.contentLayout, 5);
        viewIds.put(Ids.bottomLayout, 6);
    }
    /**
     * Slot 0 is held here because the superclass has no field for the root.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public OnboardingBindingImpl(e_2 bindingComponent, View root) {
        // 7 covers slot 0 plus the six mapped ids.
        this(bindingComponent, root, m_2.y(bindingComponent, root, 7, includes, viewIds));
    }
    private OnboardingBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // leftPanel receives slot 6, mapped from Ids.bottomLayout, and rightPanel receives slot 5,
        // from Ids.contentLayout. titleText and subtitleText come from the onboarding title and
        // subtitle ids.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (Button) bindings[4]
                , (ViewPager2) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        v();
    }

    /**
     * Only clears the flag. z never reports a change and no field here feeds a view.
     */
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
