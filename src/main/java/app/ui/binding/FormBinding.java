/*
 * Groups nine final references to a form's views, assigned once in the constructor. They are three
 * RelativeLayouts, an EditText, a button and four TextViews.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class FormBinding {
    public final RelativeLayout error;
    public final RelativeLayout header;
    public final EditText hint;
    public final RelativeLayout root;
    public final TextView content;
    public final AppCompatButton footer;
    public final TextView message;
    public final TextView counter;
    public final TextView caption;

    /**
     * Parameters match field order one to one, so the error container comes first and root fourth.
     * Swapping two same-typed arguments still compiles but binds the wrong view.
     */
    public FormBinding(
            RelativeLayout error,
            RelativeLayout header,
            EditText hint,
            RelativeLayout root,
            TextView content,
            AppCompatButton footer,
            TextView message,
            TextView counter,
            TextView caption
    ) {
        this.error = error;
        this.header = header;
        this.hint = hint;
        this.root = root;
        this.content = content;
        this.footer = footer;
        this.message = message;
        this.counter = counter;
        this.caption = caption;
    }

}
