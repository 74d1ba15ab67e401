package androidx.databinding;

/**
 * The component passed through every binding. The app declares no instance binding adapters, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
