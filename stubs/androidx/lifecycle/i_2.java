package androidx.lifecycle;

/** Stand-in under its short name: the lifecycle owner that requests are tied to. */
public interface i_2 extends LifecycleOwner {
}
