/*
 * Runs a demo that loads CAN message definitions from a DBC file, decodes one hardcoded frame and
 * prints the result as JSON.
 */
package com.dralevel.javacan;

import com.dralevel.javacan.utils.DBCParser;
import com.dralevel.javacan.utils.MessageParser;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class HelloWorld {

    public static void main(String[] args) throws IOException {

        DBCParser dbcParser = new DBCParser("src/test/resources/example-can.dbc");

        // Identifier given as eight bytes with only the lowest bit of the last byte set.
        byte[] byteId = {
                0b00000000,
                0b00000000,
                0b00000000,
                0b00000000,
                0b00000000,
                0b00000000,
                0b00000000,
                0b00000001};

        // Eight-byte payload, the largest data field a classic CAN frame carries.
        byte[] byteMessage = {
                0b00000001,
                0b00100000,
                0b00000000,
                0b00000011,
                0b01000000,
                0b00000000,
                0b00000101,
                0b00000000,
        };

        // False marks the identifier as a standard 11-bit CAN identifier rather than an extended
        // 29-bit one.
        boolean isExtended = false;
        // Signal names handed to the decoder alongside the frame.
        ArrayList<String> signalNames = new ArrayList<>();
        signalNames.add("Cat");
        signalNames.add("Dog");
        JSONObject canMessageInJson = MessageParser.processCanMessageToJSON(dbcParser.getMessageDefinitions(), byteId, byteMessage, isExtended, signalNames);

        System.out.println(canMessageInJson);
    }
}
