// Stand-in for androidx.transition.Transition$1 as the app's code uses it: id 11 is the scroll
// feedback provider used below API 35, which gives no feedback.
package androidx.transition;

public final class Transition$1 {
    public final byte classId;

    public Transition$1(byte classId) {
        this.classId = classId;
    }
}
