// Stand-in for an InMobi SDK holder (not rebuilt): only the members this project calls.
package shared;

public class InstanceHolder {
}
