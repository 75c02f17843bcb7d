package shared.strings;

/**
 * The string-builder helper that R8 outlined from the reward details screen.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
