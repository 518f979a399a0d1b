package androidx.databinding;

/**
 * The per-app component interface that data binding generates; the app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
