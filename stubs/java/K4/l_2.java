// Stand-in for kotlinx.serialization (obfuscated name K4.l_2 = the serializer cache entry, internal to the served kotlinx-serialization).
package K4;

import kotlinx.serialization.KSerializer;

public final class l_2<T> {
    public final KSerializer<T> a;

    public l_2(KSerializer<T> serializer) {
        this.a = serializer;
    }
}
