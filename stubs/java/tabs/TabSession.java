// Stand-in for androidx.browser's callback wrapper in CustomTabsClient (an anonymous class there;
// onMinimized is newer than the served browser 1.3.0; not rebuilt): only the members this project calls.
package tabs;

import android.os.Bundle;

public class TabSession {
    public final Callback callback;

    public TabSession(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onMinimized(Bundle extras);
    }
}
