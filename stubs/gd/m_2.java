// Stand-in for kotlin-stdlib Intrinsics.stringPlus under its obfuscated name.
package gd;

public final class m_2 {
    private m_2() {
    }

    public static String j0(String first, String second) {
        return textutil.StringOps.withScheme(first, second);
    }
}
