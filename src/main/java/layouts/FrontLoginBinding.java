/*
 * Looks up the login screen's input views once from its root, so the activity can read the fields
 * directly.
 */
package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.clutch_coin.R;

/**
 * Views of the login screen (activity_front_login): the login form and the forgot-password row,
 * whose emailInput takes the email a reset code goes to.
 */
public final class FrontLoginBinding {

    public final View root;
    public final EditText emailField;
    public final EditText passwordField;
    public final LinearLayout forgotLayout;
    public final EditText emailInput;

    public FrontLoginBinding(View root) {
        this.root = root;
        emailField = root.findViewById(R.id.email_field);
        passwordField = root.findViewById(R.id.password_field);
        forgotLayout = root.findViewById(R.id.forgot_layout);
        // emailInput is the view with id reset_email and is separate from emailField, which the
        // login form uses.
        emailInput = root.findViewById(R.id.reset_email);
    }
}
