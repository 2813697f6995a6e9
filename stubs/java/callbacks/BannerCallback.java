// Stand-in for an InMobi SDK banner callback (not rebuilt): only the members this project calls.
package callbacks;

public interface BannerCallback {
}
