// Stand-in for a Vungle SDK image callback (not rebuilt): only the members this project calls.
package callbacks;

public interface ImageLoadCallback {
}
