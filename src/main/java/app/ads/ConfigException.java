/*
 * Checked exception that carries an optional message and no other state.
 */
package app.ads;

public class ConfigException extends Exception {

   public ConfigException() {
        super();
    }

   public ConfigException(String message) {
        super(message);
    }
}
