/*
 * Inflates ph_list_layout and keeps the root returned by the inflater, together with its list and
 * the empty-favourites placeholder, both found once by id.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the favourites list (ph_list_layout): the list and its empty placeholder. */
public final class ListLayoutBinding implements ViewBinding {

    private final View rootView;
    public final RecyclerView recyclerView;
    public final View layNoFav;

    private ListLayoutBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        // Typed as plain View, so it can be shown or hidden without knowing its widget class.
        this.layNoFav = rootView.findViewById(R.id.lay_no_fav);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the inflater returns parent and that becomes getRoot.
        return new ListLayoutBinding(inflater.inflate(R.layout.ph_list_layout, parent, attachToParent));
    }
}
