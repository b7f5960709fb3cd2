/*
 * These tests build a `FileIndexManager` over temporary folders and feed it file events by
 * absolute path. They then check its file count, total length and kept entries. Totals are
 * compared against the length measured at start, so only changes are checked. The second test
 * builds a new manager over the same config to show that events are read back from the index file.
 */
package com.tencent.gaya.foundation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener.Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

/** The file index keeps its counts and total length by path as file events come in. */
public class FileIndexManagerTest {
    /**
     * Each test gets fresh folders, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileEventsKeepCountsAndLengthPerPath() throws Exception {
        File userData = tmp.newFolder("user");
        File outside = tmp.newFolder("other");
        IndexConfig config = new IndexConfig(tmp.newFolder("index"), userData, tmp.newFolder("pkg"), false);
        FileIndexManager manager = new FileIndexManager(3, config);
        // The constructor writes the index file at once.
        assertTrue(manager.indexFile.exists());
        assertEquals(2, manager.index.dirCount); // the two mounted roots
        // The starting total depends on the filesystem, so later checks are relative to it.
        long base = manager.index.totalLength;

        File file = new File(userData, "a.log");
        Files.write(file.toPath(), new byte[100]);
        manager.onFileEvent(Event.CREATE, file.getAbsolutePath());
        Files.write(file.toPath(), new byte[150]);
        // After CREATE at 100 bytes and CLOSE_WRITE at 150, the count stays 1 and the total is
        // base + 150, not base + 250: the later event replaces the file's length.
        manager.onFileEvent(Event.CLOSE_WRITE, file.getAbsolutePath());
        assertEquals(1, manager.index.fileCount);
        assertEquals(base + 150, manager.index.totalLength);

        File stray = new File(outside, "b.log");
        Files.write(stray.toPath(), new byte[10]);
        manager.onFileEvent(Event.CREATE, stray.getAbsolutePath()); // outside both roots: not indexed
        assertEquals(1, manager.index.fileCount);

        // The file is still on disk, yet the event alone removes it from the index and restores
        // the starting total.
        manager.onFileEvent(Event.DELETE, file.getAbsolutePath());
        assertEquals(0, manager.index.fileCount);
        assertEquals(base, manager.index.totalLength);
    }

    @Test
    public void fileEventsAreKeptAcrossARestart() throws Exception {
        File userData = tmp.newFolder("user");
        IndexConfig config = new IndexConfig(tmp.newFolder("index"), userData, tmp.newFolder("pkg"), false);
        File file = new File(userData, "a.log");
        Files.write(file.toPath(), new byte[100]);
        // This manager is dropped after one event; what it recorded must already be in the index
        // file.
        new FileIndexManager(3, config).onFileEvent(Event.CREATE, file.getAbsolutePath());

        // The same config points at the same index file, so the new manager starts from the saved
        // entries.
        FileIndexManager restarted = new FileIndexManager(3, config);
        assertEquals(1, restarted.index.fileCount);
        assertTrue(restarted.index.subfiles.containsKey(file.getAbsolutePath()));
    }
}
