// Stand-in for Glide's Options: per-request decode and encode options.
package load

class Options
