// Stand-in for kotlinx.serialization.json (obfuscated name L4.w_2 = JsonObject, not on the build path): a read-only view of its entries.
package L4;

import java.util.Collections;
import java.util.Map;

public final class w_2 extends h_2 {
    public final Map<String, h_2> content;

    public w_2(Map<String, h_2> content) {
        this.content = Collections.unmodifiableMap(content);
    }
}
