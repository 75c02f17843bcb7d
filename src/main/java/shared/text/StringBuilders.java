package shared.text;

/**
 * The string-building helper R8 outlined from DatabaseModule's error messages: starts a
 * StringBuilder with the given text, to which the caller appends the rest.
 */
public final class StringBuilders {

  private StringBuilders() {
  }

  public static StringBuilder of(String text) {
    return new StringBuilder(text);
  }
}
