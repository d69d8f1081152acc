// Stand-in for an R8-outlined string-concatenation helper (text, int, text, int).
package com.simplemobiletools.commons.helpers;

public final class a_2 {
    private a_2() {
    }

    public static String e(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
