package app.ui.listing.util;

import app.util.collections.i;

public final class CapitalizeFirst extends e1.o.c.j<String> implements e1.o.b.b<String, String> {
    public static final CapitalizeFirst INSTANCE = new CapitalizeFirst();

    /**
     * Lowercases everything, then uppercases the first char if it is a lowercase letter. "hELLO
     * wORLD" gives "Hello world", "3BHK" gives "3bhk", and "" stays "".
     */
    @Override
    public final String invoke(String text) {
        if (text == null) i.a("it");
        else {
            // toLowerCase() uses the default locale.
            String temp = text.toLowerCase();
            i.a(temp, "(this as java.lang.String).toLowerCase()");
            text = temp;
            boolean notEmpty = temp.length() > 0;
            if (notEmpty && Character.isLowerCase(temp.charAt(0))) {
                temp = temp.substring(0, 1);
                i.a(temp, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String firstChar = temp.toUpperCase();
                i.a(firstChar, "(this as java.lang.String).toUpperCase()");
                temp = text.substring(1);
                i.a(temp, "(this as java.lang.String).substring(startIndex)");
                text = firstChar + temp;
            }
        }
        return text;
    }

    public CapitalizeFirst() {
        super(1);
    }
}
