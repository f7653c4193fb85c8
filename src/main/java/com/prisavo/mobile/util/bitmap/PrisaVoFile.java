package com.prisavo.mobile.util.bitmap;

import java.io.File;

/**
 * Result of preparing an image file: whether it succeeded, and the file when it did.
 */
public class PrisaVoFile {
    private final boolean success;
    private final File file;

    public PrisaVoFile(boolean success, File file) {
        this.success = success;
        this.file = file;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Only meaningful when isSuccess is true; nothing here ties the file to success.
     */
    public File getFile() {
        return file;
    }
}
