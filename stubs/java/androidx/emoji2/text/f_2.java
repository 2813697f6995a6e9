// Stand-in for androidx.emoji2 internals (obfuscated names; the served emoji2 keeps these classes and their members private): only the members this project calls.
// f_2 = EmojiCompat; h_2 = its MetadataRepoLoaderCallback (b = onLoaded, a = onFailed).
package androidx.emoji2.text;

public class f_2 {
    public abstract static class h_2 {
        public abstract void b(n_2 repo);

        public abstract void a(Throwable throwable);
    }
}
