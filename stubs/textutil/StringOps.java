// Stand-in for kotlin-stdlib Intrinsics.stringPlus, the string joiner behind every file:// path (strings.StringUtils, gd.m_2 call it).
package textutil;

public final class StringOps {
    private StringOps() {
    }

    public static String withScheme(String first, String second) {
        return first + second;
    }
}
