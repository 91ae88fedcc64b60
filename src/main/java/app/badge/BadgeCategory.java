package app.badge;

import Fd.a_2;
import Fd.b_2;

/**
 * The two constants are listed here, and lookup is built from values() once, when the enum is
 * initialized.
 */
public enum BadgeCategory {
    STRIKE,
    PROGRESS;

    private static final a_2 lookup = b_2.a(values());

}
