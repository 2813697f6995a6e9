// Stand-in for androidx.emoji2 internals (obfuscated names; the served emoji2 keeps these classes and their members private): only the members this project calls.
// n_2 = MetadataRepo: the emoji typeface with its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class n_2 {
    public final Typeface typeface;
    public final Object metadata;

    public n_2(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
