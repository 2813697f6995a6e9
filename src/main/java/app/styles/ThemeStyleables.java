/*
 * Exposes one shared array of thirteen attribute ids. Every caller reads the same instance, so a
 * write to an element is seen by all of them.
 */
package app.styles;

public final class ThemeStyleables {
    public static final int[] attrIds = {
            16843071,
            16843072,
            2130903195,
            2130903196,
            2130903197,
            2130903199,
            2130903200,
            2130903201,
            2130903366,
            2130903367,
            2130903369,
            2130903370,
            2130903372,
    };
}
