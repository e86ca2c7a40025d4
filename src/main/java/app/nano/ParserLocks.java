package app.nano;

/** The lock that guards the lazy creation of the messages' shared empty arrays. */
public final class ParserLocks {
    public static final Object LAZY_INIT_LOCK = new Object();
    public static final Object LOCK = LAZY_INIT_LOCK;
    public static final Object lock = LAZY_INIT_LOCK;
    public static final Object sym = LAZY_INIT_LOCK;

    private ParserLocks() {
    }
}
