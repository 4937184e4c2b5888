/*
 * Gson fills these private fields by reflection from the classification answer, and the getters
 * only read them. A key missing from the answer leaves its field null, so baike_info and its
 * description can be null.
 */
package tai.mengzhu.circle.entity;

/** One result of Baidu's image classification; the field names are those of its JSON. */
public class RecognitionResultItem {
    private String keyword;
    private String root;
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public static class BaikeInfo {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
