// Stand-in for the SuperAwesome (AwesomeAds) SDK (not rebuilt): only the members this project calls.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
