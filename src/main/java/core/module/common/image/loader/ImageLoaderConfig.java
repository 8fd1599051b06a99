package core.module.common.image.loader;

/**
 * How the framework loads images; the app uses the default, which loads with Glide.
 */
public enum ImageLoaderConfig {
    DEFAULT
}
