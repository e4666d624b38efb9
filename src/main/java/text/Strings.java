/*
 * Static wrappers over String.startsWith and String.contains; a null s throws.
 */
package text;

public final class Strings {
    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }
}
