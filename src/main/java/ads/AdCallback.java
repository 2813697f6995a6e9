/*
 * The two answers an ad prompt gives, used by showAdDialog and BonusDialog.
 */
package ads;

/**
 * Answer of the "watch an ad?" prompt: the user chose to watch, or closed the prompt.
 */
public interface AdCallback {

    void onAdReady();

    void onClose();
}
