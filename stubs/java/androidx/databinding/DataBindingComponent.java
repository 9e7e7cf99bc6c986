// Stand-in for the androidx.databinding runtime (DataBindingComponent), written from the app's callers.
package androidx.databinding;

/** The component handed to bindings; the app declares no instance binding adapters, so it has no getters. */
public interface DataBindingComponent {
}
