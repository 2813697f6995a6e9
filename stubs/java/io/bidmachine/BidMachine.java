// Stand-in for the BidMachine SDK (not rebuilt): only the members this project calls.
package io.bidmachine;

public class BidMachine {
}
