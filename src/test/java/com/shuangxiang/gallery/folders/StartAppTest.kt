/*
 * Three PNG files give two folder rows, each bound with DirectoryItemBinding. The test prints each
 * row and then checks the name and count pairs, expecting Camera before Screenshots.
 */
package com.shuangxiang.gallery.folders

import app.gallery.binding.DirectoryItemBinding
import com.shuangxiang.gallery.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command: sample images in two folders, the launcher activity started by its launcher intent, its folders printed. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun start() {
        makeFile("DCIM/Camera", "IMG_1.png")
        makeFile("DCIM/Camera", "IMG_2.png")
        makeFile("Pictures/Screenshots", "Screenshot_1.png")
        val main = launcher<MainActivity>()
        waitFor { main.loaded }
        val list = main.binding.directoriesList
        val folders = (0 until list.childCount).map { DirectoryItemBinding.bind(list.getChildAt(it)) }
        folders.forEach { println("Folder: ${it.dirName.text} (${it.photoCount.text} items)") }
        // Camera holds two images and Screenshots one, and each count is read from the row's
        // photoCount text.
        assertEquals(listOf("Camera (2)", "Screenshots (1)"), folders.map { "${it.dirName.text} (${it.photoCount.text})" })
    }
}
