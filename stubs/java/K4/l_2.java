// Stand-in for kotlinx.serialization (obfuscated name K4.l_2 = the serializer cache entry, not on the build path).
package K4;

import G4.c_2;

public final class l_2<T> {
    public final c_2<T> a;

    public l_2(c_2<T> serializer) {
        this.a = serializer;
    }
}
