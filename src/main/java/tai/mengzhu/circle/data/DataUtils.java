/*
 * Supplies two fixed lists of sixteen strings each, built as a new ArrayList on every call so
 * callers may change their copy, plus a random integer helper.
 */
package tai.mengzhu.circle.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataUtils {
    public static List<String> getCatNames() {
        List<String> names = new ArrayList<>();
        names.add("卖萌");
        names.add("寻找食物");
        names.add("嗷嗷叫");
        names.add("母猫唤小猫");
        names.add("友好");
        names.add("发情");
        names.add("吓退老鼠");
        names.add("肚子饿");
        names.add("可怜");
        names.add("1");
        names.add("2");
        names.add("3");
        names.add("4");
        names.add("6");
        names.add("5");
        names.add("7");
        return names;
    }

    public static List<String> getCatGroups() {
        List<String> names = new ArrayList<>();

        names.add("g1");
        names.add("g2");
        names.add("g3");
        names.add("g4");
        names.add("g5");
        names.add("g6");
        names.add("g7");
        names.add("g8");
        names.add("g9");
        names.add("g10");
        names.add("gfl");
        names.add("g害怕");
        names.add("g开心");
        names.add("g求饶");
        names.add("g2s");
        names.add("g11");
        return names;
    }


    /**
     * 获取min到max之间的随机数（不含max）
     **/
    public static int randomInt(int min, int max) {
        // Random.nextInt needs a positive bound, so max must be greater than min or an
        // IllegalArgumentException is thrown; randomInt(5, 8) gives nextInt(3), 0 to 2, plus 5,
        // that is 5, 6 or 7.
        return new Random().nextInt(max - min) + min;
    }
}
