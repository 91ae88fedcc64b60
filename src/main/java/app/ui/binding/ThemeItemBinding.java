/*
 * Holds typed references to the five views of a level row: the container, the frame and icon
 * images, and the title and description texts. inflate builds item_onb_lng_level through data
 * binding's inflateInternal and casts the result. The binding built for that layout fills these
 * fields through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Views of a CEFR level row (layout item_onb_lng_level).
 */
public abstract class ThemeItemBinding extends ViewDataBinding {
    @NonNull public final LinearLayout itemContainer;
    @NonNull public final ImageView iconFrame;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView descriptionText;

    protected ThemeItemBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout itemContainer, ImageView iconFrame, ImageView iconImage, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.iconFrame = iconFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the binding created for item_onb_lng_level is this class or a
        // subclass of it.
        return (ThemeItemBinding) inflateInternal(inflater, R.layout.item_onb_lng_level, root, attachToRoot, null);
    }
}
