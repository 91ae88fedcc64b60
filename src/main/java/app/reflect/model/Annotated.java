/*
 * Marks a reflected element that can report its annotations as a raw list.
 */
package app.reflect.model;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
