/*
 * Reads a DBC file into a map from message id to that message's signals, each signal a split line;
 * SG_ lines attach to the most recent BO_ line.
 */
package com.dralevel.javacan.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class DBCParser {

    /**
     * Each signal's name maps to all words of its line.
     */
    private final Map<Long, Map<String, String[]>> messageDefinitions = new HashMap<>();

    public DBCParser(String path) throws IOException {
        Map<String, String[]> signals = null;
        for (String line : Files.readAllLines(Path.of(path))) {
            // Signal words: start at 2, length at 3, factor at 5, offset at 6.
            String[] words = line.trim().split("[ :|@(,)]+");
            if (words[0].equals("BO_")) {
                // Following SG_ lines fill this map until the next BO_.
                messageDefinitions.put(Long.parseLong(words[1]), signals = new HashMap<>());
            } else if (words[0].equals("SG_")) {
                signals.put(words[1], words);
            }
        }
    }

    public Map<Long, Map<String, String[]>> getMessageDefinitions() {
        return messageDefinitions;
    }
}
