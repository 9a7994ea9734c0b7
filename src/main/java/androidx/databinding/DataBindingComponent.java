package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate for this app. The app's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
