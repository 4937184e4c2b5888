package j.f.i;

/** Stand-in under its short name: a form POST request. */
public class r extends p {
    r(String url) {
        super(url, true);
    }
}
