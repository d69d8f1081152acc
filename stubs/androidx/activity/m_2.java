// Stand-in for profileinstaller's posted runnable; kind 2 = writeInBackground(context), which has no baseline profile to write here.
package androidx.activity;

public class m_2 implements Runnable {
    public final int kind;
    public final Object argument;

    public m_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
