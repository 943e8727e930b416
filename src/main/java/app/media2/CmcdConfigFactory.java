/*
 * Builds a CMCD configuration for each media item, using a fresh random UUID string as the session
 * id on every call.
 */
package app.media2;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import java.util.UUID;

public final class CmcdConfigFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        String mediaId = mediaItem.mediaId;
        // A null mediaId becomes an empty content id.
        return new CmcdConfiguration(UUID.randomUUID().toString(), mediaId == null ? "" : mediaId, new androidx.media3.exoplayer.upstream.b());
    }
}
