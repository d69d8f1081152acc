// Stand-in for kotlin Function0.
package yc;

public interface a_2 {
    Object invoke();
}
