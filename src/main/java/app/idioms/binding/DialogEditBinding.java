/*
 * Abstract data-binding holder for the edit dialog layout. The static inflate methods inflate
 * EnglishIdiomsLayoutIds.dialog_edit through ViewDataBinding.inflateInternal and cast the result
 * to this type. The protected constructor stores the twelve child views in public final fields.
 * The concrete subclass supplies setDialog and setViewModel, which write the protected dialog and
 * viewModel fields that its bindings and click handling read.
 */
package app.idioms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmedex.alert.edit.EditDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.idiom.ui.IdiomViewModel;
import resources.EnglishIdiomsLayoutIds;

public abstract class DialogEditBinding extends ViewDataBinding {


    /**
     * Forwards to the four-argument overload with a null binding component; the result of
     * getDefaultComponent is not kept.
     */
    public static DialogEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static DialogEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {

        // The cast succeeds only when the binding created for dialog_edit is a DialogEditBinding;
        // attachToParent decides whether the root view joins viewGroup.
        return (DialogEditBinding) ViewDataBinding.inflateInternal(layoutInflater, EnglishIdiomsLayoutIds.dialog_edit, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The concrete binding stores the dialog and requests a rebind; save and close clicks act on
     * whatever dialog is stored at click time.
     */
    public abstract void setDialog(EditDialog dialog);

    public abstract void setViewModel(IdiomViewModel viewModel);

    public final Button saveButton;

    public final LinearLayout buttonContainer;

    public final MaterialEditText titleEdit;

    public final MaterialEditText wordEdit;

    public final MaterialEditText meaningEdit;

    public final LinearLayout layoutExtra;

    public final AppCompatImageView closeIcon;

    public final LinearLayout layoutFooter;

    public final AppCompatTextView cancelText;

    public final AppCompatTextView confirmText;

    public final TextView hintText;

    public final TextView errorText;

    /**
     * Both protected fields are written by the subclass setters and read during binding and click
     * handling; either may be null.
     */
    protected EditDialog dialog;

    protected IdiomViewModel viewModel;


    /**
     * View arguments arrive in field order, unpacked by the subclass from its mapped bindings
     * array; _localFieldCount tells ViewDataBinding how many observer slots to keep.
     */
    protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, LinearLayout buttonContainer, MaterialEditText titleEdit, MaterialEditText wordEdit, MaterialEditText meaningEdit, LinearLayout layoutExtra, AppCompatImageView closeIcon, LinearLayout layoutFooter, AppCompatTextView cancelText, AppCompatTextView confirmText, TextView hintText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = saveButton;
        this.buttonContainer = buttonContainer;
        this.titleEdit = titleEdit;
        this.wordEdit = wordEdit;
        this.meaningEdit = meaningEdit;
        this.layoutExtra = layoutExtra;
        this.closeIcon = closeIcon;
        this.layoutFooter = layoutFooter;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
