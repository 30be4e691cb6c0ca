package com.valnero;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Converter {

    public static void main(String[] args) throws IOException {
        File f = new File(args[0]);

        InputStream in = new FileInputStream(f);

        // Each record is 32 bytes: four big-endian longs (timestamp, latitude, longitude, altitude)
        byte[] chunk = new byte[32];
        List<GpsEntry> list = new ArrayList<GpsEntry>();
        // Loops while a whole record is read; a shorter remainder at end of file is left out.
        while (in.readNBytes(chunk, 0, chunk.length) == chunk.length) {
            // ByteBuffer.wrap reads big-endian by default, matching the record layout, and each
            // new buffer starts at position zero, so the four getLong calls cover bytes 0-31.
            ByteBuffer bb = ByteBuffer.wrap(chunk);
            GpsEntry entry = new GpsEntry();
            entry.timestamp = bb.getLong();
            entry.latitude = bb.getLong();
            entry.longitude = bb.getLong();
            entry.altitude = bb.getLong();
            list.add(entry);
        }

        in.close();
        // All records are printed together as one JSON array on standard output.
        String json = new Gson().toJson(list);
        System.out.println(json);
    }

    static class GpsEntry {
        long timestamp;
        long altitude;
        long longitude;
        long latitude;
    }
}
