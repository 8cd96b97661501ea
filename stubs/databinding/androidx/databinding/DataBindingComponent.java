/*
 * Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served
 * here); the app declares no binding adapters of its own, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
