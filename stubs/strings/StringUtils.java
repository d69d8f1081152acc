// Stand-in for kotlin-stdlib Intrinsics.stringPlus under its second name.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String combine(String first, String second) {
        return textutil.StringOps.withScheme(first, second);
    }
}
