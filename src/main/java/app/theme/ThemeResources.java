package app.theme;

/**
 * This is a public static field that is not final, so any assignment changes the id for every
 * reader.
 */
abstract public class ThemeResources {
    /** Raw resource id. */
    public static int theme = 2132018707;
}
