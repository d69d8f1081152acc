// Stand-in for androidx.lifecycle MutableLiveData under its obfuscated name.
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
}
