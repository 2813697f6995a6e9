// Stand-in for androidx.emoji2 internals (obfuscated names; the served emoji2 keeps these classes and their members private): only the members this project calls.
// m_2 = MetadataListReader: a = read the metadata list from the font file (kept as the buffer here).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class m_2 {
    /**
     * Returns an unparsed duplicate of the buffer, where MetadataListReader.read parses a
     * MetadataList.
     */
    public static Object a(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
