/*
 * Writes a zip by walking each source recursively. Files are streamed in 8 KB chunks under their
 * path relative to the source's parent, and each folder gets an entry ending in '/' before its
 * children are added.
 */
package com.prisavo.mobile.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files and folders into a zip; a folder is stored with its contents under its own name.
 */
public class Packager {

    public static void packZip(File output, List<File> sources) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(output))) {
            for (File source : sources) {
                // An empty prefix puts each source at the top level of the zip.
                zipFile(zip, source, "");
            }
        }
    }

    private static void zipFile(ZipOutputStream zip, File file, String parent) throws IOException {
        // The prefix grows with each folder level; for example, folder a holding b.txt gives the
        // entries a/ and a/b.txt.
        String name = parent + file.getName();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // The folder entry is written even when the folder is empty, so empty folders survive
            // in the zip. listFiles returns null when the folder can't be read, and the check
            // below skips the children in that case.
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            if (children != null) {
                for (File child : children) {
                    zipFile(zip, child, name + "/");
                }
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zip.write(buffer, 0, read);
            }
        }
        zip.closeEntry();
    }
}
