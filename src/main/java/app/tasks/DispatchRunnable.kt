/*
 * Runs one deferred task picked by kind, casting target to the type that branch needs. Kind 0
 * copies the app's stored locales into the framework locale service once, and the enabled state of
 * a holder service records that the copy is done. Kind 1 starts a controller's worker and creates
 * it on first use. Kinds 3 to 5 act on a dropdown delegate, the main directory list and the
 * settings cache-size label. Any other kind loads a MediaFragment's medium through one of four
 * paths. Kind 2 always throws.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.PictureDrawable
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesStorageHelper
import apng.AnimatedPngDrawable
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.SettingsActivity
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.getProperSize
import com.simplemobiletools.commons.extensions.isApng
import controls.ControllerOwner
import controls.Worker
import fragments.MediaFragment
import helpers.TYPE_SVGS
import loaders.PathLoader
import locales.FrameworkLocaleList
import locales.LocaleListWrapper
import locales.PlatformVersion
import svg.SvgLoadHandler
import java.lang.ref.WeakReference

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val context = target as Context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // Once this component has been enabled at the end of the block, later runs see it
          // enabled and go straight to setting frameworkSyncChecked.
          val appLocalesMetadataHolderServiceName =
            ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
          val enabled = context.packageManager.getComponentEnabledSetting(appLocalesMetadataHolderServiceName)

          if (enabled != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            // syncedLocales is what the framework currently reports for the app. When no live
            // delegate has a context, it falls back to EMPTY, which counts as empty below.
            val syncedLocales = if (PlatformVersion.isAtLeastT()) {
              // Take the locale service from the first live delegate that has a context
              var localeManager: Any? = null
              val delegates = AppCompatDelegate.activeDelegates.ElementIterator()
              while (delegates.hasNext()) {
                // Delegates are held weakly; an entry whose delegate has been collected yields
                // null and is skipped.
                val activityDelegate = (delegates.next() as WeakReference<*>).get() as AppCompatDelegate?
                if (activityDelegate == null) {
                  continue
                }
                val delegateContext = activityDelegate.contextForDelegate()
                if (delegateContext != null) {
                  localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE)
                  break
                }
              }

              if (localeManager != null) {
                LocaleListWrapper(FrameworkLocaleList(AppCompatDelegate.LocaleManagerApi.getApplicationLocales(localeManager)))
              } else {
                LocaleListWrapper.EMPTY
              }
            } else {
              AppCompatDelegate.requestedLocales ?: LocaleListWrapper.EMPTY
            }

            // Stored locales are pushed to the framework only when it reports none, so locales
            // already set there stay as they are.
            if (syncedLocales.impl.isEmpty()) {
              val storedLocales = AppLocalesStorageHelper.readLocales(context)
              // Without a locale service the write is skipped, but the component is still enabled
              // below.
              context.getSystemService(Context.LOCALE_SERVICE)?.let {
                AppCompatDelegate.LocaleManagerApi.setApplicationLocales(it, AppCompatDelegate.LocaleListApi.forLanguageTags(storedLocales))
              }
            }

            // DONT_KILL_APP lets the component state change without stopping the running process.
            context.packageManager.setComponentEnabledSetting(
              appLocalesMetadataHolderServiceName,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
              PackageManager.DONT_KILL_APP)
          }
        }
        // This is set on every path of this kind, including below API 33 and when the component
        // was already enabled.
        AppCompatDelegate.frameworkSyncChecked = true
        return
      }
      1 -> {
        val owner = target as ControllerOwner
        val controller = owner.controller
        // The worker is created only once and then reused, so each later run of this kind calls
        // start on the same instance.
        if (controller.worker == null) {
          controller.worker = Worker()
        }
        controller.worker!!.start()
        return
      }
      2 -> {
        // The captured receiver is always null on this path
        throw NullPointerException()
      }
      3 -> {
        val helper = target as DropdownMenuEndIconDelegate
        // The popup state is read once, and the same value is both passed to t and stored in m.
        val isDropDownPopupActive = helper.h.isPopupShowing
        helper.t(isDropDownPopupActive)
        helper.m = isDropDownPopupActive
        return
      }
      4 -> {
        val activity = target as MainActivity
        activity.binding.directoriesList.scrollBy(0, 0)
        return
      }
      5 -> {
        val activity = target as SettingsActivity
        // The size is computed within this call, on whatever thread runs the task, and then
        // formatted into the label.
        val cacheSize = activity.cacheDir.getProperSize(true)
        activity.binding.cacheSizeText.text = cacheSize.formatSize()
        return
      }
      else -> {
        val fragment = target as MediaFragment
        // The checks run in order, so an animated medium goes to loadAnimated even when it is also
        // an SVG or APNG. Only media that match none of the three reach loadImage(true).
        when {
          fragment.mMedium.isAnimated() -> {
            fragment.loadAnimated()
          }
          fragment.mMedium.type == TYPE_SVGS -> {
            // Media of type 16 is drawn through a PictureDrawable request
            if (fragment.context != null) {
              val builder = com.bumptech.glide.Glide.e(fragment.requireContext())
              val request =
                com.bumptech.glide.RequestBuilder<PictureDrawable>(builder.a, builder, PictureDrawable::class.java, builder.b)
                  .H(SvgLoadHandler())
                  .J(fragment.mMedium.path)
              request.F(fragment.binding.imageView)
            }
          }
          fragment.mMedium.name.isApng() -> {
            if (fragment.context != null) {
                // The drawable is built from a PathLoader on the medium's path and set directly on
                // the image view, without the request builder used for SVG.
                fragment.binding.imageView.setImageDrawable(AnimatedPngDrawable(PathLoader(fragment.mMedium.path)))
            }
          }
          else -> {
            fragment.loadImage(true)
          }
        }
        return
      }
    }
  }
}
