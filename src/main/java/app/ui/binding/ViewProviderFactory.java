/*
 * Combines a view binding and a Factory in one class with five Object fields. inflate looks up six
 * child views in order and throws with the resource name of the first one not found; on success it
 * stores five views, with the card root in rootView. When built instead with five Providers, get
 * pulls an executor, backend registry, work scheduler, event store and synchronization guard, and
 * returns a new DefaultScheduler. The two uses do not mix: get on an inflated binding fails on its
 * first cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import viewbinding.ViewFinder;

public final class ViewProviderFactory implements Factory {
    public final Object rootView;
    public final Object labelImage;
    public final Object inputText;
    public final Object errorText;
    public final Object noLabelLink;

    /**
     * get reads the fields in this same parameter order, so Providers passed positionally line up
     * with the DefaultScheduler arguments.
     */
    public ViewProviderFactory(
            Object rootView,
            Object inputText,
            Object labelImage,
            Object noLabelLink,
            Object errorText
    ) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.labelImage = labelImage;
        this.noLabelLink = noLabelLink;
        this.errorText = errorText;
    }

    public static ViewProviderFactory inflate(LayoutInflater inflater) {

        // Inflated without a parent and not attached, so the caller must add the returned root to
        // a container itself.
        View root = inflater.inflate(2131493008, null, false);

        // id tracks the lookup in progress, so after a failure it names the absent view.
        int id = 2131296478;

        TextView viewLabel = (TextView) ViewFinder.findChildViewById(id, root);
        if (viewLabel != null) {
            id = 2131296659;

            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, root);
            if (imageView != null) {
                id = 2131296834;

                AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(id, root);
                if (button != null) {
                    id = 2131297170;

                    // The TextView and RelativeLayout at the next two ids are checked for presence
                    // only and not stored.
                    if ((TextView) ViewFinder.findChildViewById(id, root) != null) {
                        id = 2131297197;

                        if ((RelativeLayout) ViewFinder.findChildViewById(id, root) != null) {
                            id = 2131297231;

                            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(id, root);
                            if (appCompatButton != null) {
                                // By position, viewLabel lands in inputText, imageView in
                                // labelImage, button in noLabelLink and appCompatButton in
                                // errorText. The CardView cast throws if the layout root is of
                                // another type.
                                return new ViewProviderFactory(
                                        (CardView) root,
                                        viewLabel,
                                        imageView,
                                        button,
                                        appCompatButton
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: if the button at 2131296834 is absent, the chain stops there, id keeps that
        // value and its resource name ends up in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires a Provider in every field; otherwise the casts throw.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) rootView).get();
        BackendRegistry modelProvider = (BackendRegistry) ((Provider) inputText).get();
        WorkScheduler repositoryProvider = (WorkScheduler) ((Provider) labelImage).get();
        EventStore clientProvider = (EventStore) ((Provider) noLabelLink).get();
        SynchronizationGuard configProvider = (SynchronizationGuard) ((Provider) errorText).get();
        return new DefaultScheduler(executor, modelProvider, repositoryProvider, clientProvider, configProvider);
    }

    /**
     * Form variant: EditTexts fill inputText and errorText, the image fills labelImage and the
     * button fills noLabelLink.
     */
    public ViewProviderFactory(
            ConstraintLayout rootView,
            ImageView labelImage,
            EditText inputText,
            EditText errorText,
            AppCompatButton noLabelLink
    ) {
        this.rootView = rootView;
        this.labelImage = labelImage;
        this.inputText = inputText;
        this.errorText = errorText;
        this.noLabelLink = noLabelLink;
    }

}
