// Stand-in for kotlin-stdlib StringsKt.startsWith(prefix, ignoreCase).
package gd;

public final class i_2 {
    private i_2() {
    }

    public static boolean U(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
