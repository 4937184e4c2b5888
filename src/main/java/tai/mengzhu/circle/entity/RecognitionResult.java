/*
 * Holder for a list of recognition items. The list starts empty, so getResult never returns null,
 * and setResult rejects null through the Kotlin null check.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecognitionResult {

    private ArrayList<RecognitionResultItem> result = new ArrayList<>();

    public final ArrayList<RecognitionResultItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<RecognitionResultItem> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.result = set;
    }
}
