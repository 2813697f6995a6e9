/*
 * Packs into one Runnable either a w1_2 with a Ba and a length, or a profileinstaller b_2 with a
 * length and a Serializable. Each constructor fixes mode, 0 or 1, and the fields are final. So the
 * casts in run always match the types the chosen constructor was given.
 */
package app.dispatch2;

import androidx.profileinstaller.b_2;

import com.inmobi.media.Ba;
import com.inmobi.media.w1_2;

import java.io.Serializable;

public final class MessageTask implements Runnable {
    public final Object logger;
    public final int length;
    public final Object agent;
    public final int mode;

    public MessageTask(w1_2 logger, Ba params, int length) {
        this.mode = 0;
        this.logger = logger;
        this.agent = params;
        this.length = length;
    }

    public MessageTask(b_2 logger, int length, Serializable agent) {
        this.mode = 1;
        this.logger = logger;
        this.length = length;
        this.agent = agent;
    }


    @Override
    public final void run() {
        switch (mode) {
            default: {
                // Mode 1 calls method a on the installer's field b, passing the length first and
                // then the object.
                b_2 installer = (b_2) logger;
                int length = this.length;
                Serializable object = (Serializable) agent;
                installer.b.a(length, object);
                break;
            }
            case 0: {
                Ba params = (Ba) agent;
                int length = this.length;
                w1_2.a((w1_2) logger, params, length);
            }
        }
    }
}
