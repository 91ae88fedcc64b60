/*
 * Inflates the exit dialog layout and looks up its two buttons once, in the constructor, so
 * callers read them as fields.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the exit dialog (app_exit_dialog): its cancel and continue buttons. */
public final class AppExitDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView btnCancel;
    public final TextView btnContinue;

    private AppExitDialogBinding(View rootView) {
        this.rootView = rootView;
        // A button field is null when the view has no child with that id.
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnContinue = rootView.findViewById(R.id.btn_continue);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static AppExitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated layout is added to parent and inflate returns
        // parent, so parent becomes the root here.
        return new AppExitDialogBinding(inflater.inflate(R.layout.app_exit_dialog, parent, attachToParent));
    }
}
