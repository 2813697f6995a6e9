// Stand-in for a Vungle SDK bid token provider (not rebuilt): only the members this project calls.
package bidding;

public class BidTokenProvider {
}
