/*
 * Inflates activity_math_quiz and looks up its child views once, so the quiz screen reads them
 * from final fields instead of calling findViewById again. Instances are made only through
 * inflate, and an id missing from the layout leaves its field null.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.app.clutch_coin.R;

/** View binding of layout activity_math_quiz. */
public final class MathQuizBinding {

    public final RelativeLayout rootLayout;
    public final EditText answerInput;
    public final RelativeLayout backLayout;
    public final RelativeLayout banner;
    public final TextView questionText;
    public final TextView resultText;
    public final AppCompatButton submitButton;
    public final TextView timerText;

    private MathQuizBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
        answerInput = rootLayout.findViewById(R.id.answer);
        backLayout = rootLayout.findViewById(R.id.back);
        banner = rootLayout.findViewById(R.id.banner_container);
        questionText = rootLayout.findViewById(R.id.question);
        // resultText is bound to the counterText id and submitButton to the plain button id;
        // callers use the field names, not the ids.
        resultText = rootLayout.findViewById(R.id.counterText);
        submitButton = rootLayout.findViewById(R.id.button);
        timerText = rootLayout.findViewById(R.id.timer);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static MathQuizBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must attach the returned
        // root itself; the cast requires the layout's root to be a RelativeLayout.
        return new MathQuizBinding((RelativeLayout) inflater.inflate(R.layout.activity_math_quiz, null, false));
    }
}
