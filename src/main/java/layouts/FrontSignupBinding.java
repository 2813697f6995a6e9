/*
 * Looks up every signup input and the error label once from the root, for the activity to read and
 * fill.
 */
package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.clutch_coin.R;

/**
 * Views of the signup screen (activity_front_signup); errorText shows the server's refusal.
 */
public final class FrontSignupBinding {

    public final View root;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText phoneField;
    public final EditText countryField;
    public final EditText passwordField;
    public final EditText referField;
    public final TextView errorText;

    /**
     * Each view is found once here. An id that is absent from the layout leaves its field null.
     */
    public FrontSignupBinding(View root) {
        this.root = root;
        nameField = root.findViewById(R.id.name_field);
        emailField = root.findViewById(R.id.email_field);
        phoneField = root.findViewById(R.id.phone_field);
        countryField = root.findViewById(R.id.country_field);
        passwordField = root.findViewById(R.id.password_field);
        referField = root.findViewById(R.id.refer_field);
        errorText = root.findViewById(R.id.error_text);
    }
}
