/*
 * Click handler for DetailHolder rows; a tap only reads a constant.
 */
package app.adapter;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        final int q = MultiTypeAdapter.DetailHolder.TYPE;
    }
}
