package g.a.a.g;

/** Stand-in under its short name: a request's observer. */
public interface a<T> {
    /** Next value. */
    void g(T value);

    /** Error. */
    void f(Throwable t);

    /** Complete. */
    void a();
}
