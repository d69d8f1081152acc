// Stand-in for profileinstaller's posted runnable; kind 2 = writeInBackground(context), which has no baseline profile to write here.
package androidx.profileinstaller;

public class ProfileInstallerRunnable implements Runnable {
    public final int kind;
    public final Object argument;

    public ProfileInstallerRunnable(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
