package com.cynelix.healowmom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MigrateToScopeStorageIntentServiceTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // Storage migration: the service, created as the system creates it (onCreate starts the migration
    // and its progress notification), copies each old file into app storage byte for byte. onHandleWork itself
    // can't run here: its source folders and the separator it cuts file names at are hidden strings that
    // decode to "", so it walks "/" and cuts past the end of each name.
    @Test
    public void copiesAnOldFileIntoAppStorage() throws Exception {
        MigrateToScopeStorageIntentService service =
                Robolectric.buildService(MigrateToScopeStorageIntentService.class).create().get();
        File old = temp.newFile("photo.jpg");
        byte[] bytes = "journal photo bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(old.toPath(), bytes);
        File moved = new File(temp.newFolder("app"), "photo.jpg");

        service.copyFile(old, moved);

        assertArrayEquals(bytes, Files.readAllBytes(moved.toPath()));
    }

    // Error path: a source file that can't be read is logged and skipped, leaving no empty copy behind.
    @Test
    public void unreadableSourceIsSkipped() throws Exception {
        MigrateToScopeStorageIntentService service =
                Robolectric.buildService(MigrateToScopeStorageIntentService.class).create().get();
        File moved = new File(temp.newFolder("app"), "gone.jpg");

        service.copyFile(new File(temp.getRoot(), "gone.jpg"), moved);

        assertFalse(moved.exists());
    }
}
