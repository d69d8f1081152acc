// Stand-in for androidx.lifecycle Observer under its obfuscated name (b = onChanged).
package androidx.lifecycle;

public interface v_2 {
    void b(Object value);
}
