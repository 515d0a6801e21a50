/*
 * Decodes one CAN frame into JSON holding the requested signals found for its id, each cut from
 * the little-endian payload by bit position and scaled by factor and offset.
 */
package com.dralevel.javacan.utils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessageParser {

    public static JSONObject processCanMessageToJSON(Map<Long, Map<String, String[]>> messageDefinitions, byte[] byteId, byte[] byteMessage, boolean isExtended, List<String> signalNames) {
        // A DBC file writes an extended id with bit 31 set.
        long id = ByteBuffer.wrap(byteId).getLong() | (isExtended ? 1L << 31 : 0);
        long data = Long.reverseBytes(ByteBuffer.wrap(byteMessage).getLong());
        Map<String, String[]> signals = messageDefinitions.getOrDefault(id, Map.of());
        JSONObject json = new JSONObject();
        for (String name : signalNames) {
            String[] words = signals.get(name);
            if (words != null) {
                int start = Integer.parseInt(words[2]);
                int length = Integer.parseInt(words[3]);
                // Left shift drops higher bits, unsigned right shift lower ones: start 8, length 4
                // shifts 52 then 60, leaving bits 8 to 11.
                long raw = data << (64 - start - length) >>> (64 - length);
                json.put(name, raw * Double.parseDouble(words[5]) + Double.parseDouble(words[6]));
            }
        }
        return json;
    }
}
