/*
 * Caches downloaded animations as files in one folder, named after their URL; a download is
 * written to a ".temp" file first and renamed once it parses.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class AnimationCache {
    private final File dir;

    public AnimationCache(File dir) {
        this.dir = dir;
    }

    public File parentDir() {
        dir.mkdirs();
        return dir;
    }

    public static String filenameForUrl(String url, CacheFileExtension extension, boolean temp) {
        return "animation_cache_" + url.replaceAll("\\W+", "") + (temp ? ".temp" : "") + extension.extension;
    }

    public File writeTempCacheFile(String url, InputStream stream, CacheFileExtension extension) throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, extension, true));
        try(InputStream in = stream) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
