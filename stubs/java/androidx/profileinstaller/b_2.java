// Stand-in for androidx.profileinstaller internals (package-private in the served library): only the members this project calls.
package androidx.profileinstaller;

public class b_2 {
    public c_2.c_3 b;
}
