// Stand-in for media3 exoplayer PlaybackInfo, under its second name.
package playback

typealias PlaybackState = app.tasks3.b1_2
