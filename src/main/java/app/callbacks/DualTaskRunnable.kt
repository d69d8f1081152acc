/*
 * Runs one of two jobs chosen by tag. Tag 0 appends a Prompt.TaskResult to the FingerprintDialog
 * state's result list, creating the list on first use so the add never meets a null list. Any
 * other tag runs the wrapped Runnable and then calls a() on the RoomTransactionExecutor inside
 * finally, so that call happens even when the task throws.
 */
package app.callbacks

import androidx.biometric.FingerprintDialog
import androidx.biometric.Prompt
import androidx.biometric.TaskResultList

class DualTaskRunnable(private val tag: Int, private val first: Any, private val second: Any) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                (first as FingerprintDialog).apply {
                    val eventTaskResult: Prompt.TaskResult = second as Prompt.TaskResult
                    if (state.resultList == null) {
                        state.resultList = TaskResultList()
                    }
                    state.resultList.add(eventTaskResult)
                }
            }
            else -> {
                (first as Runnable).apply {
                    val host = second as androidx.room.RoomTransactionExecutor
                    try {
                        run()
                    } finally {
                        host.a()
                    }
                }
            }
        }
    }
}
