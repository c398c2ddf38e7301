package androidx.databinding;

// Written by the data binding compiler: the app declares no binding adapters that need instances.
public interface DataBindingComponent {
}
