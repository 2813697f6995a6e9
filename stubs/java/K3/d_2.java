// Stand-in for the OneSignal SDK 4.x (not rebuilt): K3.d_2 = OSOutcomeSourceBody, only named as a type here.
package K3;

public class d_2 {
}
