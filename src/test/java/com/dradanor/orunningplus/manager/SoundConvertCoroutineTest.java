package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertArrayEquals;

import com.dradanor.orunningplus.IcWatchLink;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recording the IC watch streams (-96/2 frames between the start and the end of -96/1) is kept as
 * Record/sound.opus and handed to the Opus decoder on its way to text.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundConvertCoroutineTest {

    @Test
    public void eachRecordingOfTheWatchIsKeptWhole() throws Exception {
        IcWatchLink link = IcWatchLink.connect();
        File opus = new File(app.constants.AppConstants.filesDir, "Record/sound.opus");

        link.answer(-96, 1, 1).answer(-96, 2, new byte[] {1, 2, 3}).answer(-96, 2, new byte[] {4, 5}).answer(-96, 1, 0);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(opus.toPath()));

        link.answer(-96, 1, 1).answer(-96, 2, new byte[] {9, 8}).answer(-96, 1, 0);
        assertArrayEquals(new byte[] {9, 8}, Files.readAllBytes(opus.toPath()));
    }
}
