// Stand-in for androidx.biometric's queue of authentication results awaiting delivery.
package androidx.biometric;

import java.util.ArrayList;

public class TaskResultList extends ArrayList<Prompt.TaskResult> {
}
