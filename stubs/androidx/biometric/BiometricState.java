// Stand-in for androidx.biometric BiometricViewModel (also named PromptState): the prompt's state and its LiveData.
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;

public class BiometricState {
    public boolean awaitingResult;
    public Executor clientExecutor;
    public MutableLiveData<Boolean> failurePending;
    public MutableLiveData<Boolean> dialogCancelPending;
    public MutableLiveData<Prompt.TaskResult> resultLiveData;
    public TaskResultList resultList;
    public CharSequence message;
    public int cancelSource;
    public boolean errorPending;
    public int authenticators;
    public controls.Worker worker;

    /**
     * BiometricViewModel derives this from the prompt info and crypto object, giving 0 without
     * prompt info; this stub returns the stored field as it is.
     */
    public int getAllowedAuthenticators() {
        return authenticators;
    }

    public void updateMessage(CharSequence message) {
        this.message = message;
    }

    public static <T> void updateValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public static class DefaultExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
