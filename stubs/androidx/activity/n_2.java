// Stand-in for an R8-outlined helper that runs before a dead (always-throwing) path; it does nothing itself.
package androidx.activity;

public final class n_2 {
    private n_2() {
    }

    public static void a(Object value) {
    }
}
