// Stand-in for kotlin-stdlib Intrinsics.stringPlus, the string joiner behind every file:// path.
package textutil;

public final class StringOps {
    private StringOps() {
    }

    public static String withScheme(String first, String second) {
        return first + second;
    }
}
