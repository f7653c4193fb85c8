package com.prisavo.mobile.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PackagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipHoldsGivenFileAndFolderContentsUnderFolderName() throws Exception {
        File folder = tmp.newFolder("session1");
        Files.write(new File(folder, "frame1.jpg").toPath(), "one".getBytes(StandardCharsets.UTF_8));
        File sub = new File(folder, "sub");
        sub.mkdir();
        Files.write(new File(sub, "frame2.jpg").toPath(), "two".getBytes(StandardCharsets.UTF_8));
        File single = tmp.newFile("meta.txt");
        Files.write(single.toPath(), "meta".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "out.zip");

        Packager.packZip(zip, Arrays.asList(folder, single));

        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                entries.put(entry.getName(), bytes.toString("UTF-8"));
            }
        }
        assertEquals("one", entries.get("session1/frame1.jpg"));
        assertEquals("two", entries.get("session1/sub/frame2.jpg"));
        assertEquals("meta", entries.get("meta.txt"));
        assertArrayEquals(new String[]{"meta.txt", "session1/", "session1/frame1.jpg", "session1/sub/", "session1/sub/frame2.jpg"},
                entries.keySet().stream().sorted().toArray());
    }
}
