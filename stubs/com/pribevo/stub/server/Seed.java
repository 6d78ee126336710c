// Stand-in for the app's backend server: reads what the app only reads (topics, articles,
// news, courses, exam places, organisations, goods, ...) from the one data file seed.json.
package com.pribevo.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Seed {
    static final String FILE = "stubs/com/pribevo/stub/server/seed.json";

    private Seed() {
    }

    /** seed.json from the class path, else from the source tree (the working directory). */
    static JsonObject load() throws IOException {
        InputStream in = Seed.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path path = Paths.get(FILE);
            if (!Files.exists(path)) {
                path = Paths.get(System.getProperty("pth.seed", FILE));
            }
            in = Files.newInputStream(path);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
