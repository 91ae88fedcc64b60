/*
 * A named, annotated classifier declaration that has both a simple name and a qualified name.
 */
package app.reflect.model;

public interface NamedClassifier extends Declaration, Annotated, Classifier {
   boolean isEqualTo(Object value);

   String getName();

   String getQualifiedName();
}
