package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates from the binding
 * adapters that are instance methods. The app's binding adapters are all static, so it holds no
 * getters.
 */
public interface DataBindingComponent {
}
