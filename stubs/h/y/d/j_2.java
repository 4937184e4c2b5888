package h.y.d;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in under its short name: Kotlin's null-parameter check. */
public class j_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
