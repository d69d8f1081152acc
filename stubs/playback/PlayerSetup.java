// Stand-in for a media3 ExoPlayer.Builder constant supplier's held value.
package playback;

public class PlayerSetup {
    public Object suppliedValue;

    public PlayerSetup(Object suppliedValue) {
        this.suppliedValue = suppliedValue;
    }
}
