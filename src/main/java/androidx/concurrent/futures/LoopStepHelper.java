package androidx.concurrent.futures;

/**
 * Outlined helpers: the step of the three-digit loops in the com/soltavex classes, and a
 * StringBuilder concatenation.
 */
public final class LoopStepHelper {
    private LoopStepHelper() {
    }

    /**
     * One step of {@code for (i = 100; i < 1000; i++)} that splits i into hundreds (a / b), tens
     * (c / d % e) and ones (f % g); returns the next value, h + k.
     */
    public static int do_(int a, int b, int c, int d, int e, int f, int g, int h, int k) {
        int hundreds = a / b;
        int tens = c / d % e;
        int ones = f % g;
        return h + k;
    }

    /** Appends a and b to sb and returns the whole text. */
    public static String for_(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
