// Stand-in for an unidentified push-library intent handler (obfuscated, in no served package): only the members this project calls.
package intents;

public class IntentHandler {
    public static void handle(android.content.Intent intent) {
    }
}
