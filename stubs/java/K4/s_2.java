// Stand-in for kotlinx.serialization (obfuscated name K4.s_2 = the per-class serializer cache, internal to the served kotlinx-serialization).
// get(type) computes the entry once per class through the owner's compute function (owner.target).
package K4;

import kotlinx.serialization.KSerializer;

import java.util.concurrent.ConcurrentHashMap;

import app.ui.ResponseHandler;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private final ResponseHandler<?> owner;
    private final ConcurrentHashMap<Class<?>, l_2<Object>> entries = new ConcurrentHashMap<>();

    public s_2(ResponseHandler<?> owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public Object get(Class<?> type) {
        return entries.computeIfAbsent(type, key -> new l_2<>((KSerializer<Object>) ((Function1<Object, Object>) owner.target).invoke(JvmClassMappingKt.getKotlinClass(key))));
    }
}
