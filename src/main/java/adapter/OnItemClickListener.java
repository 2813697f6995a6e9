/*
 * Callback for taps on language rows, used by LanguageAdapter.
 */
package adapter;

import android.view.View;

/**
 * A tap on a row of the language list: the row's position and view.
 */
public interface OnItemClickListener {
    void selectLanguage(int position, View view);
}
