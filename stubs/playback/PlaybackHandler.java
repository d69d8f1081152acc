// Stand-in for media3 ExoPlayerImpl as the owner of the iteration-finished listener.
package playback;

public class PlaybackHandler {
}
