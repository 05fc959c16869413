package androidx.databinding;

/**
 * The app's binding component type. No layout uses binding adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
