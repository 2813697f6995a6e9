// Stand-in for an AppLovin SDK internal (not rebuilt): the view a native ad is rendered into.
package nativead;

public interface NativeAdTarget {
}
