// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// a_2 = the callback of the "open settings?" prompt: a = accept, g = decline.
package com.onesignal;

public class d_2 {
    public interface a_2 {
        void a();

        void g();
    }
}
