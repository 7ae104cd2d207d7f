package com.cynelix.healowmom;

import static org.junit.Assert.assertArrayEquals;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MigrateToScopeStorageWorkerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // Storage migration, the WorkManager version: the worker, built as WorkManager builds it, copies an
    // old file into app storage byte for byte (its copy step, 68959). doWork itself can't run here: its source
    // folders and the separator it cuts file names at are hidden strings that decode to "", so it walks "/" and
    // cuts past the end of each name.
    @Test
    public void copiesAnOldFileIntoAppStorage() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        MigrateToScopeStorageWorker worker =
                new MigrateToScopeStorageWorker(RuntimeEnvironment.getApplication(), params);
        File old = temp.newFile("photo.jpg");
        byte[] bytes = "journal photo bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(old.toPath(), bytes);
        File moved = new File(temp.newFolder("app"), "photo.jpg");

        worker.runStep(68959, old, moved);

        assertArrayEquals(bytes, Files.readAllBytes(moved.toPath()));
    }
}
