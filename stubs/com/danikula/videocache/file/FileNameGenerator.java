// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry reachable here serves:
// names the cache file of a url, relative to the cache directory.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
