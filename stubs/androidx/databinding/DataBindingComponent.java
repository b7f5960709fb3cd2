// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// compiler generates for each app from its instance binding adapters; this app has none, so it
// is empty, as the generated one would be.
package androidx.databinding;

public interface DataBindingComponent {
}
