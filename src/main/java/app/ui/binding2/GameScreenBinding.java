/*
 * Binds a game screen whose root is a ConstraintLayout and which embeds one included layout,
 * game_content_page, bound as an AnimatedItemBinding. The public constructor maps eleven slots:
 * the root at 0, the footer container at 1 that holds the include, the include's binding at 2, and
 * the ids at 3 to 10. The include is the one observed local field, with id 0. Its change notices
 * OR 1 into dirtyFlags and full invalidation sets 2, and the pending check, execution and
 * invalidation all pass through to the include as well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public class GameScreenBinding extends GameStatsBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Eleven slots. setIncludes states that the view in slot 1 contains the game_content_page
        // include, whose binding fills slot 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"game_content_page"}, new int[]{2}, new int[]{res.Layouts.game_content_page});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Ids take slots 3 to 10, after the two slots the include uses.
        sparseIntArray.put(res.Ids.title_text, 3);
        sparseIntArray.put(res.Ids.loading_container, 4);
        sparseIntArray.put(res.Ids.progress_container, 5);
        sparseIntArray.put(res.Ids.footer_text, 6);
        sparseIntArray.put(res.Ids.progress_view, 7);
        sparseIntArray.put(res.Ids.subtitle_text, 8);
        sparseIntArray.put(res.Ids.actions_layout, 9);
        sparseIntArray.put(res.Ids.stats_layout, 10);
    }

    public GameScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onChangeGameContent(AnimatedItemBinding animatedItemBinding, int fieldId) {
        // Only the all-fields notice marks this binding dirty. It ORs in 1 and keeps any
        // invalidation value, so 2 becomes 3; any other field id returns false and the change is
        // ignored.
        if (fieldId == res.BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the include's bindings are run, so its pending work is
        // flushed together with this binding's.
        ViewDataBinding.executeBindingsOn(this.gameContentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flags are set; otherwise the result comes from the
            // include, so a dirty include alone still reports true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.gameContentInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidation, distinct from the include-change value 1. The
            // include is invalidated too before a rebind is requested.
            this.dirtyFlags = 2L;
        }
        this.gameContentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, the only observed field because the constructor passes a
        // count of 1; any other id is rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGameContent((AnimatedItemBinding) object, fieldId);
    }

    private GameScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in GameStatsBinding's parameter order: 10 stats, 9 actions, 3 title, 4 loading,
        // 8 subtitle, 2 include, 1 footer, 6 footer text, 5 progress container, 7 progress view.
        super(bindingComponent, view, 1, (LinearLayout) bindings[10], (LinearLayoutCompat) bindings[9], (TextView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[8], (AnimatedItemBinding) bindings[2], (LinearLayoutCompat) bindings[1], (TextView) bindings[6], (FrameLayout) bindings[5], (ProgressView) bindings[7]);
        this.dirtyFlags = -1L;
        // Registers the include as contained by this binding. This has to come after the super
        // call, because gameContentInclude is assigned there.
        setContainedBinding(this.gameContentInclude);
        // Slot 1, the include's parent, has its tag cleared in the same way as the root.
        this.footerLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 2 and also invalidates the include.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
