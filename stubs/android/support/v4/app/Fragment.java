// Stand-in for android.support.v4.app.Fragment (support-fragment): ARouter 1.5.2 (served) tests
// FRAGMENT routes with instanceof against this class. The app's fragments are AndroidX ones, so
// nothing is ever an instance of it; it only has to exist.
package android.support.v4.app;

public class Fragment {
}
