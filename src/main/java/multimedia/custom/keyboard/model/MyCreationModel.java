/*
 * Describes one saved theme folder, together with its preview image path and its data.json path.
 * It is Serializable, so the whole object can be written out as one value. getPath returns the
 * same image path as getImagePath.
 */
package multimedia.custom.keyboard.model;

import java.io.File;
import java.io.Serializable;

/** A saved theme folder: the folder, its preview image and its data.json. */
public final class MyCreationModel implements Serializable {
    private final File file;
    private final String imagePath;
    private final String dataPath;

    public MyCreationModel(File file, String imagePath, String dataPath) {
        this.file = file;
        this.imagePath = imagePath;
        this.dataPath = dataPath;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getPath() {
        return this.imagePath;
    }

    public final String getDataPath() {
        return this.dataPath;
    }
}
