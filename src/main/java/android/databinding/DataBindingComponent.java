package android.databinding;

/**
 * The app's binding component, as the data binding compiler would write it: it holds a getter for
 * each binding-adapter class whose adapters are instance methods. Every adapter of this app is
 * static, so it has none.
 */
public interface DataBindingComponent {
}
