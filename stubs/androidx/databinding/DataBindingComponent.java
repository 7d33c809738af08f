// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
// not served here): the interface a generated component implements. This app declares no binding
// adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
