// Stand-in for an AppLovin SDK callback interface (not rebuilt): only the members this project calls.
package callback;

public interface Callback {
    Object apply(Object value);
}
