/*
 * Holds a single shared array of integer attribute identifiers, filled once when the class
 * initializes.
 */
package app.attr;

public final class ThemeAttrs {
    public static final int[] attrIds;

    static {
        attrIds = new int[]{16842948, 16842987, 16842993, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903669, 2130904023, 2130904166, 2130904177};
    }
}
