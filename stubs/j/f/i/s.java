package j.f.i;

/** Stand-in under its short name: a GET request. */
public class s extends p {
    s(String url) {
        super(url, false);
    }
}
