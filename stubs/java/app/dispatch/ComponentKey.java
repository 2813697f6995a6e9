// Stand-in for Firebase's component key (Qualified; not rebuilt): only the members this project calls.
package app.dispatch;

public final class ComponentKey<T> {
}
