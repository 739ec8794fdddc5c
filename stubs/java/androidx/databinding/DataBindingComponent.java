// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates
// for each app (it is not in the served databinding-runtime). The project's layouts declare no
// instance binding adapters, so the component carries no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
