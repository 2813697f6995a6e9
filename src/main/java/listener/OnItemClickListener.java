/*
 * Callback for taps on list rows.
 */
package listener;

import android.view.View;

/**
 * Receives a tap on a list row: its position and the tapped view.
 */
public interface OnItemClickListener {

    void onItemClick(int position, View view);
}
