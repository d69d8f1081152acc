// Stand-in for androidx.biometric's queue of authentication results awaiting delivery.
package app.callbacks;

import java.util.ArrayList;

public class TaskResultList extends ArrayList<Prompt.TaskResult> {
}
