package multimedia.custom.keyboard.model;

import java.io.File;

/** A sticker pack on the keyboard: the image shown on its tab and the pack's folder. */
public final class StickerCategoryModel {
    private final File file;
    private final File folder;

    public StickerCategoryModel(File file, File folder) {
        this.file = file;
        this.folder = folder;
    }

    public final File getFile() {
        return this.file;
    }

    public final File getFolder() {
        return this.folder;
    }
}
