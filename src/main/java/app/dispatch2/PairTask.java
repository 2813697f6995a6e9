/*
 * Runs a static call on an InstanceHolder and a ca item: mode 0 hands both to W9.a, and any other
 * mode hands them to ca.b in the same order.
 */
package app.dispatch2;

import com.inmobi.media.W9;
import com.inmobi.media.ca;

import shared.InstanceHolder;

public final class PairTask implements Runnable {
    public final int mode;
    public final InstanceHolder owner;
    public final ca item;

    public PairTask(InstanceHolder owner, ca item, int mode) {

        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                ca.b(this.owner, this.item);
                break;
            case 0:
                W9.a(this.owner, this.item);
        }
    }
}
