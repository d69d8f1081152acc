/*
 * Wraps an Android KeyEvent so that equality, hashing and string form all go by the wrapped event.
 */
package input

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
	override fun equals(other: Any?): Boolean {
		if (other !is KeyEventWrapper) return false
		return nativeKeyEvent == other.nativeKeyEvent
	}

	override fun hashCode(): Int {
		return nativeKeyEvent.hashCode()
	}

	override fun toString(): String {
		return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
	}
}
