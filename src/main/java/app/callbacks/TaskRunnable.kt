/*
 * Runs one job per tag against an untyped target that must have the matching type. Tag 0 clears a
 * FingerprintDialog's errorPending flag, tag 1 fetches a font and builds emoji metadata for an
 * emoji2 FontRequestMetadataLoader, tag 3 calls t(true) on a ClearTextEndIconDelegate, and tag 4
 * refreshes a SelectableActivity and ends its action mode. Any tag not matched earlier trims a
 * Glide cache to size 0 and makes two further calls on the Glide instance.
 */
package app.callbacks

import adapters.SelectableActivity
import android.content.Context
import android.graphics.Typeface
import androidx.biometric.FingerprintDialog
import emojimetadata.MetadataReader
import java.nio.MappedByteBuffer
import tracing.Tracer
import typeface.FontFiles
import typeface.TypefaceFactory
import util.LruCache
import util.Preconditions

class TaskRunnable(private val tag: Int, private val target: Any) : Runnable {
    override fun run() {
        when (tag) {
            // With the flag cleared, ObjectListener's next error shows its message and waits again
            // instead of being sent at once.
            0 -> {(target as FingerprintDialog).state.errorPending = false}
            1 -> {
                (target as androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader).apply {
                    // If h is null under the lock on d, the method returns before any font is
                    // fetched.
                    synchronized(d) {
                        if (h == null) {
                            return
                        }
                    }
                    try {
                        val result = d()
                        val resultCode: Int = result.resultCode
                        if (resultCode == 2) {
                            synchronized(d) {}
                        }
                        // Any nonzero code, including 2, is thrown into the catch below; for
                        // example code 1 reaches h?.a with this RuntimeException.
                        if (resultCode != 0) {
                            throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                        }
                        // The nested try/finally blocks pair each Tracer.Section.begin with an
                        // end, so both sections close even when opening the file or reading the
                        // metadata throws.
                        val metadata = try {
                            Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val context: Context = a
                            val typeface: Typeface? = TypefaceFactory.impl.createFromFonts(context, arrayOf(result), 0)
                            val specBuffer: MappedByteBuffer? = FontFiles.mapFile(a, result.uri)
                            // Both the typeface and the mapped buffer are needed; if either is
                            // missing, the exception is routed to the catch and reported through
                            // h?.a.
                            if (specBuffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Tracer.Section.begin("EmojiCompat.MetadataRepo.create")
                                androidx.emoji2.text.MetadataRepo(typeface, MetadataReader.read(specBuffer))
                            } finally {
                                Tracer.Section.end()
                            }
                        } finally {
                            Tracer.Section.end()
                        }
                        // h is re-read under the lock, and the safe call skips delivery if it is
                        // null by then.
                        synchronized(d) {
                            h?.b(metadata)
                        }
                        // b() is called on both the success and the failure path.
                        b()
                    } catch (t: Throwable) {
                        synchronized(d) {
                            h?.a(t)
                        }
                        b()
                    }
                }
            }
            2 -> {throw NullPointerException()}
            3 -> {(target as com.google.android.material.textfield.ClearTextEndIconDelegate).t(true)}
            4 -> {
                (target as SelectableActivity).apply {
                    // Order matters: state is refreshed first, then items reload through the
                    // optional refresher, then the action mode ends; a null refresher skips only
                    // the reload.
                    refreshState()
                    refresher?.refreshItems()
                    finishActMode()
                }
            }
            else -> {
                (target as com.bumptech.glide.Glide).apply {
                    Preconditions.assertMainThread()
                    (c as LruCache).trimToSize(0L)
                    b.b()
                    e.b()
                }
            }
        }
    }
}
