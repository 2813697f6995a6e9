// Stand-in for androidx.emoji2 internals (obfuscated names; the served emoji2 keeps these classes and their members private): only the members this project calls.
// l_2 = FontRequestEmojiCompatConfig; b_2 = its FontRequestMetadataLoader (a = context, d = lock,
// h = callback, d() = retrieveFontInfo, b() = cleanUp).
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public class l_2 {
    public static class b_2 {
        public Context a;
        public final Object d = new Object();
        public f_2.h_2 h;
        public FontsContractCompat.FontInfo fontInfo;

        /**
         * Returns the preset fontInfo field; the library's loader queries the font provider.
         */
        public FontsContractCompat.FontInfo d() {
            return fontInfo;
        }

        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
