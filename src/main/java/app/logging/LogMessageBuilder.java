package app.logging;

/**
 * Helper R8 had outlined from AddPrimaryBuyerDetailsActivity's log lines: a StringBuilder that
 * starts with the given text.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
