package app.ui.click;

import android.view.View;

/**
 * A click listener that reports its id to a binding, as generated bindings route view clicks.
 */
public final class ClickHandler implements View.OnClickListener {
	private final Listener listener;
	private final int sourceId;

	public ClickHandler(Listener listener, int sourceId) {
		this.listener = listener;
		this.sourceId = sourceId;
	}

	@Override
	public void onClick(View view) {
		listener.onClick(sourceId, view);
	}

	public interface Listener {
		void onClick(int viewId, View view);
	}
}
