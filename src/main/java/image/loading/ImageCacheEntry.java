/*
 * Holds one cached image together with a map of headers and a time in milliseconds, all fixed at
 * construction.
 */
package image.loading;

import coil3.Image;

import java.util.Map;

public final class ImageCacheEntry {
    public final Image image;

    public final Map headers;

    public final long timeMillis;

    public ImageCacheEntry(Image image, Map map, long timeMillis) {
        this.image = image;
        this.headers = map;
        this.timeMillis = timeMillis;
    }
}
