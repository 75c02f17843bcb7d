package app.booking;

import java.util.Map;

public final class DocumentUrls {
    /**
     * Keyed by exact language name; any other key finds no URL.
     */
    public static final Map<String, String> urlsByLanguage = e1.k.x.a(new e1.f("English", "https://docs.example/files/english"), new e1.f("Arabic", "https://docs.example/files/arabic"), new e1.f("Chinese", "https://docs.example/files/chinese"));
}
