// Stand-in for the AndroidX data-binding runtime: the (empty) component handed to binding classes.
package androidx.databinding;

public interface DataBindingComponent {
}
