package androidx.databinding;

/**
 * The binding component the generated code passes around. No binding adapter in this project is
 * an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
