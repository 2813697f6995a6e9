/*
 * Click handler for CompactHolder rows; a tap only reads a constant.
 */
package app.adapter;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        final int p = MultiTypeAdapter.CompactHolder.TYPE;
    }
}
