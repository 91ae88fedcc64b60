/*
 * Exposes fourteen views of the settings screen as public fields, so callers work on the views
 * directly; no variable or observable drives them. Either inflate overload builds the view tree
 * and passes it to the public constructor, which runs mapBindings over the tree with the id table.
 * The private constructor then casts each slot, clears the root tag, stores the binding on the
 * root and requests a rebind. The dirty flag only records whether that empty rebind has run.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout fragment_settings: the views below are found by id.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * There are no include tags in this layout, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number indexes the array built by mapBindings. It must stay below the 15
        // passed there and must match the cast in the private constructor, because a view of
        // another type throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_menu, 1);
        sViewsWithIds.put(R.id.settings_arrow, 2);
        sViewsWithIds.put(R.id.settings_level_text, 3);
        sViewsWithIds.put(R.id.settings_language_level_row, 4);
        sViewsWithIds.put(R.id.settings_language_level_value, 5);
        sViewsWithIds.put(R.id.settings_lesson_level_row, 6);
        sViewsWithIds.put(R.id.settings_lesson_level_value, 7);
        sViewsWithIds.put(R.id.settings_word_notification_row, 8);
        sViewsWithIds.put(R.id.layout_static_notif, 9);
        sViewsWithIds.put(R.id.settings_music_checkbox, 10);
        sViewsWithIds.put(R.id.btn_consent, 11);
        sViewsWithIds.put(R.id.btn_subs_management, 12);
        sViewsWithIds.put(R.id.settings_support_row, 13);
        sViewsWithIds.put(R.id.settings_info_row, 14);
    }

    @NonNull public final android.widget.ImageView settingsMenu;
    @NonNull public final android.widget.ImageView settingsArrow;
    @NonNull public final android.widget.TextView settingsLevelText;
    @NonNull public final android.widget.LinearLayout settingsLanguageLevelRow;
    @NonNull public final android.widget.TextView settingsLanguageLevelValue;
    @NonNull public final android.widget.LinearLayout settingsLessonLevelRow;
    @NonNull public final android.widget.TextView settingsLessonLevelValue;
    @NonNull public final android.widget.LinearLayout settingsWordNotificationRow;
    @NonNull public final android.widget.LinearLayout layoutStaticNotif;
    /**
     * Typed as CompoundButton, so any CompoundButton subclass placed at settings_music_checkbox
     * passes the cast.
     */
    @NonNull public final android.widget.CompoundButton settingsMusicCheckbox;
    @NonNull public final android.widget.TextView btnConsent;
    @NonNull public final android.widget.TextView btnSubsManagement;
    @NonNull public final android.widget.LinearLayout settingsSupportRow;
    @NonNull public final android.widget.LinearLayout settingsInfoRow;

    /**
     * All bits set (-1) until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.settingsMenu = (android.widget.ImageView) bindings[1];
        this.settingsArrow = (android.widget.ImageView) bindings[2];
        this.settingsLevelText = (android.widget.TextView) bindings[3];
        this.settingsLanguageLevelRow = (android.widget.LinearLayout) bindings[4];
        this.settingsLanguageLevelValue = (android.widget.TextView) bindings[5];
        this.settingsLessonLevelRow = (android.widget.LinearLayout) bindings[6];
        this.settingsLessonLevelValue = (android.widget.TextView) bindings[7];
        this.settingsWordNotificationRow = (android.widget.LinearLayout) bindings[8];
        this.layoutStaticNotif = (android.widget.LinearLayout) bindings[9];
        this.settingsMusicCheckbox = (android.widget.CompoundButton) bindings[10];
        this.btnConsent = (android.widget.TextView) bindings[11];
        this.btnSubsManagement = (android.widget.TextView) bindings[12];
        this.settingsSupportRow = (android.widget.LinearLayout) bindings[13];
        this.settingsInfoRow = (android.widget.LinearLayout) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root from its layout_
        // attributes, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /** Inflates fragment_settings and binds it directly, without the mapper. */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false. The parent still lets the inflater build
        // the root's layout params, and the view is added by hand on the next line.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // attachToParent true with a null parent is not an error; the view is simply returned
        // unattached.
        if (attachToParent && parent != null) parent.addView(root);
        return new FragmentSettingsBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag after
            // requestRebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into the views; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
