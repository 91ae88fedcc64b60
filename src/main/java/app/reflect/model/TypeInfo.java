/*
 * Describes a type by its classifier, its upper bounds, its annotations and whether it is marked
 * nullable.
 */
package app.reflect.model;

import java.util.List;

public interface TypeInfo extends Annotated {
   Classifier getClassifier();

   List getUpperBounds();

   boolean isMarkedNullable();
}
