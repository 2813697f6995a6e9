// Stand-in for androidx.profileinstaller internals (package-private in the served library): only the members this project calls.
package androidx.profileinstaller;

import android.content.Context;
import java.util.concurrent.Executor;

public class c_2 {
    public interface c_3 {
        void a(int code, Object data);
    }

    public static final c_3 a = (code, data) -> {
    };

    public static void b(Context context, Executor executor, c_3 diagnostics, boolean force) {
    }
}
