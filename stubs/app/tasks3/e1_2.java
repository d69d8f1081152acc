// Stand-in for media3 PlaylistTimeline: the timelines of its child sources (j).
package app.tasks3;

import androidx.media3.common.t_2;

public class e1_2 extends t_2 {
    public final t_2[] j;

    public e1_2(t_2... children) {
        j = children;
    }

    @Override
    public boolean p() {
        for (t_2 child : j) {
            if (!child.p()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public b_2 g(Object uid, b_2 period) {
        for (t_2 child : j) {
            if (!child.p()) {
                return child.g(uid, period);
            }
        }
        return period;
    }
}
