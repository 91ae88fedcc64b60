package sharedres;

import uk.co.peldaria.audiobook.ebooks.R;

/** Layout ids of included binding layouts. */
public final class BindingIds {
    public static final int item_box_test_result_dialog = R.layout.item_box_test_result_dialog;

    private BindingIds() {
    }
}
