// Stand-in for the same media3 AnalyticsListener callback, under its second name.
package analytics

typealias PlaybackObserver = AnalyticsCallback
