package androidx.databinding;

/**
 * The component interface the data-binding build step generates. No layout uses instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
