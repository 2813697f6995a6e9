// Stand-in for the OneSignal SDK 4.x (not rebuilt): C0.E_2 = the language provider (getLanguage), only the members this project calls.
package C0;

public interface E_2 {
    String getLanguage();
}
