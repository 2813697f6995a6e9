/*
 * A bare View subclass whose two-argument constructor lets a layout inflate it with its XML
 * attributes.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The header view a ContainerBinding holds.
 */
public class HeaderView extends View {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
