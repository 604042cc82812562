// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime
// (com.android.databinding:library 3.1.x), which no registry here serves.
package android.databinding;

/**
 * Holder of instance binding adapters. The app declares none (its only @BindingAdapter is
 * static), so the interface has no methods.
 */
public interface DataBindingComponent {
}
