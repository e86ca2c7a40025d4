package app.nano;

/** Shared empty arrays and the count of a run of repeated fields, for the messages. */
public final class ArrayHelper {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final String[] EMPTY_STRING_ARRAY = EMPTY_STRINGS;
    public static final String[] emptyStrings = EMPTY_STRINGS;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ArrayHelper() {
    }

    /**
     * Counts the fields with this tag that follow one another from the current position (the
     * current one included: its tag has just been read) and rewinds to where it started.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.rewindToPosition(startPos);
        return arrayLength;
    }

    public static int getRepeatedFieldLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int repeatedFieldArrayLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int repeatedFieldLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int repeatedArrayLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int countRepeatedFields(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int countRepeatedField(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }
}
