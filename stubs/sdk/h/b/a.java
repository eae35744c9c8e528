// Stand-in for the library type h.b.a (kept under its shrunk name) that app/ui/common/ResultObserver
// tests responses against: a wrapper whose a() returns the wrapped result. No served artifact provides
// it, and no response of this app's API is wrapped in it.
package h.b;

public interface a<T> {
    T a();
}
