/*
 * Holds one picture selection config, created when the class loads and shared through a static
 * field by all code that reads it.
 */
package app.picture.config;

import com.luck.picture.lib.config.PictureSelectionConfig;

/** 图库选择器的共享配置。 */
public abstract class PictureConfigHolder {

    public static final PictureSelectionConfig config = new PictureSelectionConfig();
}
