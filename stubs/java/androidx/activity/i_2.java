// Stand-in for an androidx internal under its shortened name (not rebuilt): only the members this project calls.
package androidx.activity;

public class i_2 {
    public static void a(i_2 i) {
    }
}
