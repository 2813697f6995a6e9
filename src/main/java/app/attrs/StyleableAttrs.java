/*
 * Holds one public table of thirteen attribute ids; final fixes only the reference, so any caller
 * can still overwrite its elements.
 */
package app.attrs;

public final class StyleableAttrs {
    public static final int[] attrIds = {
            16843037,
            2130904025,
            2130904026,
            2130904027,
            2130904028,
            2130904029,
            2130904030,
            2130904031,
            2130904032,
            2130904033,
            2130904034,
            2130904035,
            2130904036,
    };
}
