package androidx.databinding;

/**
 * The binding component the data-binding compiler would generate; the app's bindings use only
 * static binding adapters, so it declares no members.
 */
public interface DataBindingComponent {
}
