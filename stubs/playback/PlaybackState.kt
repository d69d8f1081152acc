// Stand-in for media3 exoplayer PlaybackInfo, under its second name.
package playback

typealias PlaybackState = androidx.media3.exoplayer.PlaybackInfo
