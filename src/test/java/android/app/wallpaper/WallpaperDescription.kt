// Stands in for the host's missing class: Robolectric's WallpaperManager shadow names this SDK 36 class, which android-all 15 lacks.
package android.app.wallpaper

class WallpaperDescription
