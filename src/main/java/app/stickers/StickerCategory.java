package app.stickers;

/** A sticker category of the sticker list screen; showExitPrompt asks for a prompt before leaving. */
public final class StickerCategory {
    public Boolean showExitPrompt;
}
