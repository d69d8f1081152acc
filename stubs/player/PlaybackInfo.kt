// Stand-in for media3 exoplayer PlaybackInfo, under its third name.
package player

typealias PlaybackInfo = app.tasks3.b1_2
