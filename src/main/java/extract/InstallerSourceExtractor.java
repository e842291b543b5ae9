package extract;

import android.content.Context;

/**
 * Tells which store installed the app ("" when none is recorded).
 */
public interface InstallerSourceExtractor {
    String getInstallerSource(Context context);
}
