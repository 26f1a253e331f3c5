/*
 * An immutable pair of a language's display name and its locale code, set once in the constructor
 * and afterwards only read through the two getters.
 */
package multimedia.custom.keyboard.model;

/** An app display language: its name and locale code. */
public final class LanguageModel {
    private final String languageName;
    private final String languageCode;

    public LanguageModel(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }
}
