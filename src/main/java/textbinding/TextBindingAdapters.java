package textbinding;

import android.widget.TextView;

/** Sets a bound text only when it differs from the shown one. */
public final class TextBindingAdapters {
	private TextBindingAdapters() {
	}

	public static void setText(TextView view, CharSequence text) {
		CharSequence old = view.getText();
		if (text == old || (text == null && old.length() == 0)) {
			return;
		}
		if (text != null && text.toString().contentEquals(old)) {
			return;
		}
		view.setText(text);
	}
}
