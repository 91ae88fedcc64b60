package callback;

import android.view.View;

/** A click listener that hands its source id to a binding, as the data-binding compiler generates. */
public final class CallbackClickListener implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public CallbackClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }
}
