// Stand-in for an SDK internal under its shortened name (SDK not identified; not rebuilt): only the members this project calls.
package i;

public interface a_2 {
    Object apply(Object input);
}
