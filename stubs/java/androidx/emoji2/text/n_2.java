// Stand-in for androidx.emoji2 internals (obfuscated names; emoji2 is not on the build path): only the members this project calls.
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
