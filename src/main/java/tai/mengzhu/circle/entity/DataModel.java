package tai.mengzhu.circle.entity;

/**
 * A plain holder of one list row's texts, filled by whoever builds the list.
 */
public class DataModel {
    public String title;
    public String des;
    public String image;
    public String content;
    public String path;
    public String types;
}
