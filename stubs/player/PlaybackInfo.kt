// Stand-in for media3 exoplayer PlaybackInfo, under its third name.
package player

typealias PlaybackInfo = androidx.media3.exoplayer.PlaybackInfo
