/*
 * Checks three small pieces: signature matching on a PackageInfo, a ParcelableProto's byte payload
 * surviving a Parcel round trip, and value equality of KeyEventWrapper.
 */
package ixlebex

import android.content.pm.PackageInfo
import android.os.Parcel
import android.view.KeyEvent
import input.KeyEventWrapper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxlebexTest {
    @Test
    fun signatureCheck() {
        val info = PackageInfo().apply { signatures = arrayOf(PackageSignatures.fourthSignature) }
        // A package signed only with the fourth signature matches when any listed signature
        // matches, fails for a list without it, and gives false for an empty list.
        assertTrue(PackageSignatures.hasSignature(info, PackageSignatures.firstSignature, PackageSignatures.fourthSignature))
        assertFalse(PackageSignatures.hasSignature(info, PackageSignatures.secondSignature))
        assertFalse(PackageSignatures.hasSignature(info))
    }

    @Test
    fun protoTravelsThroughParcel() {
        // The loop covers a 3-byte payload and also null, which must come back as null rather than
        // as an empty array.
        for (bytes in listOf(byteArrayOf(1, 2, 3), null)) {
            val parcel = Parcel.obtain()
            ParcelableProto<proto.ProtoMessage>().apply { data = bytes }.writeToParcel(parcel, 0)
            // The position is rewound to 0 so the reading constructor starts at the written data.
            parcel.setDataPosition(0)
            val back = ParcelableProto<proto.ProtoMessage>(parcel)
            if (bytes == null) assertNull(back.data) else assertArrayEquals(bytes, back.data)
            parcel.recycle()
        }
        // A fresh instance with no data reports 0 bytes in toString.
        assertEquals("ParcelableProto[0 bytes]", ParcelableProto<proto.ProtoMessage>().toString())
    }

    @Test
    fun keyEventWrapperEquality() {
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        assertEquals(KeyEventWrapper(down), KeyEventWrapper(down))
        // Two wrappers of the same event are equal; changing only the action to ACTION_UP makes
        // them differ.
        assertNotEquals(KeyEventWrapper(down), KeyEventWrapper(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
    }
}
