/*
 * Static string helpers with no shared state. compare walks two dotted versions in lockstep,
 * padding the shorter one with zeros. split and replace build regexes from quoted literals, so
 * dots, pipes and other metacharacters in the arguments match as plain text; the JSONArray
 * overloads join or loop over those literals. normalize and isValid both trim first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Version comparison and the small string helpers scripts use.
 */
public final class VersionUtils {

    /**
     * Compares dotted versions part by part: numeric parts by value, other parts as text, missing
     * parts as 0. A null version is lower than any other.
     */
    public static int compare(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        // split drops trailing empty strings, so "1.2." has two parts and compares equal to "1.2";
        // an empty string gives one empty part.
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Padding with "0" makes "1.2" equal "1.2.0" but lower than "1.2.1".
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                // Example: for "1.10" against "1.9", 10 > 9 numerically, so the result is
                // positive, whereas text order would put "10" first. Long.compare returns -1, 0 or
                // 1.
                result = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                // When either side is not a number, text order decides: "2a" against "10" fails to
                // parse, and '2' > '1' makes it positive. The result here can be any int, so
                // callers must test only its sign.
                result = x.compareTo(y);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static String normalize(String text) {
        // Locale.ROOT keeps lowercasing the same on every device; under a Turkish default locale
        // "I" would become a dotless i.
        return text == null ? null : text.trim().toLowerCase(Locale.ROOT);
    }

    public static List<String> split(String text, String separator) {
        // Pattern.quote makes the separator literal, so "a.b" split on "." gives [a, b]. Trailing
        // empty parts are dropped, and text must not be null. The copy into an ArrayList lets
        // callers add and remove entries.
        return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator))));
    }

    /** Splits at any of the separators in the array. */
    public static List<String> split(String text, JSONArray separators) {
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < separators.length(); i++) {
            if (pattern.length() > 0) {
                pattern.append('|');
            }
            // Each separator is quoted before joining with |, so [",", ";"] splits "a,b;c" into
            // [a, b, c]; an empty array leaves the pattern empty, which splits between every
            // character.
            pattern.append(Pattern.quote(separators.optString(i)));
        }
        return new ArrayList<>(Arrays.asList(text.split(pattern.toString())));
    }

    /** Removes every occurrence of the text. */
    public static String replace(String text, String target, boolean ignoreCase) {
        // UNICODE_CASE is needed together with CASE_INSENSITIVE for case folding beyond ASCII.
        int flags = ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        // Quoting makes target literal, and replaceAll with "" deletes each match, so removing "."
        // from "a.b.c" gives "abc". The pattern is compiled anew on every call.
        return Pattern.compile(Pattern.quote(target), flags).matcher(text).replaceAll("");
    }

    /** Removes every occurrence of each text in the array. */
    public static String replace(String text, JSONArray targets, boolean ignoreCase) {
        for (int i = 0; i < targets.length(); i++) {
            // Removal runs in array order on the already reduced text, so deleting one target can
            // join pieces into a match for a later one: removing ["b", "ac"] from "abc" gives "".
            text = replace(text, targets.optString(i), ignoreCase);
        }
        return text;
    }

    public static boolean isValid(String text) {
        // Whitespace-only text counts as not valid, because trim removes it.
        return text != null && !text.trim().isEmpty();
    }
}
