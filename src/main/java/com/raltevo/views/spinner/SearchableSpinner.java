/*
 * Spinner that shows its hint as its only entry until the user picks something, opening a
 * searchable list dialog on each touch-up instead of the normal drop-down. baseAdapter keeps the
 * real adapter while a one-entry hint adapter is on screen; the setAdapter override swaps between
 * them, and the adapterReplacing flag lets exactly one call skip that logic. After the first pick,
 * onItemSelected marks the selection, puts the real adapter back and selects the item again. The
 * hint must be read before initSpinner runs, since that method checks it.
 */
package com.raltevo.views.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import com.raltevo.StyleableIds;

import utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchableSpinner extends AppCompatSpinner implements View.OnTouchListener, SearchableListDialog.ItemSelectedListener {
    /**
     * The real adapter supplied by callers; it is cast to ArrayAdapter, so passing any other
     * SpinnerAdapter type throws ClassCastException.
     */
    private ArrayAdapter baseAdapter;
    private Context context;
    private String hintText;
    /**
     * Refilled from baseAdapter on every touch-up; indexOf on this list maps a picked item back to
     * a spinner position.
     */
    private List items;
    private SearchableListDialog searchableListDialog;
    /**
     * One-shot flag: when true, the next setAdapter call goes straight to the superclass instead
     * of being stored as baseAdapter.
     */
    private boolean adapterReplacing = false;
    private boolean selectionMade = false;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.searchableSpinnerAttrs);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleableIds.hintAttrIndex) {
                this.hintText = a.getString(attr);
            }
        }
        a.recycle();
        // Runs after the attribute loop because it tests hintText.
        initSpinner();
    }

    private void initSpinner() {
        List arrayList = new ArrayList();
        this.items = arrayList;
        SearchableListDialog dialog = SearchableListDialog.newInstance(arrayList);
        this.searchableListDialog = dialog;
        dialog.setItemSelectedListener(this);
        setOnTouchListener(this);
        this.baseAdapter = (ArrayAdapter) getAdapter();
        // Show the hint as the only entry until an item has been chosen.
        if (!TextUtils.isEmpty(this.hintText)) {
            ArrayAdapter<String> newAdapter = new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, new String[]{this.hintText});
            // Set so that the override installs this hint adapter directly rather than saving it
            // as baseAdapter.
            this.adapterReplacing = true;
            setAdapter(newAdapter);
        }
    }

    @Override
    public Object getSelectedItem() {
        // While the hint is showing and nothing has been picked, callers get null and -1 instead
        // of the hint string at position 0.
        if (TextUtils.isEmpty(this.hintText) || this.selectionMade) {
            return super.getSelectedItem();
        }
        return null;
    }

    @Override
    public int getSelectedItemPosition() {
        if (TextUtils.isEmpty(this.hintText) || this.selectionMade) {
            return super.getSelectedItemPosition();
        }
        return -1;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // The first selection is applied to whichever adapter is current; indexOf returns -1 if
        // the item is not in items.
        setSelection(this.items.indexOf(item));
        if (!this.selectionMade) {
            // The flag must be set before setAdapter, otherwise the override would install the
            // hint adapter again. Example: picking the item at index 3 while the one-entry hint
            // adapter is shown stores baseAdapter, shows it, then selects position 3 on it.
            this.selectionMade = true;
            setAdapter(this.baseAdapter);
            setSelection(this.items.indexOf(item));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the dialog is already attached, touches are consumed so that a second copy is not
        // shown.
        if (this.searchableListDialog.isAdded()) {
            return true;
        }
        // Action 1 is ACTION_UP; other actions are consumed without opening the dialog.
        if (event.getAction() == 1) {
            ArrayAdapter arrayAdapter = this.baseAdapter;
            if (arrayAdapter != null) {
                this.items.clear();
                for (int i = 0; i < this.baseAdapter.getCount(); i++) {
                    this.items.add(this.baseAdapter.getItem(i));
                }
                // If the activity is no longer valid the touch is not consumed; a context that is
                // not a FragmentActivity shows nothing, but the touch is still consumed.
                if (!ActivityUtils.isActivityValid(this.context)) {
                    return false;
                }
                Context context = this.context;
                if (context instanceof FragmentActivity) {
                    this.searchableListDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "TAG");
                }
            }
        }
        return true;
    }

    public void setOnSearchTextChangedListener(SearchableListDialog.OnSearchTextChangedListener listener) {
        this.searchableListDialog.setOnSearchTextChangedListener(listener);
    }

    public void setPositiveButton(String strPositiveButton) {
        this.searchableListDialog.setPositiveButton(strPositiveButton);
    }

    public void setTitle(String strTitle) {
        this.searchableListDialog.setTitle(strTitle);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Path for ordinary callers: the adapter is kept as baseAdapter, and the hint adapter is
        // shown instead until a selection has been made.
        if (!this.adapterReplacing) {
            this.baseAdapter = (ArrayAdapter) adapter;
            if (!TextUtils.isEmpty(this.hintText) && !this.selectionMade) {
                ArrayAdapter<String> newAdapter = new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, new String[]{this.hintText});
                super.setAdapter(newAdapter);
                return;
            }
            super.setAdapter(adapter);
            return;
        }
        // Clearing the flag here limits the bypass to this single call.
        this.adapterReplacing = false;
        super.setAdapter(adapter);
    }
}
